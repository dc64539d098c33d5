/*
 * Connects ProfileFragment's six category views and its submit button to its layout, and gives
 * each one a click listener. The constructor finds each required view by ID, casts it, stores it
 * in the target, and keeps the raw view in a matching field. unbind uses those kept views to
 * remove the seven listeners after nulling the target's fields. A second unbind call throws.
 */
package com.bridenex.app.ui.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridenex.app.view.ProfileCategoryView;

import io.bridenex.live.R;

public class ProfileFragment_ViewBinding implements Unbinder {
    private ProfileFragment target;

    /**
     * These seven fields exist only so unbind can detach the listeners once the target's own
     * fields are gone.
     */
    private View personalDetailsView;
    private View educationCareerView;
    private View islamView;
    private View aboutView;
    private View photosView;
    private View selfieView;
    private View submitView;

    @UiThread
    public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
        this.target = target;

        View view;
        // Each view is fetched once and reused for its field, its kept reference and its listener.
        // The description string names both uses, so a missing ID error mentions the field and the
        // click method.
        view = Utils.findRequiredView(source, R.id.profile_category_personal_details, "field 'personalDetailsCategory' and method 'onPersonalDetailsClick'");
        target.personalDetailsCategory = Utils.castView(view, R.id.profile_category_personal_details, "field 'personalDetailsCategory'", ProfileCategoryView.class);
        personalDetailsView = view;
        view.setOnClickListener(new PersonalDetailsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.profile_category_education_career, "field 'educationCareerCategory' and method 'onEducationCareerClick'");
        target.educationCareerCategory = Utils.castView(view, R.id.profile_category_education_career, "field 'educationCareerCategory'", ProfileCategoryView.class);
        educationCareerView = view;
        view.setOnClickListener(new EducationCareerClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.profile_category_islam, "field 'islamCategory' and method 'onIdentityIslamClick'");
        target.islamCategory = Utils.castView(view, R.id.profile_category_islam, "field 'islamCategory'", ProfileCategoryView.class);
        islamView = view;
        view.setOnClickListener(new IdentityIslamClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.profile_category_about, "field 'aboutCategory' and method 'onAboutClick'");
        target.aboutCategory = Utils.castView(view, R.id.profile_category_about, "field 'aboutCategory'", ProfileCategoryView.class);
        aboutView = view;
        view.setOnClickListener(new AboutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.profile_category_photos, "field 'photosCategory' and method 'onPhotosClick'");
        target.photosCategory = Utils.castView(view, R.id.profile_category_photos, "field 'photosCategory'", ProfileCategoryView.class);
        photosView = view;
        view.setOnClickListener(new PhotosClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.profile_selfie_verification, "field 'selfieCategory' and method 'onSelfieVerificationClick'");
        target.selfieCategory = Utils.castView(view, R.id.profile_selfie_verification, "field 'selfieCategory'", ProfileCategoryView.class);
        selfieView = view;
        view.setOnClickListener(new SelfieVerificationClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.button_submit, "field 'submitButton' and method 'onSubmitClick'");
        target.submitButton = Utils.castView(view, R.id.button_submit, "field 'submitButton'", Button.class);
        submitView = view;
        view.setOnClickListener(new SubmitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileFragment target = this.target;
        // Clearing target first makes any later unbind call fail instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.personalDetailsCategory = null;
        target.educationCareerCategory = null;
        target.islamCategory = null;
        target.aboutCategory = null;
        target.photosCategory = null;
        target.selfieCategory = null;
        target.submitButton = null;

        // Passing null removes the listener, so the listener no longer holds this binding and the
        // fragment after unbinding.
        personalDetailsView.setOnClickListener(null);
        personalDetailsView = null;
        educationCareerView.setOnClickListener(null);
        educationCareerView = null;
        islamView.setOnClickListener(null);
        islamView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        photosView.setOnClickListener(null);
        photosView = null;
        selfieView.setOnClickListener(null);
        selfieView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
