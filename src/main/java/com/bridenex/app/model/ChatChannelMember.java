/*
 * Stores a channelId and a userId string as a Realm object. The public accessors delegate to
 * realmGet$/realmSet$, so when Realm supplies a managed proxy, its overrides of that pair replace
 * access to the plain fields shown here.
 */
package com.bridenex.app.model;

import io.realm.RealmObject;
import io.realm.com_bridenex_app_model_ChatChannelMemberRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ChatChannelMember extends RealmObject implements com_bridenex_app_model_ChatChannelMemberRealmProxyInterface {
    /**
     * Neither field is marked as a primary key, so nothing in this class stops two records from
     * holding the same channel and user pair. Either field may also be null.
     */
    private String channelId;

    private String userId;

    /**
     * Only a managed proxy passes the instanceof check and has its realm context injected. An
     * object built with new stays unmanaged.
     */
    public ChatChannelMember() {
        // Managed proxies set up their realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getChannelId() {
        return realmGet$channelId();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setChannelId(String channelId) {
        realmSet$channelId(channelId);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    @Override
    public String realmGet$channelId() {
        return this.channelId;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    @Override
    public void realmSet$channelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
