/*
 * Drives the messages tab and the conversation screen under Robolectric, against a server started
 * by BridenexServerStub and the Firebase database. setUp publishes the server's app config and has
 * u1002 like u1001 to get the shared channel id. It then signs in over HTTP, stores the session in
 * the app's preferences, and resets Realm to hold u1001 as the current user. Each test writes to
 * channel/<id>/messages, channel_info/<id> or user/u1002/online_status, or drives the UI, then
 * checks the views or reads the database back. showTab and open build the two screens; waitFor
 * retries checks that settle asynchronously, and idleMainLooper runs posted main-thread work.
 */
package com.bridenex.app.ui.main.message;

import static com.bridenex.app.ServerJobsTestBase.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.model.ChatMessage;
import com.bridenex.app.model.MatchInfo;
import com.bridenex.app.model.MessageData;
import com.bridenex.app.model.Profile;
import com.bridenex.app.model.ReadReceipt;
import com.bridenex.app.model.User;
import com.bridenex.app.setup.AppPrefs;
import com.bridenex.server.BridenexServerStub;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.stfalcon.chatkit.messages.MessageInput;

import io.bridenex.live.R;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The messages tab and the conversation, signed in as Amira (u1001) against the REST and database
 * stand-ins; Yusuf (u1002) likes her back in setUp, so they are matched.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * Started fresh in each setUp and stopped in tearDown; signIn builds its request URLs from its
     * baseUrl().
     */
    private BridenexServerStub server;
    /**
     * Returned by server.like; every database path and the MatchInfo built by open are keyed by
     * it.
     */
    private String channelId;
    private Realm realm;

    @Before
    public void setUp() throws Exception {
        server = BridenexServerStub.start(0);
        // Written under app_config before any screen is built.
        FirebaseDatabase.getInstance().getReference("app_config").setValue(server.appConfig());
        // The like must come before the screens open: it makes the match and yields the channel id
        // the helpers use.
        channelId = server.like("u1002", "u1001");
        // The preferences the app's graph reads.
        MessageFragment probe = new MessageFragment();
        // Injection fills probe.sharedPreferences, which signIn's session keys and saveUser then
        // both write to.
        ComponentHolder.get().inject(probe);
        AppPrefs.saveUser(probe.sharedPreferences, signIn("amira@example.com", probe.sharedPreferences));
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                // deleteAll clears rows left by an earlier test, so receipt() and the current-user
                // lookup see only this test's data.
                r.deleteAll();
                Profile profile = r.createObject(Profile.class, "u1001");
                profile.setName("Amira");
                // u1001 is marked as the current user with Amira's profile, the name the
                // conversation shows on her own rows, as in "Amira: Wa alaikum salaam".
                User user = r.createObject(User.class, "u1001");
                user.setCurrentUser(true);
                user.setProfile(profile);
            }
        });
        // Runs main-thread work posted during setup before a test starts.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tabShowsTheMatchsLastMessageAndOpensItsConversation() throws Exception {
        // Pushes a message with sender u1002 into the channel before the tab opens.
        messages().push().setValue(new ChatMessage(new MessageData("Salaam"), "u1002").toFirebase());
        final View slot = showTab().getView().findViewById(R.id.conversation_one);
        // The last message reaches the slot asynchronously, so the check is retried through
        // waitFor instead of asserted once.
        waitFor("last message", new Callable<Boolean>() {
            public Boolean call() {
                return "Salaam".equals(text(slot, R.id.text_view_last_message));
            }
        });
        assertEquals("Yusuf", text(slot, R.id.text_view_name));

        // Robolectric records the started intent instead of launching it, so the test builds
        // ConversationActivity from that intent to check it carries this match.
        slot.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // rows lists newest first, so index 0 is the only message, prefixed with the sender's
        // name.
        assertEquals("Yusuf: Salaam", rows(activity).get(0));
    }

    @Test
    public void closedTabNoLongerWatchesTheChannel() throws Exception {
        messages().push().setValue(new ChatMessage(new MessageData("Salaam"), "u1002").toFirebase());
        Fragment fragment = showTab();
        final View slot = fragment.getView().findViewById(R.id.conversation_one);
        waitFor("last message", new Callable<Boolean>() {
            public Boolean call() {
                return "Salaam".equals(text(slot, R.id.text_view_last_message));
            }
        });
        // commitNow removes the fragment synchronously before the second push; slot is still the
        // detached view, so a listener left running would change its text.
        fragment.getFragmentManager().beginTransaction().remove(fragment).commitNow();
        messages().push().setValue(new ChatMessage(new MessageData("Are you there?"), "u1002").toFirebase());
        ShadowLooper.idleMainLooper();
        // The slot still shows Salaam, so the second message never reached it.
        assertEquals("Salaam", text(slot, R.id.text_view_last_message));
    }

    @Test
    public void typedMessageIsSentToTheChannelUnderTheOwnName() throws Exception {
        messages().push().setValue(new ChatMessage(new MessageData("Hello"), "u1002").toFirebase());
        ConversationActivity activity = open().get();
        MessageInput input = activity.findViewById(R.id.message_input);
        // Setting text alone, without sending, marks u1001 as typing under
        // channel_info/<id>/typing.
        input.getInputEditText().setText("Wa alaikum salaam");
        assertEquals(Boolean.TRUE, read(channelInfo().child("typing").child("u1001")));
        sendButton(input).performClick();
        ShadowLooper.idleMainLooper();

        // Sending clears the input.
        assertEquals("", input.getInputEditText().getText().toString());
        List<String> texts = new ArrayList<>();
        // Push keys sort by time, so the children come back in the order sent: the partner's
        // Hello, then the typed reply.
        for (DataSnapshot child : snapshot(messages()).getChildren()) {
            ChatMessage message = child.getValue(ChatMessage.class);
            texts.add(message.user_id + " " + message.getText());
        }
        assertEquals("[u1002 Hello, u1001 Wa alaikum salaam]", texts.toString());
        // The list runs newest first, so Amira's reply precedes Yusuf's Hello.
        assertEquals("[Amira: Wa alaikum salaam, Yusuf: Hello]", rows(activity).toString());
    }

    @Test
    public void partnerPresenceShowsInTheStatus() throws Exception {
        ConversationActivity activity = open().get();
        TextView status = activity.findViewById(R.id.text_view_status);
        // Each write to the partner's is_online flag is followed by a looper idle so the status
        // text can update before the check.
        FirebaseDatabase.getInstance().getReference("user/u1002/online_status/is_online").setValue(true);
        ShadowLooper.idleMainLooper();
        assertEquals("Online", status.getText().toString());

        FirebaseDatabase.getInstance().getReference("user/u1002/online_status/is_online").setValue(false);
        ShadowLooper.idleMainLooper();
        assertEquals("Offline", status.getText().toString());
    }

    @Test
    public void newMatchCelebratesOnceAndClearsTheMatch() throws Exception {
        // Opening the tab is what stores a ReadReceipt for the new match in Realm; the test waits
        // until one exists for channelId.
        showTab();
        waitFor("match receipt", new Callable<Boolean>() {
            public Boolean call() {
                return receipt() != null;
            }
        });
        assertFalse(receipt().isSeen());

        ConversationActivity activity = open().get();
        // The new-match layout shows on the first open.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_new_match).getVisibility());
        // The confetti clears the match on the server, which drops the receipt.
        waitFor("match cleared", new Callable<Boolean>() {
            public Boolean call() {
                return receipt() == null;
            }
        });
        // A second open after the receipt is gone hides the layout, so the celebration shows once.
        assertEquals(View.GONE, open().get().findViewById(R.id.layout_new_match).getVisibility());
    }

    @Test
    public void unmatchClosesTheConversationOnBothScreens() throws Exception {
        final View slot = showTab().getView().findViewById(R.id.conversation_one);
        // Waiting for the partner's name makes sure the tab has bound the slot before the unmatch,
        // so the closed card can appear on it.
        waitFor("partner's name", new Callable<Boolean>() {
            public Boolean call() {
                return "Yusuf".equals(text(slot, R.id.text_view_name));
            }
        });
        ConversationActivity activity = open().get();
        // The unmatch menu item archives the channel and finishes the conversation, and the
        // still-open tab turns the slot into the closed card.
        shadowOf(activity).clickMenuItem(R.id.action_unmatch);
        ShadowLooper.idleMainLooper();

        assertEquals(Boolean.TRUE, read(channelInfo().child("is_archived")));
        assertTrue(activity.isFinishing());
        assertEquals(View.VISIBLE, slot.findViewById(R.id.card_view_closed).getVisibility());
        assertEquals("Yusuf has closed this conversation", text(slot, R.id.text_view_body_closed));
    }

    /**
     * Hosts a new MessageFragment in a plain FragmentActivity; commitNow makes its view exist when
     * this returns.
     */
    private Fragment showTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = (Fragment) MessageFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private ActivityController<ConversationActivity> open() {
        // Built with the name Yusuf, the channel from setUp and partner id u1002; newIntent turns
        // it into the launch intent.
        MatchInfo match = new MatchInfo(false, "Yusuf", null, channelId, "u1002", null, null);
        ActivityController<ConversationActivity> controller = Robolectric.buildActivity(ConversationActivity.class,
                ConversationActivity.newIntent(RuntimeEnvironment.getApplication(), match)).setup();
        // Lets the activity's posted work and main-looper database callbacks run before the caller
        // inspects it.
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private ReadReceipt receipt() {
        // Null when no receipt exists for this channel; the match test waits on this changing.
        return realm.where(ReadReceipt.class).equalTo("channelId", channelId).findFirst();
    }

    private DatabaseReference messages() {
        return FirebaseDatabase.getInstance().getReference("channel").child(channelId).child("messages");
    }

    private DatabaseReference channelInfo() {
        return FirebaseDatabase.getInstance().getReference("channel_info").child(channelId);
    }

    private static String text(View parent, int id) {
        // A missing id gives null and throws NullPointerException; a view that is not a TextView
        // throws ClassCastException.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static Button sendButton(MessageInput input) {
        // Only direct children are searched; the first Button wins, and AssertionError is thrown
        // when there is none.
        for (int i = 0; i < input.getChildCount(); i++) {
            if (input.getChildAt(i) instanceof Button) {
                return (Button) input.getChildAt(i);
            }
        }
        throw new AssertionError("no send button");
    }

    /** The texts of the chat rows, newest first. */
    private static List<String> rows(ConversationActivity activity) {
        RecyclerView list = activity.findViewById(R.id.messages_list);
        // A measure and layout pass at the list's current size makes it create view holders;
        // without it findViewHolderForAdapterPosition returns null and holder.itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        List<String> rows = new ArrayList<>();
        // Every adapter position needs a laid-out holder, so this works only while all rows fit
        // the list's height.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            ViewGroup row = (ViewGroup) holder.itemView;
            // Child 1 of each row is read as the text view holding "name: text".
            rows.add(((TextView) row.getChildAt(1)).getText().toString());
        }
        return rows;
    }

    private static DataSnapshot snapshot(DatabaseReference reference) {
        // A one-element array lets the anonymous listener hand the snapshot back to this method.
        final DataSnapshot[] result = new DataSnapshot[1];
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                result[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Idling delivers the single-value callback before returning; if onCancelled fires or
        // nothing arrives, the result stays null.
        ShadowLooper.idleMainLooper();
        return result[0];
    }

    private static Object read(DatabaseReference reference) {
        // Returns the raw value, for example Boolean.TRUE for the typing flag.
        return snapshot(reference).getValue();
    }

    /** Signs in with the e-mailed code, as the sign-in screens do; returns the user token. */
    private String signIn(String email, SharedPreferences prefs) throws Exception {
        OkHttpClient client = new OkHttpClient();
        // createSession stores the session keys in prefs; the same encoded hash and salt go with
        // both requests.
        AppPrefs.SessionKeys keys = AppPrefs.createSession(RuntimeEnvironment.getApplication(), prefs);
        // The first request names the address so the server issues a code; its answer is not used.
        post(client, new Request.Builder().url(server.baseUrl() + "api/v1/authenticate/email"),
                new FormBody.Builder().add("shared_secret_hash", keys.getEncoded()).add("salt", keys.getSalt())
                        .add("email", email).add("os_version", "35").add("pin", "true"));
        // The second request sends that code, read back with server.lastCodeFor and passed through
        // AppPrefs.encrypt, and its answer carries the token.
        JsonObject signedIn = post(client, new Request.Builder().url(server.baseUrl() + "api/v1/authenticate/user"),
                new FormBody.Builder().add("shared_secret_hash", keys.getEncoded()).add("salt", keys.getSalt())
                        .add("email", email).add("pin", AppPrefs.encrypt(server.lastCodeFor(email))));
        return signedIn.get("token").getAsString();
    }

    private static JsonObject post(OkHttpClient client, Request.Builder request, FormBody.Builder form) throws Exception {
        // try-with-resources closes the response; a body that is not a JSON object makes
        // getAsJsonObject throw.
        try (okhttp3.Response response = client.newCall(request.post(form.build()).build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }
}
