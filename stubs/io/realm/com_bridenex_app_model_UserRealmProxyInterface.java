// Stand-in for Realm's generated proxy interface of model User: the realmGet$/realmSet$ accessors it overrides.
package io.realm;

/**
 * Accessor pairs for each stored User field, linking one Profile and a raw photo RealmList.
 */
public interface com_bridenex_app_model_UserRealmProxyInterface {
    String realmGet$id();
    boolean realmGet$isBanned();
    boolean realmGet$isComplete();
    boolean realmGet$isCurrentUser();
    boolean realmGet$isDeactivated();
    boolean realmGet$isHidden();
    RealmList realmGet$photos();
    com.bridenex.app.model.Profile realmGet$profile();
    String realmGet$role();
    void realmSet$id(String value);
    void realmSet$isBanned(boolean value);
    void realmSet$isComplete(boolean value);
    void realmSet$isCurrentUser(boolean value);
    void realmSet$isDeactivated(boolean value);
    void realmSet$isHidden(boolean value);
    void realmSet$photos(RealmList value);
    void realmSet$profile(com.bridenex.app.model.Profile value);
    void realmSet$role(String value);
}
