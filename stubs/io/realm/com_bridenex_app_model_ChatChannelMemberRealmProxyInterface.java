// Stand-in for Realm's generated proxy interface of model ChatChannelMember: the realmGet$/realmSet$ accessors it overrides.
package io.realm;

public interface com_bridenex_app_model_ChatChannelMemberRealmProxyInterface {
    String realmGet$channelId();
    String realmGet$userId();
    void realmSet$channelId(String channelId);
    void realmSet$userId(String userId);
}
