// Stand-in for Realm's generated proxy interface of model ReadReceipt: the realmGet$/realmSet$ accessors it overrides.
package io.realm;

public interface com_bridenex_app_model_ReadReceiptRealmProxyInterface {
    String realmGet$channelId();
    boolean realmGet$seen();
    String realmGet$userId();
    void realmSet$channelId(String channelId);
    void realmSet$seen(boolean seen);
    void realmSet$userId(String userId);
}
