/*
 * Opens the default Realm for the calling thread on every provideRealm call.
 */
package com.bridenex.app.di2;

import io.realm.Realm;

public class RealmModule {

    Realm provideRealm() {
        return Realm.getDefaultInstance();
    }
}
