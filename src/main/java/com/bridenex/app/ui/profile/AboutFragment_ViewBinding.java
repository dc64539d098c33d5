/*
 * Connects AboutFragment's view fields to the inflated layout by id, and fails if a required view
 * is missing or has the wrong type. The two edit texts also get focus listeners built from this
 * binding and the target. unbind() reverses this once: it nulls the target's fields and removes
 * both focus listeners.
 */
package com.bridenex.app.ui.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.bridenex.live.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  /**
   * The listener-bearing views are kept here because unbind nulls the target's fields before it
   * detaches the listeners.
   */
  private View aboutMeView;

  private View idealPartnerView;

  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    target.counterTextView = Utils.findRequiredViewAsType(source, R.id.text_view_counter, "field 'counterTextView'", TextView.class);
    target.aboutMeTextView = Utils.findRequiredViewAsType(source, R.id.text_view_about_me, "field 'aboutMeTextView'", TextView.class);
    // One lookup serves both the field and the listener; the description string appears in the
    // error if the view is absent.
    view = Utils.findRequiredView(source, R.id.edit_text_about_me, "field 'aboutMeEditText' and method 'onAboutMeFocusChange'");
    target.aboutMeEditText = Utils.castView(view, R.id.edit_text_about_me, "field 'aboutMeEditText'", EditText.class);
    aboutMeView = view;
    view.setOnFocusChangeListener(new AboutMeFocusListener(this, target));
    target.aboutIdealPartnerTextView = Utils.findRequiredViewAsType(source, R.id.text_view_about_ideal_partner, "field 'aboutIdealPartnerTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_text_ideal_partner, "field 'aboutIdealPartnerEditText' and method 'onIdealPartnerFocusChange'");
    target.aboutIdealPartnerEditText = Utils.castView(view, R.id.edit_text_ideal_partner, "field 'aboutIdealPartnerEditText'", EditText.class);
    idealPartnerView = view;
    view.setOnFocusChangeListener(new IdealPartnerFocusListener(this, target));
    target.spacer = Utils.findRequiredView(source, R.id.spacer, "field 'spacer'");
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // Unbinding works only once: target is nulled next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.counterTextView = null;
    target.aboutMeTextView = null;
    target.aboutMeEditText = null;
    target.aboutIdealPartnerTextView = null;
    target.aboutIdealPartnerEditText = null;
    target.spacer = null;

    aboutMeView.setOnFocusChangeListener(null);
    aboutMeView = null;
    idealPartnerView.setOnFocusChangeListener(null);
    idealPartnerView = null;
  }
}
