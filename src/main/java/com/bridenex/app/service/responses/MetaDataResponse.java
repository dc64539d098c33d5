/*
 * Result of getUserMetadata. Everything sits under the "data" key: conversations, unmatches, a
 * warning, a ban flag and a match. The nested types map snake_case JSON keys onto camelCase
 * fields. Any key missing from the JSON leaves its field null, or false for the flag, so callers
 * must check before use.
 */
package com.bridenex.app.service.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MetaDataResponse extends BaseResponse {

    public MetaData getData() {
        return data;
    }

    @SerializedName("data")
    private MetaData data;

    public static class MetaData {
        @SerializedName("conversations")
        private List<Conversation> conversations;
        @SerializedName("unmatches")
        private List<Object> unmatched;
        @SerializedName("warning")
        private Warning warning;
        @SerializedName("is_banned")
        private boolean isBanned;
        @SerializedName("match")
        private Match matched;

        public List<Conversation> getConversations() {
            return conversations;
        }

        public Match getMatched() {
            return matched;
        }

        public List<Object> getUnmatched() {
            return unmatched;
        }

        public Warning getWarning() {
            return warning;
        }

        public boolean isBanned() {
            return isBanned;
        }
    }

    public static class Warning {
        @SerializedName("warning_number")
        private int number;
        @SerializedName("reason_enum")
        private String reason;
        /**
         * The field has no SerializedName, so Gson reads it from the JSON key "id".
         */
        private String id;

        public String getId() {
            return id;
        }

        public int getNumber() {
            return number;
        }

        public String getReason() {
            return reason;
        }
    }

    public static class Conversation {
        @SerializedName("user_id")
        private String userId;
        @SerializedName("channel_id")
        private String channelId;

        public String getChannelId() {
            return channelId;
        }

        public String getUserId() {
            return userId;
        }
    }

    public static class Match {

        /**
         * The field and its getter keep the snake_case name, while Conversation maps the same
         * "channel_id" key to channelId.
         */
        @SerializedName("channel_id")
        private String channel_id;
        @SerializedName("user_id")
        private String userId;

        public String getChannel_id() {
            return channel_id;
        }

        public String getUserId() {
            return userId;
        }
    }
}
