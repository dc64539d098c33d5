/*
 * Presence record whose @PropertyName keys pin Firebase's names is_online and last_online.
 */
package com.bridenex.app.model;

import com.google.firebase.database.PropertyName;

public class OnlineStatus {

    @PropertyName("is_online")
    public boolean is_online;

    @PropertyName("last_online")
    public long last_online;
}
