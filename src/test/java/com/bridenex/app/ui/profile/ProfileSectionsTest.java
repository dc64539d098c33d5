/*
 * Opens OnBoardingActivity with isEdit set, which shows the profile hub, and checks the hub's
 * status icons and what its section screens show and save. setUp resets Realm to a current user
 * with a profile. edit writes to that managed profile inside a transaction, and because it stays
 * live the tests read the screens' saves from it directly. Every step goes through the UI: open
 * clicks a hub row, pressBack leaves a section, and current idles the looper for a second before
 * looking up the fragment tagged "fragment".
 */
package com.bridenex.app.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridenex.app.model.Height;
import com.bridenex.app.model.Profile;
import com.bridenex.app.model.User;
import com.bridenex.app.setup.ProfileHelper;
import com.bridenex.app.ui.onboarding.OnBoardingActivity;
import com.bridenex.app.ui.subscription.SubscriptionActivity;
import com.bridenex.app.view.ProfileCategoryView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import io.bridenex.live.R;
import io.realm.Realm;

import java.util.concurrent.TimeUnit;

/**
 * The profile screens as the edit-profile flow opens them: the hub and the sections it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSectionsTest {

    private Realm realm;
    private Profile profile;
    private OnBoardingActivity activity;

    @Before
    public void signedInUserWithProfile() {
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            // Drops an earlier test's rows so the current-user lookups find only user-1.
            r.deleteAll();
            User user = r.createObject(User.class, "user-1");
            user.setCurrentUser(true);
            profile = r.createObject(Profile.class, "profile-1");
            profile.setIsCurrentUsersProfile(true);
            user.setProfile(profile);
        });
    }

    private Fragment openEditProfile() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnBoardingActivity.class);
        // With isEdit the activity opens the hub instead of the welcome screen.
        intent.putExtra("isEdit", true);
        activity = Robolectric.buildActivity(OnBoardingActivity.class, intent).setup().get();
        return current();
    }

    private Fragment current() {
        // Idles for a second so posted and delayed work of a screen change runs before the lookup.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity.getSupportFragmentManager().findFragmentByTag("fragment");
    }

    private Fragment open(int rowId) {
        activity.findViewById(rowId).performClick();
        return current();
    }

    private void pressBack() {
        activity.onBackPressed();
        current();
    }

    private static int statusIcon(Fragment hub, int rowId) {
        ProfileCategoryView row = hub.getView().findViewById(rowId);
        ImageView status = row.findViewById(R.id.image_view_status);
        // Returns the resource id the status drawable was created from: in these tests, the check
        // or the pencil icon.
        return shadowOf(status.getDrawable()).getCreatedFromResId();
    }

    private void edit(Realm.Transaction change) {
        realm.executeTransaction(change);
    }

    @Test
    public void hubMarksOnlyTheSectionsThatAreFilled() {
        edit(r -> {
            profile.setName("Amina");
            // Zero is a set value here; the section is still marked done.
            profile.setDob(0L);
            profile.setGender("Female");
            profile.setHeight(new Height(165, 5, 4));
            profile.setMaritalStatus("Single");
            profile.setHaveChildren(false);
            profile.setEducationLevel("Masters");
            profile.setCourseStudied("Law");
            profile.setSect("Sunni");
            profile.setAboutMe("Kind and curious");
        });

        Fragment hub = openEditProfile();

        assertTrue(hub instanceof ProfileFragment);
        // In edit mode the hub hides the submit button.
        assertEquals(View.GONE, hub.getView().findViewById(R.id.button_submit).getVisibility());
        assertEquals(R.drawable.ic_check_circle_white_24dp, statusIcon(hub, R.id.profile_category_personal_details));
        // no job title yet
        assertEquals(R.drawable.ic_create_white_24dp, statusIcon(hub, R.id.profile_category_education_career));
        assertEquals(R.drawable.ic_check_circle_white_24dp, statusIcon(hub, R.id.profile_category_islam));
        // the ideal partner text is missing
        assertEquals(R.drawable.ic_create_white_24dp, statusIcon(hub, R.id.profile_category_about));
        // No photos were added, so the photos row shows the pencil.
        assertEquals(R.drawable.ic_create_white_24dp, statusIcon(hub, R.id.profile_category_photos));
    }

    @Test
    public void hubsSubscriptionButtonOpensTheSubscriptionScreen() {
        openEditProfile();
        activity.findViewById(R.id.button_subscription).performClick();

        assertEquals(SubscriptionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void personalDetailsShowTheStoredValuesAndSaveTheChangedOnes() {
        edit(r -> {
            profile.setDob(0L);
            profile.setGender("Male");
            profile.setHeight(new Height(171, 5, 7));
            profile.setMaritalStatus("Divorced");
            profile.setHaveChildren(false);
        });
        Fragment hub = openEditProfile();
        // The name is unset, so the section starts with the pencil and turns to a check once the
        // name is saved.
        assertEquals(R.drawable.ic_create_white_24dp, statusIcon(hub, R.id.profile_category_personal_details));
        PersonalDetailsFragment details = (PersonalDetailsFragment) open(R.id.profile_category_personal_details);

        // 171 cm is shown as 5 feet 7 inches.
        assertEquals("5'7\"", heightShown(details));
        assertEquals("Divorced", details.maritalStatusSpinner.getSelectedItem().toString());
        assertEquals("No", details.childrenSpinner.getSelectedItem().toString());

        // Index 0 of these spinners is the title row, so index 2 is the second option: Female, and
        // Yes for children, which is saved as TRUE.
        details.genderSpinner.setSelection(2);
        details.childrenSpinner.setSelection(2);
        // The saved name is trimmed, and inner runs of spaces collapse to one.
        details.nameEditText.setText("  Yusuf   Ali ");
        // Leaving the section is what saves it; the asserts read the live profile afterwards.
        pressBack();

        assertEquals("Yusuf Ali", profile.getName());
        assertEquals("Female", profile.getGender());
        // Fields left untouched keep their stored values.
        assertEquals(171, profile.getHeight().getCm());
        assertEquals("Divorced", profile.getMaritalStatus());
        assertEquals(Boolean.TRUE, profile.isHaveChildren());
        assertEquals(R.drawable.ic_check_circle_white_24dp, statusIcon(current(), R.id.profile_category_personal_details));
    }

    private static String heightShown(PersonalDetailsFragment details) {
        Height height = (Height) details.heightSpinner.getSelectedItem();
        // Formats the selected Height as feet and inches, for example 5'7".
        return height.getFeet() + "'" + height.getInches() + "\"";
    }

    @Test
    public void personalDetailsFirstRowsSaveTheirValuesAndTitlesSaveNothing() {
        edit(r -> {
            profile.setGender("Male");
            profile.setMaritalStatus("Single");
            profile.setHaveChildren(true);
        });
        openEditProfile();
        PersonalDetailsFragment details = (PersonalDetailsFragment) open(R.id.profile_category_personal_details);

        // Choosing a title row stores null rather than the title.
        details.genderSpinner.setSelection(0);
        details.maritalStatusSpinner.setSelection(0);
        details.childrenSpinner.setSelection(0);
        // the shortest height is the first row under the title
        details.heightSpinner.setSelection(1);
        pressBack();

        assertNull(profile.getGender());
        assertNull(profile.getMaritalStatus());
        assertNull(profile.isHaveChildren());
        // Row 1 is 122 cm, stored together with its 4'0" form.
        assertEquals(122, profile.getHeight().getCm());
        assertEquals(4, profile.getHeight().getFeet());
        assertEquals(0, profile.getHeight().getInches());
    }

    @Test
    public void maritalStatusAndSectStoredInTheServersFormKeepTheirOptions() {
        // As the main screen stores them when it reloads the user from the server.
        edit(r -> {
            // Values are stored in the server's snake_case form; the spinners still find the
            // matching option, and saving writes the display form back.
            profile.setMaritalStatus("legally_separated");
            profile.setSect("just_muslim");
        });
        openEditProfile();
        PersonalDetailsFragment details = (PersonalDetailsFragment) open(R.id.profile_category_personal_details);
        assertEquals("Legally Separated", details.maritalStatusSpinner.getSelectedItem().toString());
        // Back returns to the hub so the next row can be clicked.
        pressBack();
        IdentityAndIslamFragment identity = (IdentityAndIslamFragment) open(R.id.profile_category_islam);
        assertEquals("Just Muslim", identity.sectSpinner.getSelectedItem().toString());
        pressBack();

        assertEquals("Legally Separated", profile.getMaritalStatus());
        assertEquals("Just Muslim", profile.getSect());
    }

    @Test
    public void aSectionOpenedWithoutAProfileGivesTheUserOne() {
        // The current user loses the profile; the section creates one on save, which
        // getCurrentProfile then finds.
        edit(r -> ProfileHelper.getCurrentUser(r).setProfile(null));
        openEditProfile();
        PersonalDetailsFragment details = (PersonalDetailsFragment) open(R.id.profile_category_personal_details);

        details.nameEditText.setText("Maryam");
        pressBack();

        assertEquals("Maryam", ProfileHelper.getCurrentProfile(realm).getName());
    }

    @Test
    public void aboutCounterFollowsTheFocusedFieldAndBackFirstCollapsesIt() {
        openEditProfile();
        AboutFragment about = (AboutFragment) open(R.id.profile_category_about);

        // Focus comes first, because the counter and the hiding of the other field follow the
        // focused field.
        about.aboutMeEditText.requestFocus();
        about.aboutMeEditText.setText("Honest, with a   good heart");

        assertEquals(View.GONE, about.aboutIdealPartnerEditText.getVisibility());
        assertEquals(View.VISIBLE, about.counterTextView.getVisibility());
        // 27 is the raw length, counting the three spaces between "a" and "good"; the text saved
        // on leaving collapses them.
        assertEquals("27/1500", about.counterTextView.getText().toString());

        pressBack();
        // The first back only restores the layout, so the same fragment stays.
        assertTrue(current() == about);
        assertEquals(View.VISIBLE, about.aboutIdealPartnerEditText.getVisibility());
        assertEquals(View.GONE, about.counterTextView.getVisibility());
        // Once the layout is restored, handleBackPress returns false, so the next back leaves the
        // screen.
        assertFalse(about.handleBackPress());

        pressBack();
        assertTrue(current() instanceof ProfileFragment);
        assertEquals("Honest, with a good heart", profile.getAboutMe());
    }

    @Test
    public void photosScreenOffersSixNumberedSlots() {
        openEditProfile();
        ProfilePhotosFragment photos = (ProfilePhotosFragment) open(R.id.profile_category_photos);
        RecyclerView grid = photos.recyclerView;
        // A measure and layout pass at 1080 by 1920 makes the grid create holders, so position 5
        // can be read.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);

        // Opening the screen gives the profile six photo entries, one per slot, though none were
        // added.
        assertEquals(6, profile.getPhotos().size());
        assertEquals(6, grid.getAdapter().getItemCount());
        TextView last = grid.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.text_view_number);
        // Slot numbers start at 1, so position 5 shows 6.
        assertEquals("6", last.getText().toString());
    }
}
