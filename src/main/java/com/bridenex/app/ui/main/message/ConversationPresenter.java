/*
 * init fetches the user metadata on an io thread and hands it, on the main thread, to
 * MetaDataObserver; loadMatches fetches each of the first two conversation partners and passes
 * each reply to MatchObserver, flagged for slot one or two. buildMatchInfo, closedListenerFor and
 * cacheUser are package helpers that turn a fetched partner into what the listener and Realm need.
 * The listener from setListener receives slot events such as ChannelClosedListener's and
 * FirstMessageListener's, while presence goes to the view from setView.
 */
package com.bridenex.app.ui.main.message;

import android.content.SharedPreferences;

import com.bridenex.app.model.MatchInfo;
import com.bridenex.app.model.ProfileImage;
import com.bridenex.app.model.User;
import com.bridenex.app.service.ApiService;
import com.bridenex.app.service.responses.MetaDataResponse;
import com.bridenex.app.service.responses.UserResponse;
import com.bridenex.app.setup.ChannelWatcher;
import com.bridenex.app.view.ConversationView;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;

/**
 * Loads the user's matches (at most two, one per conversation slot) and watches their channels,
 * reporting to the listener; watches the open conversation's partner presence for the view.
 */
public class ConversationPresenter implements MessagePresenter {

    private final ApiService apiService;
    /**
     * Null until setView; updatePresence checks it, so presence arriving without a view is
     * dropped.
     */
    MessageView view;
    /**
     * Dereferenced without a null check by ChannelClosedListener and FirstMessageListener.
     */
    MessageListener listener;
    /**
     * The partner's last known online state; a Boolean that starts false and is reset to false on
     * each watchPresence.
     */
    Boolean presenceFlag = false;
    /** Last-message listeners of slot one and slot two. */
    final ChildEventListener firstConversation = new FirstMessageListener(this);
    final ChildEventListener secondConversation = new SecondMessageListener(this);
    /**
     * Kept so the next watchPresence can detach the previous partner's listener.
     */
    private DatabaseReference presenceReference;
    private PresenceFlagListener presenceListener;

    public ConversationPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void setView(MessageView view) {
        this.view = view;
    }

    @Override
    public void setListener(MessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void init(ConversationView conversationOne, ConversationView conversationTwo, SharedPreferences sharedPreferences) {
        // The request runs on an io thread and the observer on the main thread, so the observer
        // may touch views.
        apiService.getUserMetadata()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MetaDataObserver(this, conversationOne, conversationTwo, sharedPreferences));
    }

    /**
     * Fetches the partner of the first two conversations; the first goes to slot one.
     */
    void loadMatches(MetaDataResponse response, ConversationView oneView, ConversationView twoView, SharedPreferences preferences) {
        // getData() is used unchecked; only a null conversation list ends the load early.
        List<MetaDataResponse.Conversation> conversations = response.getData().getConversations();
        if (conversations == null) {
            return;
        }
        // Capped at two slots: with three conversations only indexes 0 and 1 are fetched. Replies
        // can arrive in either order, so i == 0, not arrival order, picks slot one.
        for (int i = 0; i < conversations.size() && i < 2; i++) {
            MetaDataResponse.Conversation conversation = conversations.get(i);
            apiService.getUser(conversation.getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MatchObserver(this, response, i == 0, conversation, oneView, twoView, preferences));
        }
    }

    MatchInfo buildMatchInfo(boolean isNewlyMatched, MetaDataResponse.Conversation conversation, UserResponse profileResponse,
                             ChildEventListener messagesListener, ValueEventListener archivedListener, ConversationView conversationView) {
        String imagePath = null;
        User user = profileResponse.getUser();
        // imagePath stays null unless the user has at least one photo; then it is the first
        // photo's preferred avatar.
        if (user != null && user.getPhotos() != null && !user.getPhotos().isEmpty()) {
            ProfileImage photo = user.getPhotos().get(0);
            imagePath = photo.getPreferredAvatar();
        }
        // The watcher bundles the channel id with the messages and archived listeners passed in.
        ChannelWatcher watcher = new ChannelWatcher(conversation.getChannelId(), messagesListener, archivedListener);
        return new MatchInfo(isNewlyMatched, profileResponse.getUsersName(), imagePath, conversation.getChannelId(),
                conversation.getUserId(), watcher, conversationView);
    }

    /**
     * The closed-channel listener of slot one (isFirst) or slot two.
     */
    ValueEventListener closedListenerFor(UserResponse profileResponse, boolean isFirst) {
        // A new listener per call, carrying the partner's response for the name it reports.
        return new ChannelClosedListener(this, profileResponse, isFirst);
    }

    /**
     * Keeps the partner in Realm, where the view-profile screen reads it.
     */
    void cacheUser(UserResponse profileResponse, SharedPreferences preferences) {
        // A response without a user stores nothing.
        if (profileResponse.getUser() == null) {
            return;
        }
        // Opens its own default Realm and closes it after the synchronous transaction, apart from
        // any injected instance.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new CacheUserTransaction(this, profileResponse.getUser()));
        realm.close();
    }

    /**
     * Watches the partner's online flag (user/<matchId>/online_status/is_online).
     */
    @Override
    public void watchPresence(String matchId) {
        // Null on the first call; afterwards the old listener is removed so only one partner is
        // watched at a time.
        if (presenceReference != null) {
            presenceReference.removeEventListener(presenceListener);
        }
        presenceFlag = false;
        presenceReference = FirebaseDatabase.getInstance().getReference("user").child(matchId)
                .child("online_status").child("is_online");
        presenceListener = new PresenceFlagListener(this);
        presenceReference.addValueEventListener(presenceListener);
    }

    /**
     * Does nothing until a view is set.
     */
    void updatePresence() {
        if (view != null) {
            view.showPresence(presenceFlag);
        }
    }

    /**
     * Adds the user to the channel's members (channel_info/<matchId>/members/<userId>).
     */
    @Override
    public void createChannel(String userId, String matchId) {
        // Writing true again for an existing member leaves the data unchanged, so repeat calls
        // change nothing.
        FirebaseDatabase.getInstance().getReference("channel_info").child(matchId)
                .child("members").child(userId).setValue(true);
    }

    /**
     * Clears the given metadata on the server: the new match, an unmatch or a warning.
     */
    @Override
    public void clearMetaData(String matchId, String unmatchedId, String warningId) {
        // IgnoreResultObserver drops the reply and any error, so nothing is reported back.
        apiService.clearMetadata(matchId, unmatchedId, warningId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IgnoreResultObserver());
    }

    /**
     * Unmatches the user matchId.
     */
    @Override
    public void unmatch(String matchId) {
        // As with clearMetaData, the reply and any error are dropped.
        apiService.unmatchUser(matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IgnoreResultObserver());
    }
}
