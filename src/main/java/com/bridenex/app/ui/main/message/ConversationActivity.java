/*
 * Opened through newIntent, whose extras onCreate reads back to build the chat: it injects realm
 * and presenter, registers itself with the presenter, loads the current profile, wires the chatkit
 * list and input, and attaches Firebase listeners for messages and the archived flag, which
 * onDestroy removes. Presence reaches it through showPresence after watchPresence, and the menu
 * opens the partner's profile or unmatches.
 */
package com.bridenex.app.ui.main.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.model.ChatMessage;
import com.bridenex.app.model.MatchInfo;
import com.bridenex.app.model.Profile;
import com.bridenex.app.model.ReadReceipt;
import com.bridenex.app.screen.Screen;
import com.bridenex.app.screen.ScreenTrackingActivity;
import com.bridenex.app.setup.ProfileHelper;
import com.bridenex.app.ui.profile.ViewProfileActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import io.bridenex.live.R;
import io.realm.Realm;

import javax.inject.Inject;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * The chat with one match: its messages (channel/<channelId>/messages), an input, the partner's
 * online status, and confetti while the match is new. Closes once the channel is archived.
 */
public class ConversationActivity extends ScreenTrackingActivity implements MessageView {

    static final String TAG = "ConversationActivity";
    /**
     * Extra keys written by newIntent and read back in onCreate; the two must agree or the extras
     * come back null.
     */
    private static final String EXTRA_CHANNEL_ID = "channelId";
    private static final String EXTRA_USER_ID = "userId";
    private static final String EXTRA_USERS_NAME = "usersName";

    @Inject
    Realm realm;
    @Inject
    MessagePresenter presenter;

    String userId;
    String userName;
    String partnerName;
    String partnerId;
    MessagesListAdapter<ChatMessage> messagesAdapter;
    View newMatchLayout;
    KonfettiView konfettiView;
    DatabaseReference messagesReference;
    DatabaseReference lastMessageReference;
    DatabaseReference typingReference;

    private TextView statusTextView;
    private MessagesList messagesList;
    private MessageInput messageInput;
    private DatabaseReference archivedReference;
    private ChildEventListener messagesListener;
    private ValueEventListener archivedListener;

    /**
     * Carries the channel id, the partner's id and the partner's name taken from the MatchInfo.
     */
    public static Intent newIntent(Context context, MatchInfo matchInfo) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra(EXTRA_CHANNEL_ID, matchInfo.getChannelId());
        intent.putExtra(EXTRA_USER_ID, matchInfo.getUserId());
        intent.putExtra(EXTRA_USERS_NAME, matchInfo.getUsersName());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        setScreen(Screen.CONVERSATION);
        // Injection comes before setView and the profile lookup, which use the injected presenter
        // and realm.
        ComponentHolder.get().inject(this);
        presenter.setView(this);

        String channelId = getIntent().getStringExtra(EXTRA_CHANNEL_ID);
        partnerId = getIntent().getStringExtra(EXTRA_USER_ID);
        partnerName = getIntent().getStringExtra(EXTRA_USERS_NAME);
        // Read from the injected Realm; the same profile is handed to SendInputListener below.
        Profile profile = ProfileHelper.getCurrentProfile(realm);
        // The id sent messages carry (SendInputListener), so own messages are told apart by it.
        userId = profile.getId();
        userName = profile.getName();
        setTitle(partnerName);

        statusTextView = findViewById(R.id.text_view_status);
        newMatchLayout = findViewById(R.id.layout_new_match);
        konfettiView = findViewById(R.id.konfetti);
        messagesList = findViewById(R.id.messages_list);
        // The adapter receives userId as the sender id, so this line must follow the profile read.
        messagesAdapter = new MessagesListAdapter<>(userId, new PicassoImageLoader(this));
        messagesList.setAdapter(messagesAdapter);
        messageInput = findViewById(R.id.message_input);
        messageInput.setInputListener(new SendInputListener(this, profile));
        messageInput.getInputEditText().addTextChangedListener(new TypingTextWatcher(this));

        DatabaseReference database = FirebaseDatabase.getInstance().getReference();
        messagesReference = database.child("channel").child(channelId).child("messages");
        DatabaseReference channelInfo = database.child("channel_info").child(channelId);
        // All channel_info references share the channel id from the intent, for example
        // channel_info/<channelId>/last_message.
        lastMessageReference = channelInfo.child("last_message");
        // typing is keyed by this user's id, so each member writes only its own typing entry.
        typingReference = channelInfo.child("typing").child(userId);
        archivedReference = channelInfo.child("is_archived");
        // Both listeners are kept in fields so onDestroy can remove these exact instances.
        messagesListener = new ConversationChildListener(this);
        messagesReference.addChildEventListener(messagesListener);
        archivedListener = new ExitOnTrueListener(this);
        archivedReference.addValueEventListener(archivedListener);

        // An unseen read receipt marks a new match (see MessageFragment.onMetaDataLoaded).
        ReadReceipt readReceipt = realm.where(ReadReceipt.class).equalTo("channelId", channelId).findFirst();
        // No receipt at all, or one already seen, shows no new-match banner or confetti.
        if (readReceipt != null && !readReceipt.isSeen()) {
            newMatchLayout.setVisibility(View.VISIBLE);
            // Posted to the view's queue, so the confetti starts after onCreate returns rather
            // than during it.
            konfettiView.post(new ConfettiRunnable(this, color(R.color.confetti_one), color(R.color.confetti_two),
                    color(R.color.confetti_three), color(R.color.confetti_four), color(R.color.confetti_five)));
        }
        // Comes after setView, so the presence the presenter reports has a view to reach.
        presenter.watchPresence(partnerId);
    }

    private int color(int resId) {
        return ContextCompat.getColor(this, resId);
    }

    @Override
    protected void onDestroy() {
        // Removing the listeners stops Firebase from delivering messages and archive changes to a
        // destroyed activity.
        messagesReference.removeEventListener(messagesListener);
        archivedReference.removeEventListener(archivedListener);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_conversation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_view_profile) {
            // The partner's id travels under the literal key userId.
            startActivity(new Intent(this, ViewProfileActivity.class).putExtra("userId", partnerId));
            return true;
        }
        if (item.getItemId() == R.id.action_unmatch) {
            // No result comes back here; the archive write runs right after, without waiting for
            // it.
            presenter.unmatch(partnerId);
            // Closes the channel for both sides; ExitOnTrueListener then finishes this screen.
            archivedReference.setValue(true);
            return true;
        }
        // Items other than the two above go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showPresence(boolean online) {
        statusTextView.setText(online ? R.string.status_online : R.string.status_offline);
    }

    /**
     * This screen shows no unread count, loading state or empty state, so these stay empty.
     */
    @Override
    public void showUnreadCount(Long unreadCount) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void scrollToBottom() {
        // chatkit's list is laid out in reverse, so position 0 is the newest message at the
        // bottom.
        messagesList.scrollToPosition(0);
    }

    @Override
    public void clearInput() {
        // Clearing the edit text also fires TypingTextWatcher, which listens to this same field.
        messageInput.getInputEditText().setText("");
    }
}
