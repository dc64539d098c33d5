/*
 * Looks up each view that SearchFragment marks with @BindView in the inflated layout and stores it
 * in the matching field, then routes clicks on the report button through a listener built from
 * this binding and the fragment. The constructor does all lookups in one pass, and unbind() undoes
 * it by nulling every bound field and removing the click listener. The two are meant to run in
 * that order, once each: a second unbind() throws because the target reference is cleared by the
 * first.
 */
package com.bridenex.app.ui.main.search;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridenex.app.view.ClickableViewPager;

import io.bridenex.live.R;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind() sets it to null, which is how a repeated unbind
   * is detected.
   */
  private SearchFragment target;

  /**
   * Kept separately so unbind() can still detach the click listener after target.reportButton has
   * been nulled.
   */
  private View reportButtonView;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: ButterKnife's Utils raises an exception naming the quoted field if
    // the id is missing from source or the view cannot be cast to the given type, so a layout
    // change fails here rather than later with a null field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ClickableViewPager.class);
    target.noImagesTextView = Utils.findRequiredViewAsType(source, R.id.text_view_no_images, "field 'noImagesTextView'", TextView.class);
    target.textViewAge = Utils.findRequiredViewAsType(source, R.id.text_view_value_age, "field 'textViewAge'", TextView.class);
    target.textViewLabelAge = Utils.findRequiredViewAsType(source, R.id.text_view_label_age, "field 'textViewLabelAge'", TextView.class);
    target.textViewDistance = Utils.findRequiredViewAsType(source, R.id.text_view_value_distance, "field 'textViewDistance'", TextView.class);
    target.textViewLabelDistance = Utils.findRequiredViewAsType(source, R.id.text_view_label_distance, "field 'textViewLabelDistance'", TextView.class);
    target.textViewHeight = Utils.findRequiredViewAsType(source, R.id.text_view_value_height, "field 'textViewHeight'", TextView.class);
    target.textViewLabelHeight = Utils.findRequiredViewAsType(source, R.id.text_view_label_height, "field 'textViewLabelHeight'", TextView.class);
    target.textViewSect = Utils.findRequiredViewAsType(source, R.id.text_view_value_sect, "field 'textViewSect'", TextView.class);
    target.textViewLabelSect = Utils.findRequiredViewAsType(source, R.id.text_view_label_sect, "field 'textViewLabelSect'", TextView.class);
    target.textViewAboutMeTitle = Utils.findRequiredViewAsType(source, R.id.text_view_about_me_title, "field 'textViewAboutMeTitle'", TextView.class);
    target.textViewAboutMe = Utils.findRequiredViewAsType(source, R.id.text_view_about_me, "field 'textViewAboutMe'", TextView.class);
    target.textViewIdealPartnerTitle = Utils.findRequiredViewAsType(source, R.id.text_view_about_partner_title, "field 'textViewIdealPartnerTitle'", TextView.class);
    target.textViewIdealPartner = Utils.findRequiredViewAsType(source, R.id.text_view_ideal_partner, "field 'textViewIdealPartner'", TextView.class);
    target.textViewEducationTitle = Utils.findRequiredViewAsType(source, R.id.text_view_education_title, "field 'textViewEducationTitle'", TextView.class);
    target.textViewEducation = Utils.findRequiredViewAsType(source, R.id.text_view_education, "field 'textViewEducation'", TextView.class);
    target.textViewProfessionTitle = Utils.findRequiredViewAsType(source, R.id.text_view_profession_title, "field 'textViewProfessionTitle'", TextView.class);
    target.textViewProfession = Utils.findRequiredViewAsType(source, R.id.text_view_profession, "field 'textViewProfession'", TextView.class);
    target.textViewMaritalStatusTitle = Utils.findRequiredViewAsType(source, R.id.text_view_marital_status_title, "field 'textViewMaritalStatusTitle'", TextView.class);
    target.textViewMaritalStatus = Utils.findRequiredViewAsType(source, R.id.text_view_marital_status, "field 'textViewMaritalStatus'", TextView.class);
    target.textViewChildrenTitle = Utils.findRequiredViewAsType(source, R.id.text_view_children_title, "field 'textViewChildrenTitle'", TextView.class);
    target.textViewChildren = Utils.findRequiredViewAsType(source, R.id.text_view_children, "field 'textViewChildren'", TextView.class);
    target.indicatorsLayout = Utils.findRequiredViewAsType(source, R.id.layout_indicators, "field 'indicatorsLayout'", LinearLayout.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.layout_details, "field 'detailsLayout'", LinearLayout.class);
    // spaceView, userInfoLayout and errorEmptySpaceView are declared as plain View, so
    // findRequiredView is used with no type cast.
    target.spaceView = Utils.findRequiredView(source, R.id.view_space, "field 'spaceView'");
    target.likeFab = Utils.findRequiredViewAsType(source, R.id.fab_like, "field 'likeFab'", android.support.v7.widget.AppCompatImageButton.class);
    target.dislikeFab = Utils.findRequiredViewAsType(source, R.id.fab_dislike, "field 'dislikeFab'", android.support.v7.widget.AppCompatImageButton.class);
    target.userInfoLayout = Utils.findRequiredView(source, R.id.layout_card_user_info, "field 'userInfoLayout'");
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'errorLayout'", LinearLayout.class);
    target.errorTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_error_title, "field 'errorTitleTextView'", TextView.class);
    target.errorBodyTextView = Utils.findRequiredViewAsType(source, R.id.text_view_error_body, "field 'errorBodyTextView'", TextView.class);
    target.errorImageView = Utils.findRequiredViewAsType(source, R.id.image_view_error, "field 'errorImageView'", ImageView.class);
    target.errorEmptySpaceView = Utils.findRequiredView(source, R.id.view_empty_space, "field 'errorEmptySpaceView'");
    // The report button is found once as a plain View whose description names both the field and
    // the onReportClick handler, then cast to Button for the field, and the uncast view is kept in
    // reportButtonView for unbind().
    view = Utils.findRequiredView(source, R.id.button_report, "field 'reportButton' and method 'onReportClick'");
    target.reportButton = Utils.castView(view, R.id.button_report, "field 'reportButton'", Button.class);
    reportButtonView = view;
    // The listener receives both this binding and the fragment.
    view.setOnClickListener(new ReportClickListener(this, target));
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // Copying target to a local and clearing the field before nulling views makes a second call
    // fail with IllegalStateException instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so SearchFragment methods that dereference
    // them, such as setLoading, showError or showUser, would throw a NullPointerException if a
    // presenter callback reached them after unbinding.
    target.viewPager = null;
    target.noImagesTextView = null;
    target.textViewAge = null;
    target.textViewLabelAge = null;
    target.textViewDistance = null;
    target.textViewLabelDistance = null;
    target.textViewHeight = null;
    target.textViewLabelHeight = null;
    target.textViewSect = null;
    target.textViewLabelSect = null;
    target.textViewAboutMeTitle = null;
    target.textViewAboutMe = null;
    target.textViewIdealPartnerTitle = null;
    target.textViewIdealPartner = null;
    target.textViewEducationTitle = null;
    target.textViewEducation = null;
    target.textViewProfessionTitle = null;
    target.textViewProfession = null;
    target.textViewMaritalStatusTitle = null;
    target.textViewMaritalStatus = null;
    target.textViewChildrenTitle = null;
    target.textViewChildren = null;
    target.indicatorsLayout = null;
    target.detailsLayout = null;
    target.spaceView = null;
    target.likeFab = null;
    target.dislikeFab = null;
    target.userInfoLayout = null;
    target.errorLayout = null;
    target.errorTitleTextView = null;
    target.errorBodyTextView = null;
    target.errorImageView = null;
    target.errorEmptySpaceView = null;
    target.reportButton = null;
    target.progressBar = null;

    // Uses the saved reference because target.reportButton was nulled above; clearing the listener
    // drops its references to this binding and the fragment.
    reportButtonView.setOnClickListener(null);
    reportButtonView = null;
  }
}
