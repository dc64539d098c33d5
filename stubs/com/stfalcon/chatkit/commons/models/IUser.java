// Stand-in for ChatKit's user model interface (com.stfalcon.chatkit, not served): what the chat list reads of an author.
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
