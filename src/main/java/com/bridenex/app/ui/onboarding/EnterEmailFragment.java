/*
 * Email step of onboarding. The login button stays disabled until the text matches Android's
 * EMAIL_ADDRESS pattern; a click then shows the progress bar, hides the keyboard and calls signIn
 * with the show-code flag true. The fragment registers with the presenter as its RetryableView.
 * refresh, when called, hides the bar, shows an error alert and re-enables the button. onStop
 * hides both the local bar and the navigator's progress.
 */
package com.bridenex.app.ui.onboarding;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.setup.DialogHelper;
import com.bridenex.app.setup.KeyboardUtils;
import com.bridenex.app.ui.common.PageFragment;

import io.bridenex.live.R;

public class EnterEmailFragment extends Fragment implements RetryableView, PageFragment, DialogHelper.DialogCallback, TextWatcher {

    OnboardingPresenter presenter;

    @BindView(R.id.edit_text_email)
    android.support.design.widget.TextInputEditText emailEditText;
    @BindView(R.id.text_input_email)
    TextInputLayout emailTextLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.button_login)
    Button loginOrSignUpButton;

    public static EnterEmailFragment newInstance() {
        return new EnterEmailFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_enter_email, container, false);
        ButterKnife.bind(this, view);
        ComponentHolder.get().inject(this);
        presenter.attachRetryableView(this);
        emailEditText.addTextChangedListener(this);
        // Starts disabled; afterTextChanged enables it only for a matching address, so an empty
        // field keeps it off.
        loginOrSignUpButton.setEnabled(false);
        return view;
    }

    @OnClick(R.id.button_login)
    protected void onLoginOrSignUpClick() {
        final String emailString = emailEditText.getText().toString();
        // Validation is repeated at click time, so an invalid string puts an error on the input
        // layout instead of reaching the presenter.
        if (isValidEmail(emailString)) {

            progressBar.setVisibility(View.VISIBLE);
            KeyboardUtils.hideKeyboard(getActivity(), emailEditText);

            // Disabled so a second request cannot start while this one is pending; refresh is what
            // enables it again here.
            loginOrSignUpButton.setEnabled(false);
            presenter.signIn(emailString, true);
        } else {
            emailTextLayout.setError(getString(R.string.email_error_message));
        }
    }

    @Override
    public void onStop() {
        // presenter.hideProgress forwards to the navigator, so it needs an attached navigator when
        // the fragment stops.
        super.onStop();
        progressBar.setVisibility(View.GONE);
        presenter.hideProgress();
    }

    @Override
    public void onCancel() {
    }

    /**
     * Passes this fragment as the alert callback, whose onConfirm and onCancel have empty bodies,
     * so dismissing the alert does nothing further.
     */
    @Override
    public void refresh() {
        progressBar.setVisibility(View.GONE);
        DialogHelper.showAlert(getActivity(), getString(R.string.error),
                getString(R.string.email_error_message_failed_body),
                "OK", null,
                true, this);
        loginOrSignUpButton.setEnabled(true);
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    /**
     * Runs after every edit, so the button state always follows the current text.
     */
    @Override
    public void afterTextChanged(final Editable s) {
        if (isValidEmail(s.toString())) {
            loginOrSignUpButton.setEnabled(true);
        } else {
            loginOrSignUpButton.setEnabled(false);
        }
    }

    /**
     * Requires the whole string to match Patterns.EMAIL_ADDRESS; an address embedded in longer
     * text fails.
     */
    public static boolean isValidEmail(CharSequence target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    @Override
    public void onConfirm() {
    }
}
