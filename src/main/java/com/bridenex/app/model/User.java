/*
 * Realm-persisted user record that Gson can also fill from JSON, with keys such as is_banned and
 * photos mapped to fields through SerializedName. Every public getter and setter goes through a
 * realmGet$ or realmSet$ method, which here just reads or writes the backing field. A Realm proxy
 * subclass can override those methods to read and write the database instead. ProfileHelper finds
 * the signed-in user by querying isCurrentUser. CreateDummyDataTransaction builds a user linked to
 * a Profile and gives both the same photo list.
 */
package com.bridenex.app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bridenex_app_model_UserRealmProxyInterface;

public class User extends RealmObject implements com_bridenex_app_model_UserRealmProxyInterface {
    @SerializedName("is_banned")
    private boolean isBanned;
    @SerializedName("is_complete")
    private boolean isComplete;
    /**
     * Has no SerializedName, so Gson maps it from the JSON key isCurrentUser.
     * ProfileHelper.getCurrentUser returns only the first user whose flag is true, so if several
     * carry it, the others are never returned.
     */
    private boolean isCurrentUser;
    @SerializedName("is_deactivated")
    private boolean isDeactivated;
    @SerializedName("is_hidden")
    private boolean isHidden;
    /**
     * Primary key: Realm refuses to create a second User with the same id.
     * CreateDummyDataTransaction uses the fixed id dummyId.
     */
    @PrimaryKey
    private String id;
    private String role;
    @SerializedName("photos")
    private RealmList<ProfileImage> photos;

    private Profile profile;

    /**
     * Realm builds its proxy subclasses through this constructor. The instanceof check lets a
     * proxy attach its object context, while a plain new User() skips that step.
     */
    public User() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reading through realmGet$ rather than the field matters because a proxy overrides realmGet$
     * and does not keep the fields up to date.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public boolean isCurrentUser() {
        return realmGet$isCurrentUser();
    }

    public void setCurrentUser(boolean currentUser) {
        realmSet$isCurrentUser(currentUser);
    }

    public boolean isBanned() {
        return realmGet$isBanned();
    }

    public void setBanned(boolean banned) {
        realmSet$isBanned(banned);
    }

    public boolean isComplete() {
        return realmGet$isComplete();
    }

    public void setComplete(boolean complete) {
        realmSet$isComplete(complete);
    }

    public String getRole() {
        return realmGet$role();
    }

    public void setRole(String role) {
        realmSet$role(role);
    }

    public boolean isHidden() {
        return realmGet$isHidden();
    }

    public void setHidden(boolean hidden) {
        realmSet$isHidden(hidden);
    }

    public boolean isDeactivated() {
        return realmGet$isDeactivated();
    }

    public void setDeactivated(boolean deactivated) {
        realmSet$isDeactivated(deactivated);
    }

    public RealmList<ProfileImage> getPhotos() {
        return realmGet$photos();
    }

    public void setPhotos(RealmList<ProfileImage> photos) {
        realmSet$photos(photos);
    }

    public Profile getProfile() {
        return realmGet$profile();
    }

    public void setProfile(Profile profile) {
        realmSet$profile(profile);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isBanned() {
        return isBanned;
    }

    @Override
    public boolean realmGet$isComplete() {
        return isComplete;
    }

    @Override
    public boolean realmGet$isCurrentUser() {
        return isCurrentUser;
    }

    @Override
    public boolean realmGet$isDeactivated() {
        return isDeactivated;
    }

    @Override
    public boolean realmGet$isHidden() {
        return isHidden;
    }

    @Override
    public RealmList realmGet$photos() {
        return photos;
    }

    @Override
    public Profile realmGet$profile() {
        return profile;
    }

    @Override
    public String realmGet$role() {
        return role;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$isBanned(boolean value) {
        this.isBanned = value;
    }

    @Override
    public void realmSet$isComplete(boolean value) {
        this.isComplete = value;
    }

    @Override
    public void realmSet$isCurrentUser(boolean value) {
        this.isCurrentUser = value;
    }

    @Override
    public void realmSet$isDeactivated(boolean value) {
        this.isDeactivated = value;
    }

    @Override
    public void realmSet$isHidden(boolean value) {
        this.isHidden = value;
    }

    @Override
    public void realmSet$photos(RealmList value) {
        this.photos = value;
    }

    @Override
    public void realmSet$profile(Profile value) {
        this.profile = value;
    }

    @Override
    public void realmSet$role(String value) {
        this.role = value;
    }
}
