package com.bridenex.app.ui.main.search;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.model.ProfileImage;
import com.bridenex.app.model.Profile;
import com.bridenex.app.model.ProfileSection;
import com.bridenex.app.model.User;
import com.bridenex.app.service.responses.ErrorResponse;
import com.bridenex.app.service.responses.UsersResponse;
import com.bridenex.app.setup.AppPrefs;
import com.bridenex.app.setup.HeightFormatter;
import com.bridenex.app.setup.ProfileHelper;
import com.bridenex.app.setup.StringUtils;
import com.bridenex.app.ui.common.PageFragment;
import com.bridenex.app.view.ClickableViewPager;

import io.bridenex.live.R;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one user card: a photo pager with indicator dots, age/distance/height/sect stats and
 * optional profile sections. It serves as the SearchView for the presenter and listens to the
 * pager so it can move the selected dot.
 */
public class SearchFragment extends Fragment implements PageFragment, SearchView, ViewPager.OnPageChangeListener {
    /**
     * A non-null userId switches onCreateView to single-user mode: the like/dislike buttons are
     * hidden, the report button is removed and no search is submitted. A null id gives a normal
     * search screen.
     */
    public static SearchFragment newInstance(String userId) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The pager which holds the user images.
     * */
    @BindView(R.id.view_pager) ClickableViewPager viewPager;

    /**
     * Text displayed when no images available for a user
     * */
    @BindView(R.id.text_view_no_images) TextView noImagesTextView;

    /**
     * The user age
     * */
    @BindView(R.id.text_view_value_age) TextView textViewAge;

    /**
     * The user age label
     * */
    @BindView(R.id.text_view_label_age) TextView textViewLabelAge;

    /**
     * The user distance (miles)
     * */
    @BindView(R.id.text_view_value_distance) TextView textViewDistance;

    /**
     * The user distance (miles) label
     * */
    @BindView(R.id.text_view_label_distance) TextView textViewLabelDistance;

    /**
     * The user height
     * */
    @BindView(R.id.text_view_value_height) TextView textViewHeight;

    /**
     * The user height label
     * */
    @BindView(R.id.text_view_label_height) TextView textViewLabelHeight;

    /**
     * The user 'sect'
     * */
    @BindView(R.id.text_view_value_sect) TextView textViewSect;

    /**
     * The user 'sect' label title
     * */
    @BindView(R.id.text_view_label_sect) TextView textViewLabelSect;

    /**
     * The user about me section title
     * */
    @BindView(R.id.text_view_about_me_title) TextView textViewAboutMeTitle;

    /**
     * The user about me section value
     * */
    @BindView(R.id.text_view_about_me) TextView textViewAboutMe;

    /**
     * The user ideal partner/about partner section title
     * */
    @BindView(R.id.text_view_about_partner_title) TextView textViewIdealPartnerTitle;

    /**
     * The user ideal partner/about partner section value
     * */
    @BindView(R.id.text_view_ideal_partner) TextView textViewIdealPartner;

    /**
     * The user about education section title
     * */
    @BindView(R.id.text_view_education_title) TextView textViewEducationTitle;

    /**
     * The user about education section value
     * */
    @BindView(R.id.text_view_education) TextView textViewEducation;

    /**
     * The user about profession section title
     * */
    @BindView(R.id.text_view_profession_title) TextView textViewProfessionTitle;

    /**
     * The user about profession section value
     * */
    @BindView(R.id.text_view_profession) TextView textViewProfession;

    /**
     * The user about marital status section title
     * */
    @BindView(R.id.text_view_marital_status_title) TextView textViewMaritalStatusTitle;

    /**
     * The user about marital status section value
     * */
    @BindView(R.id.text_view_marital_status) TextView textViewMaritalStatus;

    /**
     * The user about children section title
     * */
    @BindView(R.id.text_view_children_title) TextView textViewChildrenTitle;

    /**
     * The user about children section value
     * */
    @BindView(R.id.text_view_children) TextView textViewChildren;

    /**
     * Layout / indicators showing what page is currently being viewed
     * */
    @BindView(R.id.layout_indicators) LinearLayout indicatorsLayout;

    /**
     * Layout holding the user details
     * */
    @BindView(R.id.layout_details) LinearLayout detailsLayout;

    /**
     * A spacer view
     * */
    @BindView(R.id.view_space) View spaceView;

    /**
     * The button to like a user
     * */
    @BindView(R.id.fab_like) android.support.v7.widget.AppCompatImageButton likeFab;

    /**
     * The button to dislike a user
     * */
    @BindView(R.id.fab_dislike) android.support.v7.widget.AppCompatImageButton dislikeFab;

    @BindView(R.id.layout_card_user_info) View userInfoLayout;

    /**
     * Shown if there is an explicit error getting search results
     */
    @BindView(R.id.layout_error) LinearLayout errorLayout;

    /**
     * The title of the error
     */
    @BindView(R.id.text_view_error_title) TextView errorTitleTextView;

    /**
     * The body of the error
     */
    @BindView(R.id.text_view_error_body) TextView errorBodyTextView;

    /**
     * The image of the error
     */
    @BindView(R.id.image_view_error) ImageView errorImageView;

    /**
     * An empty space view for keeping actions aligned
     */
    @BindView(R.id.view_empty_space) View errorEmptySpaceView;

    /**
     * Button for reporting a user
     */
    @BindView(R.id.button_report) Button reportButton;

    /**
     * The loading progress bar
     */
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    /**
     * Whether searching is blocked for the current user.
     * */
    private boolean isSearchBlocked;

    /**
     * The user currently being displayed.
     * */
    User currentUser;

    /**
     *  Presenter for the search screen.
     * */
    @Inject
    SearchPresenter presenter;

    /**
     * Access to saved Realm database information pertaining to the user, the user's
     * search information, etc.
     */
    @Inject
    Realm realm;

    /**
     * Read only for the sneak-peek check in onCreateView. The location check in onResume() reads the
     * default preferences through a local variable of the same name.
     */
    @Inject
    SharedPreferences preferences;

    /**
     * Set only when a userId argument is present. While true, the profile check and the initial
     * search in onCreateView are skipped.
     */
    private boolean isSingleUserView;

    @Override
    public void onResume() {
        super.onResume();

        // Check if a location based search is required
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The flag is read again on every call, so the location search runs once each time some
        // other code sets it.
        boolean isLocationRequired = preferences.getBoolean("locationRequired", false);

        // If the coordinates were never stored, both read as 0 and the search is sent with 0, 0.
        float latitude = preferences.getFloat("latitude", 0);
        float longitude = preferences.getFloat("longitude", 0);
        if (isLocationRequired) {
            presenter.searchByLocation(latitude, longitude);

            // Reset the flag so the location search runs only once
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("locationRequired", false);
            // commit() writes synchronously, so the cleared flag is on disk before this method
            // returns.
            editor.commit();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, root);

        ComponentHolder.get().inject(this);
        // The view is attached before any presenter call below, so results can be delivered back
        // to this fragment.
        presenter.setView(this);

        Bundle arguments = getArguments();
        if (arguments != null) {
            String userId = arguments.getString("userId", null);
            if (userId != null) {
                isSingleUserView = true;
                dislikeFab.setVisibility(View.INVISIBLE);
                likeFab.setVisibility(View.INVISIBLE);

                RealmQuery<User> query = realm.where(User.class);
                query.equalTo("id", userId);
                currentUser = query.findFirst();

                // The report button is not shown for a single user
                reportButton.setVisibility(View.GONE);

                // If no stored user matched the id, execution falls through with isSingleUserView
                // still true. No search or profile prompt runs, and the card stays as inflated.
                if (currentUser != null) {
                    showUser(currentUser, true);
                    return root;
                }
            }
        }

        // Decides which branch showError takes and whether the report button does anything.
        isSearchBlocked = AppPrefs.isSneakPeek(preferences);

        // Reached by the normal search path and by the single-user path with no matching user. A
        // single user that is found returns before this, so its hidden buttons get no touch
        // listeners.
        likeFab.setOnTouchListener(new LikeTouchListener(this));
        dislikeFab.setOnTouchListener(new SkipTouchListener(this));

        if (!isSingleUserView) {
            // The result is ignored here, so the search is submitted even when the profile is
            // incomplete.
            checkProfileComplete();
            presenter.submitSearch(null, null, realm);
        }

        return root;
    }

    /**
     * Checks to see if the current user has a profile considered complete and shows a prompt
     * to complete it otherwise.
     * @return true if the profile is incomplete.
     */
    private boolean checkProfileComplete() {
        Profile currentUserProfile = ProfileHelper.getCurrentProfile(realm);
        if (!ProfileHelper.isProfileComplete(currentUserProfile)) {
            showError("Profile incomplete", "Complete your profile to be matched with others.", new OnBoardingClickListener(this));
            return true;
        }

        return false;
    }

    /**
     * @return The user id. returns null if there is no user or search is blocked
     */
    String getUserId(User user) {
        // Returns null both for a missing user and while search is blocked, so callers cannot tell
        // these cases apart.
        if ((user == null) || (isSearchBlocked)) return null;
        else return user.getId();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) {
        // Mark the current indicator as selected
        for (int i = 0; i < indicatorsLayout.getChildCount(); i++) {
            // Assumes every child of indicatorsLayout is an ImageView. showUser adds exactly one
            // per photo.
            ImageView indicator = (ImageView) indicatorsLayout.getChildAt(i);
            int drawableId = (position == i) ? R.drawable.indicator_selected : R.drawable.indicator_not_selected;
            Drawable drawable = ContextCompat.getDrawable(getActivity(), drawableId);
            indicator.setImageDrawable(drawable);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) { }

    /**
     * While search is blocked the title, body and listener are ignored. The pager stays visible
     * and the user info is made INVISIBLE, so it keeps its space, instead of showing the error
     * layout.
     */
    private void showError(String title, String body, View.OnClickListener listener) {
        // Stop the progress bar
        progressBar.setVisibility(View.GONE);

        // hide the photo layout so the error layout can grow
        if (!isSearchBlocked) {

            // Stats labels shown only when user info available
            textViewLabelAge.setVisibility(View.INVISIBLE);
            // Labels use INVISIBLE rather than GONE so the stats row keeps its layout.
            textViewLabelDistance.setVisibility(View.INVISIBLE);
            textViewLabelHeight.setVisibility(View.INVISIBLE);
            textViewLabelSect.setVisibility(View.INVISIBLE);

            // No data to display in error state
            viewPager.setVisibility(View.GONE);
            userInfoLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            errorTitleTextView.setVisibility(View.VISIBLE);
            errorBodyTextView.setVisibility(View.VISIBLE);
            errorImageView.setVisibility(View.VISIBLE);
            errorTitleTextView.setText(title);
            errorBodyTextView.setText(body);
            likeFab.setVisibility(View.INVISIBLE);
            dislikeFab.setVisibility(View.INVISIBLE);
            noImagesTextView.setVisibility(View.GONE);
            errorLayout.setOnClickListener(listener);
            errorEmptySpaceView.setVisibility(View.VISIBLE);

            // Clear user data
            textViewAge.setText("");
            textViewDistance.setText("");
            textViewHeight.setText("");
            textViewSect.setText("");
        }
        else {
            viewPager.setVisibility(View.VISIBLE);
            userInfoLayout.setVisibility(View.INVISIBLE);
            errorLayout.setVisibility(View.GONE);
            errorEmptySpaceView.setVisibility(View.GONE);
        }
    }

    private void showNoUsersError() {
        showError("No users", "There are currently no users but try again later! :)", new RetryClickListener(this));
    }

    @Override
    public void showEmptyState() {
        // Generic message for an empty state. Tapping it resubmits through SubmitClickListener.
        showError(getString(R.string.error), getString(R.string.generic_error), new SubmitClickListener(this));
    }

    @Override
    public void setLoading(boolean loading, boolean actionsHidden) {
        // While loading, the error layout is reused as the container for the progress bar. A tap
        // on it during loading goes to SearchClickListener.
        if(loading)
        {
            // Complete reset of the screen to "loading":
            SearchClickListener retryListener = new SearchClickListener(this);

            viewPager.setVisibility(View.GONE);
            userInfoLayout.setVisibility(View.GONE);

            // Have only the progress shown. All other data hidden.
            errorLayout.setVisibility(View.VISIBLE);
            errorTitleTextView.setVisibility(View.GONE);
            errorBodyTextView.setVisibility(View.GONE);
            likeFab.setVisibility(View.INVISIBLE);
            dislikeFab.setVisibility(View.INVISIBLE);
            noImagesTextView.setVisibility(View.GONE);
            errorLayout.setOnClickListener(retryListener);
            errorEmptySpaceView.setVisibility(View.VISIBLE);
            errorImageView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
        else
        {
            // Not loading: show the user info and stats, hide the error and progress.
            viewPager.setVisibility(View.VISIBLE);
            userInfoLayout.setVisibility(View.VISIBLE);

            errorLayout.setVisibility(View.GONE);
            errorTitleTextView.setVisibility(View.VISIBLE);
            errorBodyTextView.setVisibility(View.VISIBLE);
            // When actionsHidden is true the buttons are left in whatever state they had, not
            // hidden again. In single-user view they were already made INVISIBLE.
            if (!actionsHidden) {
                likeFab.setVisibility(View.VISIBLE);
                dislikeFab.setVisibility(View.VISIBLE);
            }
            noImagesTextView.setVisibility(View.GONE);
            errorEmptySpaceView.setVisibility(View.GONE);
            errorImageView.setVisibility(View.GONE);

            progressBar.setVisibility(View.GONE);

            // Stats:
            textViewLabelAge.setVisibility(View.VISIBLE);
            textViewLabelDistance.setVisibility(View.VISIBLE);
            textViewLabelHeight.setVisibility(View.VISIBLE);
            textViewLabelSect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUserList(UsersResponse response) {
        // A null, missing or empty list counts as no results. The incomplete-profile prompt takes
        // precedence over the no-users message.
        if ((response == null) || (response.getUsers() == null) || (response.getUsers().size() == 0)) {
            boolean profileIncomplete = checkProfileComplete();
            if (!profileIncomplete) {
                showNoUsersError();
            }
        }
        else {
            // Display only top user
            currentUser = response.getUsers().get(0);
            showUser(currentUser, false);
        }
    }

    private void showUser(User user, boolean actionsHidden) {
        // Nothing changes for a null user or profile, so a loading state set earlier stays on
        // screen.
        if (user == null || user.getProfile() == null) return;
        Profile profile = user.getProfile();

        // Have the sections shown if applicable
        bindProfileSections(profile);

        // Re-enable report button
        reportButton.setEnabled(true);

        // Unhide and populate user info fields
        setLoading(false, actionsHidden);

        textViewAge.setText(String.valueOf(profile.getAge()));

        // Miles per meter. The result is truncated, not rounded: 5000 m gives 3.107, shown as
        // "3mi". getDistance() must return a non-null value here because it is unboxed.
        double metersToMiles = 0.00062137;
        Integer distanceMeters = profile.getDistance();
        textViewDistance.setText(String.format("%s%s", (int) (distanceMeters * metersToMiles), "mi"));
        String height = HeightFormatter.formatHeight(profile.getHeight());
        textViewHeight.setText(height);
        String sect = StringUtils.getStringByName(getActivity(), profile.getSect());
        textViewSect.setText(sect);
        String aboutMe = profile.getAboutMe();
        textViewAboutMe.setText(aboutMe);
        String idealPartner = profile.getAboutPartner();
        textViewIdealPartner.setText(idealPartner);
        String educationLevel = StringUtils.getStringByName(getActivity(), profile.getEducationLevel());
        textViewEducation.setText(educationLevel);
        textViewProfession.setText(profile.getJobTitle());
        String maritalStatus = StringUtils.getStringByName(getActivity(), profile.getMaritalStatus());
        textViewMaritalStatus.setText(maritalStatus);
        // A null isHaveChildren is treated as "no children".
        boolean hasChildren = (profile.isHaveChildren() != null) && (profile.isHaveChildren());
        textViewChildren.setText((hasChildren) ? R.string.i_have_children : R.string.i_dont_have_children);

        if(user.getPhotos() != null && user.getPhotos().size() > 0) {
            noImagesTextView.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            errorEmptySpaceView.setVisibility(View.GONE);

            // Set up the pager
            List<Fragment> pages = new ArrayList<>();

            // Add a dot for each user image
            indicatorsLayout.removeAllViews();
            List<ProfileImage> userProfileImage = user.getPhotos();
            for (int i = 0; i < userProfileImage.size(); i++) {

                // Add the new user image at this index
                pages.add(UserImageFragment.newInstance(userProfileImage.get(i).getAllowedImage().getFullsize()));

                // Add the indicator based upon the position of the view image
                ImageView indicatorImageView = new ImageView(getActivity());

                // Default to the first item selected
                int resId = i == 0 ? R.drawable.indicator_selected : R.drawable.indicator_not_selected;
                Drawable drawable = ContextCompat.getDrawable(getActivity(), resId);
                indicatorImageView.setImageDrawable(drawable);

                indicatorsLayout.addView(indicatorImageView);
            }

            FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager(), pages);
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(this);

            // The listener receives the displayed user so a tapped page can open full screen for
            // that user.
            viewPager.setOnItemClickListener(new FullScreenPageClickListener(this, user));
        }
        else {
            noImagesTextView.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSearchError(ErrorResponse response) {
        // response must be non-null. Tapping the error goes to ClearClickListener.
        showError(response.getTitle(), response.getMessage(), new ClearClickListener(this));
    }

    /**
     * Shows or hides the profile sections based on their values
     * @param profile The profile to show
     */
    private void bindProfileSections(Profile profile) {
        setSectionVisibility(profile.getAboutMe(), textViewAboutMeTitle, textViewAboutMe);
        setSectionVisibility(profile.getAboutPartner(), textViewIdealPartnerTitle, textViewIdealPartner);
        setSectionVisibility(profile.getEducationLevel(), textViewEducationTitle, textViewEducation);
        setSectionVisibility(profile.getJobTitle(), textViewProfessionTitle, textViewProfession);
        setSectionVisibility(profile.getMaritalStatus(), textViewMaritalStatusTitle, textViewMaritalStatus);
    }

    /**
     * Shows or hides the section (title, value) based on pass in string value
     * @param title The title of the section
     * @param valueView The view showing the section value
     * @param value The value of the section
     */
    private void setSectionVisibility(String value, View title, View valueView) {
        // An empty value hides both the title and the value. valueView may be null, and then only
        // the title changes.
        int visibility = StringUtils.isEmpty(value) ? View.GONE : View.VISIBLE;

        title.setVisibility(visibility);
        if (valueView != null) valueView.setVisibility(visibility);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Attaches the view to the presenter again, paired with unbind() in onStop().
        presenter.setView(this);
    }

    @Override
    public void showReportResult(Boolean reported) {
        // reported is unboxed, so it must be non-null. A false result shows nothing.
        if (reported) {
            Toast.makeText(getActivity(), "User Reported", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStop() {
        presenter.unbind();
        super.onStop();
    }

    @OnClick(R.id.button_report)
    public void onReportClick() {
        // This does nothing while search is blocked. Otherwise currentUser must already be set.
        if (!isSearchBlocked) {
            presenter.reportUser(currentUser.getId(), ProfileSection.PROFILE);
            // The button stays disabled until the next showUser call enables it again.
            reportButton.setEnabled(false);
        }
    }
}
