// Stand-in for Realm's generated proxy interface of model Profile: the realmGet$/realmSet$ accessors it overrides.
package io.realm;

/**
 * Declares a realmGet$ and realmSet$ pair for each stored Profile field; boxed fields such as Long
 * dob or Boolean haveChildren can hold null, while the int, double and boolean ones cannot.
 */
public interface com_bridenex_app_model_ProfileRealmProxyInterface {
    String realmGet$aboutMe();
    void realmSet$aboutMe(String aboutMe);
    String realmGet$aboutPartner();
    void realmSet$aboutPartner(String aboutPartner);
    int realmGet$age();
    void realmSet$age(int age);
    String realmGet$courseStudied();
    void realmSet$courseStudied(String courseStudied);
    int realmGet$distance();
    void realmSet$distance(int distance);
    Long realmGet$dob();
    void realmSet$dob(Long dob);
    String realmGet$educationLevel();
    void realmSet$educationLevel(String educationLevel);
    String realmGet$email();
    void realmSet$email(String email);
    String realmGet$gender();
    void realmSet$gender(String gender);
    Boolean realmGet$haveChildren();
    void realmSet$haveChildren(Boolean haveChildren);
    com.bridenex.app.model.Height realmGet$height();
    void realmSet$height(com.bridenex.app.model.Height height);
    String realmGet$id();
    void realmSet$id(String id);
    Boolean realmGet$isComplete();
    void realmSet$isComplete(Boolean isComplete);
    boolean realmGet$isCurrentUsersProfile();
    void realmSet$isCurrentUsersProfile(boolean isCurrentUsersProfile);
    String realmGet$jobTitle();
    void realmSet$jobTitle(String jobTitle);
    double realmGet$lat();
    void realmSet$lat(double lat);
    double realmGet$lon();
    void realmSet$lon(double lon);
    String realmGet$maritalStatus();
    void realmSet$maritalStatus(String maritalStatus);
    String realmGet$name();
    void realmSet$name(String name);
    RealmList realmGet$photos();
    void realmSet$photos(RealmList photos);
    String realmGet$sect();
    void realmSet$sect(String sect);
    Boolean realmGet$selfieVerified();
    void realmSet$selfieVerified(Boolean selfieVerified);
}
