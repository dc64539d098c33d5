// Stand-in for Realm's generated proxy interface of model ProfileImage: the realmGet$/realmSet$ accessors it overrides.
package io.realm;

/**
 * Pairs a realmGet$ and realmSet$ accessor with each stored field of the profile image, including
 * two UserImage links.
 */
public interface com_bridenex_app_model_ProfileImageRealmProxyInterface {
    String realmGet$apiId();
    String realmGet$id();
    int realmGet$index();
    String realmGet$key();
    com.bridenex.app.model.UserImage realmGet$normal();
    com.bridenex.app.model.UserImage realmGet$processed();
    String realmGet$profileId();
    String realmGet$status();
    String realmGet$tintColor();
    String realmGet$tiny();
    String realmGet$uploadProgress();
    String realmGet$uploadStatus();
    String realmGet$userId();
    void realmSet$apiId(String apiId);
    void realmSet$id(String id);
    void realmSet$index(int index);
    void realmSet$key(String key);
    void realmSet$normal(com.bridenex.app.model.UserImage normal);
    void realmSet$processed(com.bridenex.app.model.UserImage processed);
    void realmSet$profileId(String profileId);
    void realmSet$status(String status);
    void realmSet$tintColor(String tintColor);
    void realmSet$tiny(String tiny);
    void realmSet$uploadProgress(String uploadProgress);
    void realmSet$uploadStatus(String uploadStatus);
    void realmSet$userId(String userId);
}
