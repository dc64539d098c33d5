package com.bridenex.app.model;

import com.stfalcon.chatkit.commons.models.IUser;

/**
 * The chat list's view of a message's author: id, display name and avatar URL (may be null).
 */
public class UserRef implements IUser {

    private final String id;
    private final String name;
    private final String avatar;

    public UserRef(String id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }
}
