/*
 * onCreateView binds the two ConversationView slots, injects, registers itself as the presenter's
 * listener and then calls init with both views. The presenter answers through the MessageListener
 * methods: loaded matches are drawn into their slot and kept in oneMatch or twoMatch for clicks
 * and cleanup, last messages and closed channels go straight to the bound views, and metadata may
 * create a channel or raise a warning dialog.
 */
package com.bridenex.app.ui.main.message;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.model.ChatMessage;
import com.bridenex.app.model.MatchInfo;
import com.bridenex.app.model.ReadReceipt;
import com.bridenex.app.service.responses.MetaDataResponse;
import com.bridenex.app.setup.ProfileHelper;
import com.bridenex.app.ui.common.PageFragment;
import com.bridenex.app.view.ConversationView;

import io.bridenex.live.R;
import io.realm.Realm;

import javax.inject.Inject;

/**
 * Messages tab: two conversation slots. Slot one shows the first match, slot two the second;
 * tapping a slot with a match opens its conversation.
 */
public class MessageFragment extends Fragment implements PageFragment, MessageListener {

    /**
     * Bound in onCreateView before init receives them.
     */
    @BindView(R.id.conversation_one)
    ConversationView oneConversationView;
    @BindView(R.id.conversation_two)
    ConversationView twoConversationView;

    @Inject
    MessagePresenter presenter;
    @Inject
    Realm realm;
    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Null until the presenter reports that slot's match; clicks and onDestroyView check for that.
     */
    MatchInfo oneMatch;
    MatchInfo twoMatch;

    public static PageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messages, container, false);
        // Binding and injection must come first: init takes the bound views, and setListener
        // precedes it so replies find a listener.
        ButterKnife.bind(this, view);
        ComponentHolder.get().inject(this);
        presenter.setListener(this);
        presenter.init(oneConversationView, twoConversationView, sharedPreferences);
        return view;
    }

    @Override
    public void onDestroyView() {
        // onCreateView watches the channels again.
        if (oneMatch != null) {
            // Stops the connection observer kept in each loaded match.
            oneMatch.getConnectionObserver().stop();
        }
        if (twoMatch != null) {
            twoMatch.getConnectionObserver().stop();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.conversation_one)
    void onConversationOneClicked() {
        openConversation(oneMatch);
    }

    @OnClick(R.id.conversation_two)
    void onConversationTwoClicked() {
        openConversation(twoMatch);
    }

    private void openConversation(MatchInfo matchInfo) {
        // A free slot has nothing to open.
        if (matchInfo != null) {
            startActivity(ConversationActivity.newIntent(getActivity(), matchInfo));
        }
    }

    private MatchInfo showMatch(MatchInfo matchInfo) {
        // Name and image go in before showConversation; the same MatchInfo is returned so the
        // caller can store it.
        matchInfo.getConversationView().setUserInfo(matchInfo.getUsersName(), matchInfo.getImagePath());
        matchInfo.getConversationView().showConversation();
        return matchInfo;
    }

    @Override
    public void onFirstMatchLoaded(MatchInfo matchInfo) {
        oneMatch = showMatch(matchInfo);
    }

    @Override
    public void onSecondMatchLoaded(MatchInfo matchInfo) {
        twoMatch = showMatch(matchInfo);
    }

    @Override
    public void onFirstMessage(ChatMessage message) {
        // Goes straight to the bound slot view, whether or not that slot's match has loaded yet.
        oneConversationView.showLastMessage(message);
    }

    @Override
    public void onSecondMessage(ChatMessage message) {
        twoConversationView.showLastMessage(message);
    }

    @Override
    public void onFirstClosed(String name) {
        // name may be null when no partner response was available.
        oneConversationView.showClosed(name);
    }

    @Override
    public void onSecondClosed(String name) {
        twoConversationView.showClosed(name);
    }

    /**
     * A new match gets its channel and an unseen read receipt once; a warning is shown for the
     * user to acknowledge.
     */
    @Override
    public void onMetaDataLoaded(MetaDataResponse metaDataResponse) {
        MetaDataResponse.Match match = metaDataResponse.getData().getMatched();
        // The read receipt marks the channel as handled: the first load with a match finds none
        // and creates the channel and receipt; a later load with the same channel id finds it and
        // skips both.
        if (match != null && realm.where(ReadReceipt.class).equalTo("channelId", match.getChannel_id()).findFirst() == null) {
            // Adds the current profile's id to the channel's members.
            presenter.createChannel(ProfileHelper.getCurrentProfile(realm).getId(), match.getChannel_id());
            realm.executeTransaction(new ReadReceiptTransaction(this, match.getUserId(), match.getChannel_id()));
        }
        MetaDataResponse.Warning warning = metaDataResponse.getData().getWarning();
        if (warning != null) {
            showWarning(warning);
        }
    }

    /**
     * The third warning hides the profile and signs the user out.
     */
    private void showWarning(MetaDataResponse.Warning warning) {
        DialogInterface.OnClickListener onConfirm;
        String message;
        // Number 3 or more hides the profile, 2 picks the report listener, and any other number,
        // such as 1, the delete listener.
        if (warning.getNumber() >= 3) {
            onConfirm = new ConfirmHideListener(this, warning);
            // The hidden message shows only the reason; the others show the number and the reason.
            message = getString(R.string.warning_message_hidden, warning.getReason());
        } else {
            onConfirm = warning.getNumber() == 2 ? new ConfirmReportListener(this, warning) : new ConfirmDeleteListener(this, warning);
            message = getString(R.string.warning_message, warning.getNumber(), warning.getReason());
        }
        // Not cancelable, so back and outside taps do not dismiss it and the positive button is
        // the way out.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.warning_title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.warning_confirm, onConfirm)
                .show();
    }
}
