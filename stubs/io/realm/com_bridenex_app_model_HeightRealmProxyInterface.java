// Stand-in for Realm's generated proxy interface of model Height: the realmGet$/realmSet$ accessors it overrides.
package io.realm;

public interface com_bridenex_app_model_HeightRealmProxyInterface {
    int realmGet$cm();
    int realmGet$feet();
    int realmGet$inches();
    void realmSet$cm(int cm);
    void realmSet$feet(int feet);
    void realmSet$inches(int inches);
}
