/*
 * Shows the profile's sections as tappable categories, each with an icon saying whether that
 * section is filled in. Each tap hands the category's name TextView to the injected
 * OnboardingPresenter, which moves to that section. The submit button asks the presenter to save
 * the profile from the injected realm. The isEdit flag travels through the fragment's arguments:
 * newInstance sets it and onCreateView reads it back to hide the submit button.
 */
package com.bridenex.app.ui.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.model.Profile;
import com.bridenex.app.setup.ProfileHelper;
import com.bridenex.app.ui.common.PageFragment;
import com.bridenex.app.ui.onboarding.OnboardingPresenter;
import com.bridenex.app.ui.onboarding.OnboardingStateMarker;
import com.bridenex.app.view.ProfileCategoryView;

import io.bridenex.live.R;
import io.realm.Realm;

import javax.inject.Inject;

public class ProfileFragment extends Fragment implements OnboardingStateMarker, PageFragment {
    @BindView(R.id.profile_category_personal_details)
    ProfileCategoryView personalDetailsCategory;

    @BindView(R.id.profile_category_education_career)
    ProfileCategoryView educationCareerCategory;

    @BindView(R.id.profile_category_islam)
    ProfileCategoryView islamCategory;

    @BindView(R.id.profile_category_about)
    ProfileCategoryView aboutCategory;

    @BindView(R.id.profile_category_photos)
    ProfileCategoryView photosCategory;

    @BindView(R.id.profile_selfie_verification)
    ProfileCategoryView selfieCategory;

    @BindView(R.id.button_submit)
    Button submitButton;

    @Inject
    OnboardingPresenter navigator;

    @Inject
    Realm realm;

    /**
     * Re-read from the realm on each bindCategoryStatus call and used only there.
     */
    private Profile profileStatus;
    private boolean isEdit;

    public static ProfileFragment newInstance(boolean isEdit) {
        ProfileFragment profileFragment = new ProfileFragment();
        Bundle bundle = new Bundle();
        // The "isEdit" key must match the one onCreateView reads; a missing flag reads as false.
        bundle.putBoolean("isEdit", isEdit);
        profileFragment.setArguments(bundle);
        return profileFragment;
    }

    /**
     * Each check runs against the same current profile, so all five icons describe one snapshot.
     * If no profile exists, the method returns early and the icons keep whatever state the layout
     * gave them. The selfie category never gets a status icon here.
     */
    private void bindCategoryStatus() {
        profileStatus = ProfileHelper.getCurrentProfile(realm);
        if (profileStatus == null)
            return;
        boolean personalDetails = ProfileHelper.isBasicInfoFilled(profileStatus);
        boolean educationCareer = ProfileHelper.isWorkEducationFilled(profileStatus);
        boolean islam = ProfileHelper.isSectFilled(profileStatus);
        boolean about = ProfileHelper.isAboutFilled(profileStatus);
        boolean photos = ProfileHelper.hasPhotoWithFullsize(profileStatus);

        personalDetailsCategory.setStatusIcon(personalDetails);
        educationCareerCategory.setStatusIcon(educationCareer);
        islamCategory.setStatusIcon(islam);
        aboutCategory.setStatusIcon(about);
        photosCategory.setStatusIcon(photos);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Views are bound before injection and before attachStateView, so the presenter sees a
        // fragment whose views are already set.
        ButterKnife.bind(this, view);
        ComponentHolder
                .get()
                .inject(this);
        // Registers this fragment with the presenter as its OnboardingStateMarker.
        navigator.attachStateView(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isEdit = bundle.getBoolean("isEdit", false);
            // In edit mode the submit button is hidden, so saveProfile is never reached from this
            // screen.
            if (isEdit)
                submitButton.setVisibility(View.GONE);
        }
        // bind status
        bindCategoryStatus();
        return view;
    }

    @OnClick(R.id.profile_category_personal_details)
    protected void onPersonalDetailsClick() {
        // Every category click passes along the TextView holding that category's name, not a
        // category ID.
        navigator.goToPersonalDetails(personalDetailsCategory.getCategoryNameTextView());
    }

    @OnClick(R.id.profile_category_education_career)
    protected void onEducationCareerClick() {
        navigator.goToEducationCareer(educationCareerCategory.getCategoryNameTextView());
    }

    @OnClick(R.id.profile_category_islam)
    protected void onIdentityIslamClick() {
        navigator.goToIslam(islamCategory.getCategoryNameTextView());
    }

    @OnClick(R.id.profile_category_about)
    protected void onAboutClick() {
        navigator.goToAbout(aboutCategory.getCategoryNameTextView());
    }

    @OnClick(R.id.profile_category_photos)
    protected void onPhotosClick() {
        navigator.goToProfileImages(photosCategory.getCategoryNameTextView());
    }

    @OnClick(R.id.profile_selfie_verification)
    protected void onSelfieVerificationClick() {

        navigator.goToSelfieVerification(selfieCategory.getCategoryNameTextView());

    }

    @OnClick(R.id.button_submit)
    protected void onSubmitClick() {

        // The true flag is passed to saveProfile along with the same realm this fragment reads
        // status from.
        navigator.saveProfile(realm, true);
    }
}
