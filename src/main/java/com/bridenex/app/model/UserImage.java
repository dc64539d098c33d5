/*
 * Stores two image strings, avatar and fullsize, plus a linked ImageSize as a Realm object.
 * Profile.getRealmUserImage creates one for each processed or normal photo variant and fills all
 * three fields. The public accessors go through realmGet$/realmSet$, so a managed Realm proxy can
 * replace the plain field access.
 */
package com.bridenex.app.model;

import io.realm.RealmObject;
import io.realm.com_bridenex_app_model_UserImageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserImage extends RealmObject implements com_bridenex_app_model_UserImageRealmProxyInterface {

    private String avatar;
    private String fullsize;
    /**
     * A link to another Realm object. getRealmUserImage gives each new UserImage its own newly
     * created ImageSize.
     */
    private ImageSize size;

    /**
     * Only a proxy instance gets its realm context injected; an object built with new stays
     * unmanaged.
     */
    public UserImage() {
        // Managed proxies set up their realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public String getFullsize() {
        return realmGet$fullsize();
    }

    public ImageSize getSize() {
        return realmGet$size();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public void setFullsize(String fullsize) {
        realmSet$fullsize(fullsize);
    }

    public void setSize(ImageSize size) {
        realmSet$size(size);
    }

    /**
     * Plain field access that runs only for unmanaged instances, since a managed proxy overrides
     * these methods.
     */
    @Override
    public String realmGet$avatar() {
        return this.avatar;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String realmGet$fullsize() {
        return this.fullsize;
    }

    @Override
    public void realmSet$fullsize(String fullsize) {
        this.fullsize = fullsize;
    }

    @Override
    public ImageSize realmGet$size() {
        return this.size;
    }

    @Override
    public void realmSet$size(ImageSize size) {
        this.size = size;
    }
}
