// Stand-in for ChatKit's message model interface (com.stfalcon.chatkit, not served): what the chat list reads of a message.
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
