/*
 * Robolectric tests of the main screens' rules. The first builds a user in Realm before opening
 * ViewProfileActivity, which finds it by the "userId" extra and fills the card fields. The second
 * runs LikesMeViewModel over a LikesDispatcher with a fake ILikesService to check how liked users
 * become descriptions. The last two set a store version through AppUpdaterUtils and check whether
 * MainActivity shows an update dialog. resetStore clears that store version after every test so
 * the next one starts without it.
 */
package com.bridenex.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.bridenex.app.api.ILikesService;
import com.bridenex.app.api.dto.UserDetails;
import com.bridenex.app.model.Height;
import com.bridenex.app.model.LikedUser;
import com.bridenex.app.model.Profile;
import com.bridenex.app.model.ProfileImage;
import com.bridenex.app.model.SwipeStats;
import com.bridenex.app.model.User;
import com.bridenex.app.model.UserImage;
import com.bridenex.app.service.LikesDispatcher;
import com.bridenex.app.setup.AppPrefs;
import com.bridenex.app.ui.main.likesme.LikesMeViewModel;
import com.bridenex.app.ui.profile.ViewProfileActivity;
import com.github.javiersantos.appupdater.AppUpdaterUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import io.bridenex.live.R;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class MainScreenRulesTest {

    @After
    public void resetStore() {
        AppUpdaterUtils.setStoreVersion(null);
    }

    @Test
    public void searchCardShowsTheStoredUsersAgeMilesHeightAndSect() {
        Profile profile = new Profile();
        profile.setAge(29);
        // Distance is in metres.
        profile.setDistance(9000);
        profile.setHeight(new Height(170, 5, 7));
        profile.setSect("Sunni");
        final User user = new User();
        user.setId("card-user");
        user.setProfile(profile);
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The user must be saved before the activity starts, because the activity looks it
                // up by the id in the intent.
                realm.copyToRealmOrUpdate(user);
            }
        });

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewProfileActivity.class).putExtra("userId", "card-user");
        ViewProfileActivity activity = Robolectric.buildActivity(ViewProfileActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals("29", text(activity, R.id.text_view_value_age));
        // 9000 m is 5.59 miles, cut down to whole miles.
        assertEquals("5mi", text(activity, R.id.text_view_value_distance));
        // Unlike Height.toString, this text has no trailing space.
        assertEquals("170cm / 5'7\"", text(activity, R.id.text_view_value_height));
        assertEquals("Sunni", text(activity, R.id.text_view_value_sect));
        // No children value is set, so the screen shows the "no children" text.
        assertEquals(activity.getString(R.string.i_dont_have_children), text(activity, R.id.text_view_children));
    }

    @Test
    public void likedUsersBecomeDescriptionsAndUsersWithoutProfileAreLeftOut() {
        Profile profile = new Profile();
        profile.setAge(31);
        profile.setDistance(6500); // metres, about 4 miles
        profile.setHeight(new Height(180, 5, 11));
        profile.setSect("Shia");
        UserImage normal = new UserImage();
        normal.setAvatar("http://photos.test/a.jpg");
        ProfileImage photo = new ProfileImage();
        photo.setNormal(normal);
        RealmList<ProfileImage> photos = new RealmList<>();
        photos.add(photo);
        final List<LikedUser> liked = Arrays.asList(
                new LikedUser(new SwipeStats(1, null, null), null, "no-profile", null, false, false, false, false, null),
                new LikedUser(new SwipeStats(3, null, null), profile, "liker", null, false, false, false, false, photos));

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The dispatcher gets these preferences, so a token is stored first. The fake service
        // ignores it.
        AppPrefs.saveUser(preferences, "token");
        ILikesService service = new ILikesService() {
            @Override
            public Object fetchLikedMe(String token, int page, Continuation<? super Response<List<LikedUser>>> continuation) {
                // The response is returned directly, so the suspend call finishes without
                // suspending.
                return Response.success(liked);
            }
        };
        LikesMeViewModel viewModel = new LikesMeViewModel(new LikesDispatcher(service, preferences));
        viewModel.fetchLikedUsers();
        // The idle lets results posted to the view model's LiveData land before getValue reads
        // them.
        ShadowLooper.idleMainLooper();

        List<UserDetails> users = viewModel.getUsers().getValue();
        assertEquals(1, users.size());
        assertEquals("http://photos.test/a.jpg", users.get(0).getImageUrl());
        String lastSeen = RuntimeEnvironment.getApplication().getResources().getQuantityString(R.plurals.last_seen_days, 3, 3);
        // 6500 m ≈ 4.04 miles, shown as "4 miles". Age, distance, height and sect are joined with
        // " • ", then a blank line and the last-seen text, whose day count 3 comes from the
        // SwipeStats above.
        assertEquals("31 years old • 4 miles away • 180cm / 5'11\" • Shia\n\n" + lastSeen, users.get(0).getDetails());
    }

    @Test
    public void updateIsOfferedOnlyWhenTheStoresLeadingVersionDigitIsHigher() {
        // The installed version is left as it is, and per the test's rule its leading number is 1.
        // A store version of "1.9" has the same leading number, so no dialog appears, while "2.0"
        // has a higher one and the dialog shows.
        AppUpdaterUtils.setStoreVersion("1.9");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());

        AppUpdaterUtils.setStoreVersion("2.0");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void updateCheckReadsTheWholeLeadingNumberAndSkipsANameWithoutOne() {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // With 10.0 installed, a store version of "9.5" must offer no update: 10 is read as one
        // number, whereas comparing only the first digit would find 9 > 1.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(packageName).versionName = "10.0";
        AppUpdaterUtils.setStoreVersion("9.5");
        Robolectric.buildActivity(MainActivity.class).setup();
        // "beta" has no leading number, so the check is skipped and no dialog appears.
        AppUpdaterUtils.setStoreVersion("beta");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static String text(ViewProfileActivity activity, int id) {
        // The card's fields live in the fragment tagged "fragment", not in the activity's own
        // layout.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("fragment");
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }
}
