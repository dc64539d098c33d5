/*
 * Lets the user edit two profile texts, which are loaded from profile when the view is created.
 * When one field gains focus, the other is hidden, the focused field's line limit rises from 5 to
 * 200, and the counter appears. The fragment is the TextWatcher of both fields and refreshes that
 * counter after every edit. handleBackPress() uses resetLayout() to undo the expanded state, and
 * saveChanges() writes through AboutSaveTransaction on the injected realm.
 */
package com.bridenex.app.ui.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;

import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.setup.KeyboardUtils;

import io.bridenex.live.R;

/**
 * Two free-text profile fields that share one character counter. Focusing either field hides the
 * other one to give it room, and handleBackPress() restores both.
 */
public class AboutFragment extends BaseProfileFragment
    implements ProfilePhotoListener2, BackPressHandler, TextWatcher {

  @BindView(R.id.text_view_counter) TextView counterTextView;
  @BindView(R.id.text_view_about_me) TextView aboutMeTextView;
  @BindView(R.id.edit_text_about_me) EditText aboutMeEditText;
  @BindView(R.id.text_view_about_ideal_partner) TextView aboutIdealPartnerTextView;
  @BindView(R.id.edit_text_ideal_partner) EditText aboutIdealPartnerEditText;
  @BindView(R.id.spacer) View spacer;
  /**
   * The line limits only bound how many lines are displayed. maxLength serves only as the
   * counter's denominator, and nothing in this class caps the input length.
   */
  private final int maxLines = 5;
  private final int maxLinesFocused = 200;
  private final int maxLength = 1500;

  public static AboutFragment newInstance() {
    return new AboutFragment();
  }

  /**
   * Returns the screen to its two-field state. The counter is hidden before setText, so the
   * afterTextChanged calls that setText triggers only update a hidden view. Focus is cleared last,
   * and because the focus handlers ignore hasFocus false, clearing it does not hide anything
   * again.
   */
  private void resetLayout() {
    counterTextView.setVisibility(View.GONE);
    aboutMeEditText.setText(
        normalizeText(aboutMeEditText.getText().toString())
    );
    aboutIdealPartnerEditText.setText(
        normalizeText(aboutIdealPartnerEditText.getText().toString())
    );
    KeyboardUtils.hideKeyboard(getContext(), aboutMeEditText);
    KeyboardUtils.hideKeyboard(getContext(), aboutIdealPartnerEditText);
    aboutIdealPartnerTextView.setVisibility(View.VISIBLE);
    aboutIdealPartnerEditText.setVisibility(View.VISIBLE);
    spacer.setVisibility(View.VISIBLE);
    aboutMeTextView.setVisibility(View.VISIBLE);
    aboutMeEditText.setVisibility(View.VISIBLE);
    aboutMeEditText.setMaxLines(maxLines);
    aboutIdealPartnerEditText.setMaxLines(maxLines);

    if (aboutMeEditText.hasFocus()) aboutMeEditText.clearFocus();
    if (aboutIdealPartnerEditText.hasFocus()) aboutIdealPartnerEditText.clearFocus();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_profile_about, container, false);
    ButterKnife.bind(this, rootView);
    // Injection must finish before profile is read below.
    ComponentHolder.get().inject(this);

    aboutMeEditText.setText(profile.getAboutMe());
    aboutIdealPartnerEditText.setText(profile.getAboutPartner());

    aboutMeEditText.setMaxLines(maxLines);
    aboutIdealPartnerEditText.setMaxLines(maxLines);

    counterTextView.setVisibility(View.GONE);

    // The listeners are added after the initial setText, so loading the stored text does not run
    // updateCounter.
    aboutMeEditText.addTextChangedListener(this);
    aboutIdealPartnerEditText.addTextChangedListener(this);

    return rootView;
  }

  @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

  }

  @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

  }

  @Override public void afterTextChanged(Editable editable) {
    updateCounter(editable);
  }

  @Override protected void saveChanges() {
    realm.executeTransaction(new AboutSaveTransaction(this));
  }

  @Override public boolean handleBackPress() {
    // If either field is GONE, a focus handler has expanded the other one, so the back press is
    // consumed (true) and the layout collapses instead. Otherwise false leaves the press to the
    // caller.
    if (aboutMeEditText.getVisibility() == View.GONE || aboutIdealPartnerEditText
        .getVisibility() == View.GONE) {
      resetLayout();
      return true;
    }
    return false;
  }

  @OnFocusChange(R.id.edit_text_about_me) protected void onAboutMeFocusChange(boolean hasFocus) {
    // Only gaining focus does anything here; losing focus changes nothing, so collapsing is left
    // to resetLayout.
    if (hasFocus) {
      aboutIdealPartnerEditText.setVisibility(View.GONE);
      aboutIdealPartnerTextView.setVisibility(View.GONE);
      aboutMeEditText.setMaxLines(maxLinesFocused);
      counterTextView.setVisibility(View.VISIBLE);
      updateCounter(aboutMeEditText.getText());
    }
  }

  @OnFocusChange(R.id.edit_text_ideal_partner) protected void onIdealPartnerFocusChange(boolean hasFocus) {
    if (hasFocus) {
      // Unlike the about-me path, this path also hides the spacer; resetLayout shows it again.
      spacer.setVisibility(View.GONE);
      aboutMeEditText.setVisibility(View.GONE);
      aboutMeTextView.setVisibility(View.GONE);
      aboutIdealPartnerEditText.setMaxLines(maxLinesFocused);
      counterTextView.setVisibility(View.VISIBLE);
      updateCounter(aboutIdealPartnerEditText.getText());
    }
  }

  private void updateCounter(Editable editable) {
    // Shows the edited field's character count over maxLength, so 42 characters gives "42/1500".
    // Both fields feed this method, so the counter reflects whichever field changed last.
    String counterString = String.format("%s/%s", editable.toString().length(), maxLength);
    counterTextView.setText(counterString);
  }
}
