package com.bridenex.app.service;

import io.realm.Realm;

/**
 * Made once the user is logged in. The tree has no push-token endpoint, so it only keeps the
 * Realm it was given.
 */
public class InstanceIdService {

    final Realm realm;

    public InstanceIdService(Realm realm) {
        this.realm = realm;
    }
}
