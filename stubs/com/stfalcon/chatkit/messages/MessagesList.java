// Stand-in for ChatKit's MessagesList (com.stfalcon.chatkit, not served): a RecyclerView that
// shows a MessagesListAdapter from the bottom up, newest message last on screen.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.stfalcon.chatkit.commons.models.IMessage;

public class MessagesList extends RecyclerView {

    public MessagesList(Context context) {
        super(context);
    }

    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessagesList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public <MESSAGE extends IMessage> void setAdapter(MessagesListAdapter<MESSAGE> adapter) {
        // Reversed: position 0 (the latest message) sits at the bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), VERTICAL, true);
        setLayoutManager(layoutManager);
        adapter.layoutManager = layoutManager;
        super.setAdapter(adapter);
    }
}
