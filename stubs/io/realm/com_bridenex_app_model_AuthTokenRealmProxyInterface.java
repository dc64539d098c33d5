// Stand-in for Realm's generated proxy interface of model AuthToken: the realmGet$/realmSet$ accessors it overrides.
package io.realm;

public interface com_bridenex_app_model_AuthTokenRealmProxyInterface {
    String realmGet$token();
    void realmSet$token(String token);
}
