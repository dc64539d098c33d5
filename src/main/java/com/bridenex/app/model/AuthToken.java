/*
 * Stores one token string as a Realm object. getToken and setToken go through the
 * realmGet$/realmSet$ pair, so a managed Realm proxy that overrides that pair reads and writes the
 * database instead of the plain field.
 */
package com.bridenex.app.model;

import io.realm.RealmObject;
import io.realm.com_bridenex_app_model_AuthTokenRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AuthToken extends RealmObject implements com_bridenex_app_model_AuthTokenRealmProxyInterface {
    private String token;

    /**
     * Realm needs a no-argument constructor. Only a proxy instance binds itself to its realm
     * context here; a plain new AuthToken() skips the call.
     */
    public AuthToken() {
        // Managed proxies set up their realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getToken() {
        return realmGet$token();
    }

    public void setToken(String token) {
        realmSet$token(token);
    }

    @Override
    public String realmGet$token() {
        return this.token;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }
}
