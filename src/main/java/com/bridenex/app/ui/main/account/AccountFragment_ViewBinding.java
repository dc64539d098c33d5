/*
 * Connects AccountFragment to its inflated layout: the constructor looks up the pager, indicator
 * and switch by id into the fragment's fields and attaches one listener per control, each
 * forwarding to the matching fragment handler. If a required view is absent, the lookup fails
 * during construction. Each view that has a listener is kept in a field so unbind can detach it;
 * unbind then clears the fragment's view fields and may run only once.
 */
package com.bridenex.app.ui.main.account;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridenex.app.view.ClickableViewPager;
import com.bridenex.app.view.IndicatorView;

import io.bridenex.live.R;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  private View viewHideProfile;

  private View viewEditProfile;

  private View viewPartnerPreferences;

  private View viewDeactivate;

  private View viewHelp;

  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ClickableViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", IndicatorView.class);
    // The switch is looked up once and used both as the fragment field and as the source of check
    // events.
    view = Utils.findRequiredView(source, R.id.switch_hide_profile, "field 'hideProfileSwitch' and method 'onHideProfileCheckChanged'");
    target.hideProfileSwitch = Utils.castView(view, R.id.switch_hide_profile, "field 'hideProfileSwitch'", SwitchCompat.class);
    viewHideProfile = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new HideProfileCheckListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_edit_profile, "method 'onEditProfileClicked'");
    viewEditProfile = view;
    view.setOnClickListener(new EditProfileClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_partner_preferences, "method 'onPartnerPreferencesClicked'");
    viewPartnerPreferences = view;
    view.setOnClickListener(new PartnerPreferencesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_deactivate, "method 'onDeactivateClicked'");
    viewDeactivate = view;
    view.setOnClickListener(new DeactivateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_help, "method 'onHelpClicked'");
    viewHelp = view;
    view.setOnClickListener(new HelpClickListener(this, target));
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // target doubles as the bound flag: it is nulled before clearing, so a second unbind throws
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicatorView = null;
    target.hideProfileSwitch = null;

    ((CompoundButton) viewHideProfile).setOnCheckedChangeListener(null);
    viewHideProfile = null;
    viewEditProfile.setOnClickListener(null);
    viewEditProfile = null;
    viewPartnerPreferences.setOnClickListener(null);
    viewPartnerPreferences = null;
    viewDeactivate.setOnClickListener(null);
    viewDeactivate = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
  }
}
