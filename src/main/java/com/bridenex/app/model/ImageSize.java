/*
 * Image width and height persisted with Realm as plain ints, with no units or checks; getters and
 * setters go through the realmGet$ and realmSet$ accessors.
 */
package com.bridenex.app.model;

import io.realm.RealmObject;
import io.realm.com_bridenex_app_model_ImageSizeRealmProxyInterface;

public class ImageSize extends RealmObject implements com_bridenex_app_model_ImageSizeRealmProxyInterface {
    private int height;

    public int getHeight() {
        return realmGet$height();
    }

    public void setHeight(int height) {
        realmSet$height(height);
    }

    public int getWidth() {
        return realmGet$width();
    }

    public void setWidth(int width) {
        realmSet$width(width);
    }

    private int width;

    /**
     * Realm needs this no-argument constructor; both sizes start at 0.
     */
    public ImageSize() {
    }


    @Override
    public int realmGet$height() {
        return this.height;
    }

    @Override
    public void realmSet$height(int height) {
        this.height = height;
    }

    @Override
    public int realmGet$width() {
        return this.width;
    }

    @Override
    public void realmSet$width(int width) {
        this.width = width;
    }
}
