// Stand-in for ChatKit's MessagesListAdapter (com.stfalcon.chatkit, not served): holds the
// messages newest first and draws each as one plain row, the sender's avatar (through the
// ImageLoader) and "name: text", own messages aligned to the end.
package com.stfalcon.chatkit.messages;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

import java.util.ArrayList;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage>
        extends RecyclerView.Adapter<MessagesListAdapter.RowHolder> {

    private final String senderId;
    private final ImageLoader imageLoader;
    private final List<MESSAGE> items = new ArrayList<>();
    RecyclerView.LayoutManager layoutManager;

    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.imageLoader = imageLoader;
    }

    /**
     * ChatKit also inserts a date header row when the new message falls on a different day from
     * the latest one, while this stub adds only the message itself.
     */
    public void addToStart(MESSAGE message, boolean scroll) {
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        MESSAGE message = items.get(position);
        IUser user = message.getUser();
        boolean own = user != null && user.getId() != null && user.getId().equals(senderId);
        holder.row.setGravity(own ? Gravity.END : Gravity.START);
        String avatar = user != null ? user.getAvatar() : null;
        if (avatar != null && imageLoader != null) {
            imageLoader.loadImage(holder.avatar, avatar);
        } else {
            holder.avatar.setImageDrawable(null);
        }
        String name = user != null ? user.getName() : null;
        // Each row is one avatar and one plain text with the sender's name prefixed, where ChatKit
        // draws incoming and outgoing bubbles that show the message time.
        holder.text.setText(name != null ? name + ": " + message.getText() : message.getText());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final LinearLayout row;
        final ImageView avatar;
        final TextView text;

        RowHolder(LinearLayout row) {
            super(row);
            this.row = row;
            avatar = new ImageView(row.getContext());
            text = new TextView(row.getContext());
            row.addView(avatar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(text);
        }
    }
}
