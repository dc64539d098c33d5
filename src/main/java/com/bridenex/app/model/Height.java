/*
 * Height persisted with Realm as three separate ints, centimetres plus feet and inches, which no
 * code here converts between or keeps in step. Getters and setters go through the realmGet$ and
 * realmSet$ accessors, so a managed Realm object reads and writes its stored values. Equality and
 * hashing look only at feet and inches.
 */
package com.bridenex.app.model;

import io.realm.RealmObject;
import io.realm.com_bridenex_app_model_HeightRealmProxyInterface;

import java.util.Locale;

public class Height extends RealmObject implements com_bridenex_app_model_HeightRealmProxyInterface {

    private int cm;
    private int feet;
    private int inches;

    /**
     * Starts at the lowest feet value, 3, with cm and inches left at 0.
     */
    public Height() {
        realmSet$feet(MIN_FEET_VALUE);
    }

    public Height(int cm, int feet, int inches) {
        realmSet$cm(cm);
        realmSet$feet(feet);
        realmSet$inches(inches);
    }

    public int getCm() {
        return realmGet$cm();
    }

    public int getFeet() {
        return realmGet$feet();
    }

    public int getInches() {
        return realmGet$inches();
    }

    /**
     * MIN_FEET_VALUE and MAX_FEET_VALUE give a 3 to 9 foot range; the setters here do not clamp to
     * it.
     */
    public static final int MIN_FEET_VALUE = 3;

    public static final int MAX_FEET_VALUE = 9;


    public void setCm(int cm) {
        realmSet$cm(cm);
    }

    public void setFeet(int feet) {
        realmSet$feet(feet);
    }

    public void setInches(int inches) {
        realmSet$inches(inches);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Height)) return false;
        Height height = (Height) o;
        // cm is not compared, so 170 cm at 5'7" equals 0 cm at 5'7".
        if (realmGet$feet() != height.realmGet$feet()) {
            return false;
        }
        return realmGet$inches() == height.realmGet$inches();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals; 5'7" hashes to 5 * 31 + 7 = 162.
        int result = realmGet$feet();
        result = 31 * result + realmGet$inches();
        return result;
    }

    @Override
    public String toString() {
        // With cm 170, feet 5 and inches 7 this gives 170cm / 5'7" followed by a trailing space.
        return String.format(Locale.getDefault(),"%scm / %s'%s\" ",realmGet$cm(),realmGet$feet(),realmGet$inches());
    }

    @Override
    public int realmGet$cm() {
        return this.cm;
    }

    @Override
    public int realmGet$feet() {
        return this.feet;
    }

    @Override
    public int realmGet$inches() {
        return this.inches;
    }

    @Override
    public void realmSet$cm(int cm) {
        this.cm = cm;
    }

    @Override
    public void realmSet$feet(int feet) {
        this.feet = feet;
    }

    @Override
    public void realmSet$inches(int inches) {
        this.inches = inches;
    }

}
