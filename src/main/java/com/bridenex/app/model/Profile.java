/*
 * Holds a user's profile as a Realm object that Gson can also read from and write to JSON, and
 * turns server responses into stored records. copyFromResponse takes the profile inside a
 * UserResponse and writes its fields, photos and height into a target Profile. Along the way it
 * creates ProfileImage, UserImage, ImageSize and Height objects in the given Realm, and
 * getRealmUserImage does the copy for each image variant. makeAPIFriendly rewrites option fields
 * into lower-case, underscore form. Every public getter and setter passes through a
 * realmGet$/realmSet$ pair, so a managed Realm proxy can replace the plain field access.
 */
package com.bridenex.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bridenex.app.service.responses.UserResponse;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.com_bridenex_app_model_ProfileRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Large Profile model
 */
public class Profile extends RealmObject implements com_bridenex_app_model_ProfileRealmProxyInterface {

    /**
     * This is the Realm primary key, so each stored Profile has a distinct id. It has no Gson
     * mapping, and copyFromResponse never sets it, so a refreshed profile keeps its own id.
     */
    @PrimaryKey
    private String id;

    private int distance;

    /**
     * Each annotated field is written under its "me."-prefixed key and read from either key. For
     * example, both "me.gender" and "gender" in incoming JSON fill this field.
     */
    @Expose
    @SerializedName(value = "me.gender", alternate = { "gender" })
    private String gender;

    @Expose
    @SerializedName(value = "me.has_kids", alternate = { "has_kids" })
    private Boolean haveChildren;

    @Expose
    @SerializedName(value = "me.marital_status", alternate = { "marital_status" })
    private String maritalStatus;

    @Expose
    @SerializedName(value = "me.islamic_sect", alternate = { "islamic_sect" })
    private String sect;

    @Expose
    @SerializedName(value = "me.course_studied", alternate = { "course_studied" })
    private String courseStudied;

    /**
     * Because this is a primitive int, a response without an age leaves 0 rather than null.
     */
    @Expose
    @SerializedName(value = "me.age", alternate = { "age" })
    private int age;

    @Expose
    @SerializedName(value = "me.education_level", alternate = { "education_level" })
    private String educationLevel;

    /**
     * This is a boxed Long, so an absent date of birth stays null.
     */
    @Expose
    @SerializedName(value = "me.dob", alternate = { "dob" })
    private Long dob;

    @Expose
    @SerializedName(value = "me.email", alternate = { "email"})
    private String email;

    /**
     * Has no JSON mapping. copyFromResponse fills it from the user's photo list in the response,
     * not from the profile JSON.
     */
    private RealmList<ProfileImage> photos;

    @Expose
    @SerializedName(value = "me.height", alternate = { "height" })
    private Height height;

    @Expose
    @SerializedName(value = "me.name", alternate = { "name" })
    private String name;

    @Expose
    @SerializedName(value = "me.profession", alternate = { "profession" })
    private String jobTitle;

    /**
     * Unannotated like photos, yet copyFromResponse copies it from the response's profile. The
     * Boolean may be null.
     */
    private Boolean selfieVerified;

    @Expose
    @SerializedName(value = "me.about_partner", alternate = { "about_partner" })
    private String aboutPartner;

    @Expose
    @SerializedName(value = "me.about_me", alternate = { "about_me" })
    private String aboutMe;

    /**
     * Only the bare "is_complete" key maps here; there is no "me." form. copyFromResponse does not
     * copy this field, so a refreshed profile keeps its earlier value.
     */
    @Expose
    @SerializedName( "is_complete")
    private Boolean isComplete;

    /**
     * Local flag with no JSON mapping. copyFromResponse leaves it untouched.
     */
    private boolean isCurrentUsersProfile;

    /**
     * Both coordinates are primitive doubles, so a missing value reads as 0.0.
     */
    @Expose
    @SerializedName(value = "me.lat", alternate = { "lat" })
    private double lat;
    @Expose
    @SerializedName(value = "me.lon", alternate = { "lon" })
    private double lon;

    /**
     * A proxy instance binds to its realm context here. A plain new Profile() skips the call and
     * stays unmanaged until it is copied into a realm.
     */
    public Profile() {
        // Managed proxies set up their realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Overwrites the target profile with the server's view of the user and returns that same
     * object. Because it calls createObject, it must run inside a write transaction on realm.
     * response.getUser() and its profile must be non-null, or the first line throws
     * NullPointerException. The target's id, isComplete and isCurrentUsersProfile are not touched,
     * so identity and local flags survive the refresh.
     */
    public static Profile copyFromResponse(UserResponse response, Profile profile, Realm realm) {
        final Profile profileFromAPI = response.getUser().getProfile();

        // Scalar values are copied as they are, nulls included, so a field the response leaves
        // empty clears the stored value.
        profile.setAboutMe( profileFromAPI.getAboutMe() );
        profile.setAboutPartner( profileFromAPI.getAboutPartner() );
        profile.setCourseStudied( profileFromAPI.getCourseStudied() );
        profile.setDistance( profileFromAPI.getDistance() );
        profile.setDob( profileFromAPI.getDob() );
        profile.setAge(profileFromAPI.getAge());

        // The API sends a name string, and the id of the matching EducationLevel option is what
        // gets stored. When fromApiNameString returns null, the previous education level is kept
        // rather than cleared.
        final String educationLevelString = profileFromAPI.getEducationLevel();
        final EducationLevel educationLevel = EducationLevel.fromApiNameString( educationLevelString );
        if ( educationLevel != null )
            profile.setEducationLevel( educationLevel.getId() );

        profile.setEmail( profileFromAPI.getEmail() );
        profile.setGender( profileFromAPI.getGender() );
        profile.setHaveChildren( profileFromAPI.isHaveChildren() );
        profile.setJobTitle( profileFromAPI.getJobTitle() );

        // A new list is built on each call, so the profile's photos are replaced as a whole. If
        // the response has no photo list, the profile ends up with an empty list, not null.
        final RealmList<ProfileImage> cachedPhotos = new RealmList<>();
        final RealmList<ProfileImage> photos = response.getUser().getPhotos();

        if ( photos != null ) {
            for ( ProfileImage image: photos ) {
                // A stored ProfileImage with the same id is reused if one exists; otherwise one is
                // created with image.getId() as its primary key. Checking first matters because
                // Realm rejects creating a second object with a key that already exists.
                final RealmQuery<ProfileImage> query = realm.where(ProfileImage.class);
                query.equalTo("id", image.getId());

                ProfileImage cachedPhoto = query.findFirst();
                if (cachedPhoto == null)
                    cachedPhoto = realm.createObject(ProfileImage.class, image.getId());

                // Both the processed and normal variants are copied into new UserImage objects on
                // every call, even when the photo already existed. The UserImage and ImageSize
                // objects set by an earlier refresh are therefore not reused.
                final UserImage cachedProcessedImage = getRealmUserImage(realm, image.getProcessed());
                final UserImage cachedNormalImage = getRealmUserImage(realm, image.getNormal());

                cachedPhoto.setProcessed(cachedProcessedImage);
                cachedPhoto.setNormal(cachedNormalImage);
                cachedPhoto.setKey(image.getKey());
                cachedPhoto.setTiny(image.getTiny());
                cachedPhoto.setTintColor(image.getTintColor());
                cachedPhoto.setIndex(image.getIndex());
                cachedPhoto.setApiId(image.getId());
                cachedPhoto.setUploadProgress(image.getUploadProgress());
                cachedPhoto.setUploadStatus(image.getUploadStatus());
                // The photo is tied to the target profile's id, not to any id inside the response.
                // Its status is set to "complete" apart from the upload status copied above it.
                cachedPhoto.setProfileId( profile.getId() );
                cachedPhoto.setUserId( image.getUserId() );
                cachedPhoto.setStatus( "complete" );

                cachedPhotos.add( cachedPhoto );
            }
        }

        profile.setPhotos( cachedPhotos );

        profile.setLat(profileFromAPI.getLat());
        profile.setLon(profileFromAPI.getLon());
        profile.setMaritalStatus(profileFromAPI.getMaritalStatus());
        profile.setName(profileFromAPI.getName());
        profile.setSelfieVerified(profileFromAPI.isSelfieVerified());
        profile.setSect(profileFromAPI.getSect());

        // A new Height is created on every call, even when the response has none. In that case its
        // cm, feet and inches keep their default values.
        final Height cachedHeight = realm.createObject(Height.class);
        Height profileHeight = profileFromAPI.getHeight();

        if ( profileHeight != null ) {
            cachedHeight.setCm( profileHeight.getCm() );
            cachedHeight.setFeet( profileHeight.getFeet() );
            cachedHeight.setInches( profileHeight.getInches() );
        }

        profile.setHeight( cachedHeight );

        return profile;
    }

    /**
     * Copy a user image into a new realm object
     */
    private static UserImage getRealmUserImage(Realm realm, UserImage image) {
        // Both image and image.getSize() must be non-null; if either is null, this throws
        // NullPointerException. Each call adds two objects to realm, a UserImage and its
        // ImageSize, and it needs the same open write transaction as copyFromResponse.
        final UserImage cachedImage = realm.createObject(UserImage.class);

        cachedImage.setFullsize( image.getFullsize() );
        cachedImage.setAvatar( image.getAvatar() );

        final ImageSize cachedSize = realm.createObject(ImageSize.class);
        final ImageSize size = image.getSize();

        cachedSize.setWidth( size.getWidth() );
        cachedSize.setHeight( size.getHeight() );

        cachedImage.setSize(cachedSize);

        return cachedImage;
    }
    /**
     * Form keys for API changes: lower-cases the option fields of newProfile into profile
     */
    public static void makeAPIFriendly(Profile profile, Profile newProfile) {
        // gender and courseStudied are always overwritten, and a null in newProfile clears them in
        // profile. Only their case changes and spaces stay, so "Female" becomes "female".
        profile.setGender(newProfile.getGender() != null ? newProfile.getGender().toLowerCase() : null);
        profile.setCourseStudied(newProfile.getCourseStudied() != null ? newProfile.getCourseStudied().toLowerCase() : null);
        // The next three fields change only when newProfile has a value, and they also turn spaces
        // into underscores. For example, a sect of "Just Muslim" becomes "just_muslim". A null
        // leaves profile's existing value in place.
        if ( newProfile.getMaritalStatus() != null ) {
            profile.setMaritalStatus(newProfile.getMaritalStatus().toLowerCase().replace(" ", "_"));
        }

        if ( newProfile.getEducationLevel() != null ) {
            profile.setEducationLevel( newProfile.getEducationLevel().toLowerCase().replace(" ", "_") );
        }
        if ( newProfile.getSect() != null ) {
            profile.setSect( newProfile.getSect().toLowerCase().replace(" ", "_") );
        }
    }

    /**
     * Each public accessor below delegates to its realmGet$/realmSet$ pair rather than the field,
     * so for a managed object the proxy's override of that pair is what runs.
     */
    public String getAboutMe() {
        return realmGet$aboutMe();
    }

    public void setAboutMe(String aboutMe) {
        realmSet$aboutMe(aboutMe);
    }

    public String getAboutPartner() {
        return realmGet$aboutPartner();
    }

    public void setAboutPartner(String aboutPartner) {
        realmSet$aboutPartner(aboutPartner);
    }

    public int getAge() {
        return realmGet$age();
    }

    public void setAge(int age) {
        realmSet$age(age);
    }

    public Boolean getComplete() {
        return realmGet$isComplete();
    }

    public void setComplete(Boolean complete) {
        realmSet$isComplete(complete);
    }

    public String getCourseStudied() {
        return realmGet$courseStudied();
    }

    public void setCourseStudied(String courseStudied) {
        realmSet$courseStudied(courseStudied);
    }

    public int getDistance() {
        return realmGet$distance();
    }

    public void setDistance(int distance) {
        realmSet$distance(distance);
    }

    public Long getDob() {
        return realmGet$dob();
    }

    public void setDob(Long dob) {
        realmSet$dob(dob);
    }

    public String getEducationLevel() {
        return realmGet$educationLevel();
    }

    public void setEducationLevel(String educationLevel) {
        realmSet$educationLevel(educationLevel);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getGender() {
        return realmGet$gender();
    }

    public void setGender(String gender) {
        realmSet$gender(gender);
    }

    /**
     * Returns a Boolean that may be null, so unboxing the result into a boolean can throw.
     */
    public Boolean isHaveChildren() {
        return realmGet$haveChildren();
    }

    public void setHaveChildren(Boolean haveChildren) {
        realmSet$haveChildren(haveChildren);
    }

    public Height getHeight() {
        return realmGet$height();
    }

    public void setHeight(Height height) {
        realmSet$height(height);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public boolean getIsCurrentUsersProfile() {
        return realmGet$isCurrentUsersProfile();
    }

    public void setIsCurrentUsersProfile(boolean isCurrentUsersProfile) {
        realmSet$isCurrentUsersProfile(isCurrentUsersProfile);
    }

    public String getJobTitle() {
        return realmGet$jobTitle();
    }

    public void setJobTitle(String jobTitle) {
        realmSet$jobTitle(jobTitle);
    }

    public double getLat() {
        return realmGet$lat();
    }

    public void setLat(double lat) {
        realmSet$lat(lat);
    }

    public double getLon() {
        return realmGet$lon();
    }

    public void setLon(double lon) {
        realmSet$lon(lon);
    }

    public String getMaritalStatus() {
        return realmGet$maritalStatus();
    }

    public void setMaritalStatus(String maritalStatus) {
        realmSet$maritalStatus(maritalStatus);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public RealmList<ProfileImage> getPhotos() {
        return realmGet$photos();
    }

    public void setPhotos(RealmList<ProfileImage> photos) {
        realmSet$photos(photos);
    }

    public String getSect() {
        return realmGet$sect();
    }

    public void setSect(String sect) {
        realmSet$sect(sect);
    }

    /**
     * Nullable, like isHaveChildren, so check the value before unboxing it.
     */
    public Boolean isSelfieVerified() {
        return realmGet$selfieVerified();
    }

    public void setSelfieVerified(Boolean selfieVerified) {
        realmSet$selfieVerified(selfieVerified);
    }

    /**
     * These bodies implement the Realm proxy interface with plain field access. A managed proxy
     * subclass overrides them, so they run only for unmanaged instances.
     */
    @Override
    public String realmGet$aboutMe() {
        return this.aboutMe;
    }

    @Override
    public void realmSet$aboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    @Override
    public String realmGet$aboutPartner() {
        return this.aboutPartner;
    }

    @Override
    public void realmSet$aboutPartner(String aboutPartner) {
        this.aboutPartner = aboutPartner;
    }

    @Override
    public int realmGet$age() {
        return this.age;
    }

    @Override
    public void realmSet$age(int age) {
        this.age = age;
    }

    @Override
    public String realmGet$courseStudied() {
        return this.courseStudied;
    }

    @Override
    public void realmSet$courseStudied(String courseStudied) {
        this.courseStudied = courseStudied;
    }

    @Override
    public int realmGet$distance() {
        return this.distance;
    }

    @Override
    public void realmSet$distance(int distance) {
        this.distance = distance;
    }

    @Override
    public Long realmGet$dob() {
        return this.dob;
    }

    @Override
    public void realmSet$dob(Long dob) {
        this.dob = dob;
    }

    @Override
    public String realmGet$educationLevel() {
        return this.educationLevel;
    }

    @Override
    public void realmSet$educationLevel(String educationLevel) {
        this.educationLevel = educationLevel;
    }

    @Override
    public String realmGet$email() {
        return this.email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public String realmGet$gender() {
        return this.gender;
    }

    @Override
    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    @Override
    public Boolean realmGet$haveChildren() {
        return this.haveChildren;
    }

    @Override
    public void realmSet$haveChildren(Boolean haveChildren) {
        this.haveChildren = haveChildren;
    }

    @Override
    public Height realmGet$height() {
        return this.height;
    }

    @Override
    public void realmSet$height(Height height) {
        this.height = height;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public Boolean realmGet$isComplete() {
        return this.isComplete;
    }

    @Override
    public void realmSet$isComplete(Boolean isComplete) {
        this.isComplete = isComplete;
    }

    @Override
    public boolean realmGet$isCurrentUsersProfile() {
        return this.isCurrentUsersProfile;
    }

    @Override
    public void realmSet$isCurrentUsersProfile(boolean isCurrentUsersProfile) {
        this.isCurrentUsersProfile = isCurrentUsersProfile;
    }

    @Override
    public String realmGet$jobTitle() {
        return this.jobTitle;
    }

    @Override
    public void realmSet$jobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    @Override
    public double realmGet$lat() {
        return this.lat;
    }

    @Override
    public void realmSet$lat(double lat) {
        this.lat = lat;
    }

    @Override
    public double realmGet$lon() {
        return this.lon;
    }

    @Override
    public void realmSet$lon(double lon) {
        this.lon = lon;
    }

    @Override
    public String realmGet$maritalStatus() {
        return this.maritalStatus;
    }

    @Override
    public void realmSet$maritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    /**
     * The raw RealmList here matches the proxy interface's signature. getPhotos and setPhotos
     * supply the ProfileImage element type.
     */
    @Override
    public RealmList realmGet$photos() {
        return this.photos;
    }

    @Override
    public void realmSet$photos(RealmList photos) {
        this.photos = photos;
    }

    @Override
    public String realmGet$sect() {
        return this.sect;
    }

    @Override
    public void realmSet$sect(String sect) {
        this.sect = sect;
    }

    @Override
    public Boolean realmGet$selfieVerified() {
        return this.selfieVerified;
    }

    @Override
    public void realmSet$selfieVerified(Boolean selfieVerified) {
        this.selfieVerified = selfieVerified;
    }
}
