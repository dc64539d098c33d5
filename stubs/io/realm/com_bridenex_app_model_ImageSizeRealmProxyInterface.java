// Stand-in for Realm's generated proxy interface of model ImageSize: the realmGet$/realmSet$ accessors it overrides.
package io.realm;

public interface com_bridenex_app_model_ImageSizeRealmProxyInterface {
    int realmGet$height();
    void realmSet$height(int height);
    int realmGet$width();
    void realmSet$width(int width);
}
