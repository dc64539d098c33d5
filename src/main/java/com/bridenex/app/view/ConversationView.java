/*
 * Card for one chat list entry, showing one of three states: free, open conversation or closed. It
 * inflates its own layout into itself, binds the views and starts in the free state. Callers then
 * switch state and fill in the name, picture and last message, or sample content.
 */
package com.bridenex.app.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridenex.app.model.ChatMessage;
import com.squareup.picasso.Picasso;

import io.bridenex.live.R;

import java.util.Locale;

public class ConversationView extends RelativeLayout {
    @BindView(R.id.text_view_name)
    TextView nameTextView;

    @BindView(R.id.text_view_last_message)
    TextView lastMessageTextView;

    @BindView(R.id.image_view_background)
    ImageView backgroundImageView;

    @BindView(R.id.text_view_body_closed)
    TextView conversationClosedBodyTextView;

    @BindView(R.id.card_view_conversation)
    CardView conversationCardView;

    @BindView(R.id.card_view_free)
    CardView freeCardView;

    @BindView(R.id.card_view_closed)
    CardView closedCardView;

    /**
     * setSampleData indexes both arrays with num, so they must stay the same length.
     */
    private String[] sampleMessages = {"It's Amazing!", "I want to complete half of my deen and Lumora has come to my rescue :P"};
    private String[] sampleImageUrls = {
            "https://assets.sample-app.example/s/m/11/p_fullsize.jpg",
            "https://assets.sample-app.example/s/f/9/p_fullsize.jpg"};

    public ConversationView(Context context) {
        super(context);
        init();
    }

    public ConversationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConversationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With this as the root, the layout's children are attached to this view, which is where
        // the binding below finds them.
        View view = inflate(getContext(), R.layout.view_conversation, this);
        ButterKnife.bind(this, view);

        showFree();
    }

    public void setUserInfo(String username, String imageUrl) {
        nameTextView.setText(username);

        if (imageUrl != null) {
            // Picasso loads the image asynchronously, so the picture appears once it arrives.
            Picasso.with(getContext()).load(imageUrl).into(backgroundImageView);
        } else {
            // Without a URL the image view gets a plain blue-grey background.
            backgroundImageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.md_blue_grey_500));
        }
    }

    /**
     * Each show method makes exactly one of the three cards visible and sets the other two to
     * GONE, so they take no space.
     */
    public void showConversation() {
        freeCardView.setVisibility(GONE);
        conversationCardView.setVisibility(VISIBLE);
        closedCardView.setVisibility(GONE);
    }

    public void showFree() {
        freeCardView.setVisibility(VISIBLE);
        conversationCardView.setVisibility(GONE);
        closedCardView.setVisibility(GONE);
    }

    public void showClosed(String name) {
        freeCardView.setVisibility(GONE);
        conversationCardView.setVisibility(GONE);
        closedCardView.setVisibility(VISIBLE);

        if (name != null) {
            // The name fills the format argument of conversation_closed, and a null name uses the
            // variant without one.
            conversationClosedBodyTextView.setText(getContext().getString(R.string.conversation_closed, name));
        } else {
            conversationClosedBodyTextView.setText(getContext().getString(R.string.conversation_closed_no_username));
        }
    }

    public void showLastMessage(ChatMessage chatMessage) {
        // chatMessage itself must be non-null. When its data is null, the previous text stays.
        if (chatMessage.data != null) {
            lastMessageTextView.setText(chatMessage.data.text);
        }
    }

    /**
     * Does nothing when isBlurred is false. num must be 0 or 1: num 1 gives "Sample User 2" with
     * the second message and image, and other values throw ArrayIndexOutOfBoundsException.
     */
    public void setSampleData(boolean isBlurred, int num) {
        if (isBlurred) {
            showConversation();
            nameTextView.setText(String.format(Locale.getDefault(), "Sample User %d", num + 1));
            lastMessageTextView.setText(sampleMessages[num]);
            Picasso.with(getContext()).load(sampleImageUrls[num]).into(backgroundImageView);
        }
    }
}
