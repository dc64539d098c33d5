/*
 * Builds a plain, non-Realm snapshot of a profile's descriptive fields for JSON. The constructor
 * reads thirteen values out of a Profile once, through its getters. After that, the summary's
 * setters only reassign local fields, so changes made through them do not reach the Profile. Gson
 * writes each field under its "me."-prefixed key and accepts either that key or the bare one when
 * reading.
 */
package com.bridenex.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Small Profile model built from a Profile
 */
public class ProfileSummary {

    /**
     * The field names and JSON keys match Profile's, so a summary serializes like the matching
     * part of a Profile. It has no age, email, lat or lon, and no Realm-only fields such as id or
     * photos.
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

    @Expose
    @SerializedName(value = "me.education_level", alternate = { "education_level" })
    private String educationLevel;

    @Expose
    @SerializedName(value = "me.dob", alternate = { "dob" })
    private Long dob;

    /**
     * Holds whatever object Profile.getHeight returned; no copy is made here, so a change to that
     * Height's values shows through both objects.
     */
    @Expose
    @SerializedName(value = "me.height", alternate = { "height" })
    private Height height;

    @Expose
    @SerializedName(value = "me.name", alternate = { "name" })
    private String name;

    @Expose
    @SerializedName(value = "me.profession", alternate = { "profession" })
    private String jobTitle;

    @Expose
    @SerializedName(value = "me.about_partner", alternate = { "about_partner" })
    private String aboutPartner;

    @Expose
    @SerializedName(value = "me.about_me", alternate = { "about_me" })
    private String aboutMe;

    /**
     * As in Profile, only the bare "is_complete" key maps here, with no "me." form.
     */
    @Expose
    @SerializedName( "is_complete")
    private Boolean isComplete;

    /**
     * profile must be non-null, or the first read throws NullPointerException. Null values in the
     * Profile carry over as null, and Gson leaves null fields out of its output unless it is
     * configured to serialize nulls.
     */
    public ProfileSummary(Profile profile) {
        this.name = profile.getName();
        this.dob = profile.getDob();
        this.gender = profile.getGender();
        this.height = profile.getHeight();
        this.maritalStatus = profile.getMaritalStatus();
        this.haveChildren = profile.isHaveChildren();
        this.educationLevel = profile.getEducationLevel();
        this.courseStudied = profile.getCourseStudied();
        this.jobTitle = profile.getJobTitle();
        this.sect = profile.getSect();
        this.aboutMe = profile.getAboutMe();
        this.aboutPartner = profile.getAboutPartner();
        this.isComplete = profile.getComplete();
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public String getAboutPartner() {
        return aboutPartner;
    }

    public void setAboutPartner(String aboutPartner) {
        this.aboutPartner = aboutPartner;
    }

    /**
     * getComplete and setComplete read and write the isComplete field. The Boolean may be null.
     */
    public Boolean getComplete() {
        return isComplete;
    }

    public void setComplete(Boolean complete) {
        isComplete = complete;
    }

    public String getCourseStudied() {
        return courseStudied;
    }

    public void setCourseStudied(String courseStudied) {
        this.courseStudied = courseStudied;
    }

    /**
     * The Long may be null when the source Profile had no date of birth.
     */
    public Long getDob() {
        return dob;
    }

    public void setDob(Long dob) {
        this.dob = dob;
    }

    public String getEducationLevel() {
        return educationLevel;
    }

    public void setEducationLevel(String educationLevel) {
        this.educationLevel = educationLevel;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * May return null, so unboxing the result into a boolean can throw.
     */
    public Boolean isHaveChildren() {
        return haveChildren;
    }

    public void setHaveChildren(Boolean haveChildren) {
        this.haveChildren = haveChildren;
    }

    public Height getHeight() {
        return height;
    }

    public void setHeight(Height height) {
        this.height = height;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSect() {
        return sect;
    }

    /**
     * Stored as given. Unlike Profile.makeAPIFriendly, nothing here lower-cases the value or turns
     * its spaces into underscores.
     */
    public void setSect(String sect) {
        this.sect = sect;
    }
}
