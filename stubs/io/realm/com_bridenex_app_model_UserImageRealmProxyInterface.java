// Stand-in for Realm's generated proxy interface of model UserImage: the realmGet$/realmSet$ accessors it overrides.
package io.realm;

public interface com_bridenex_app_model_UserImageRealmProxyInterface {
    String realmGet$avatar();
    void realmSet$avatar(String avatar);
    String realmGet$fullsize();
    void realmSet$fullsize(String fullsize);
    com.bridenex.app.model.ImageSize realmGet$size();
    void realmSet$size(com.bridenex.app.model.ImageSize size);
}
