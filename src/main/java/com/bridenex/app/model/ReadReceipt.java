/*
 * Realm record saying whether a user has seen a channel, keyed by plain userId and channelId
 * strings with no primary key declared; accessors go through realmGet$ and realmSet$, so managed
 * copies read Realm's stored values.
 */
package com.bridenex.app.model;

import io.realm.RealmObject;
import io.realm.com_bridenex_app_model_ReadReceiptRealmProxyInterface;

public class ReadReceipt extends RealmObject implements com_bridenex_app_model_ReadReceiptRealmProxyInterface {

    private String userId;
    private String channelId;
    private boolean seen;

    /**
     * Realm needs this no-argument constructor; seen starts false and both ids start null.
     */
    public ReadReceipt() {
    }

    public String getChannelId() {
        return realmGet$channelId();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    /**
     * Returns false until setSeen(true) is called or a stored value says otherwise.
     */
    public boolean isSeen() {
        return realmGet$seen();
    }

    public void setChannelId(String channelId) {
        realmSet$channelId(channelId);
    }

    public void setSeen(boolean seen) {
        realmSet$seen(seen);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    @Override
    public String realmGet$channelId() {
        return this.channelId;
    }

    @Override
    public boolean realmGet$seen() {
        return this.seen;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    @Override
    public void realmSet$channelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public void realmSet$seen(boolean seen) {
        this.seen = seen;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
