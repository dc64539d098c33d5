/*
 * Collects the verification code in a single masked field and forwards it to the shared onboarding
 * presenter. On each edit, onTextChanged rebuilds the text into digits and underscore placeholders
 * separated by spaces, and beforeTextChanged supplies the replaced length used to spot a deletion.
 * Once at least six digits are present, the code is stored with setCode and goToNextStep is
 * called. The resend button reissues sign-in for the presenter's email at most once every 30
 * seconds.
 */
package com.bridenex.app.ui.onboarding;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.ui.common.PageFragment;
import com.bridenex.app.view.FontEditText;

import io.bridenex.live.R;

import java.util.Calendar;

public class CodeEntryFragment extends Fragment implements ExistingUserView, PageFragment, TextWatcher {


    @BindView(R.id.button_resend_email)
    Button resendButton;
    @BindView(R.id.edit_text_code)
    FontEditText codeEditText;
    @BindView(R.id.text_view_email)
    TextView emailTextView;
    OnboardingPresenter presenter;
    /**
     * Replaced-character count from the latest beforeTextChanged, read by onTextChanged to detect
     * deletions.
     */
    private int previousLength;
    /**
     * Wall-clock millis of the last accepted resend, 0 until the first one.
     */
    private long lastResendTime;

    /**
     * Stores resendEmail under the "resend_email" argument key.
     */
    public static CodeEntryFragment newInstance(boolean resendEmail) {
        final CodeEntryFragment fragment = new CodeEntryFragment();
        final Bundle args = new Bundle();
        args.putBoolean("resend_email", resendEmail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_code_entry, container, false);
        ButterKnife.bind(this, view);
        codeEditText = view.findViewById(R.id.edit_text_code);
        codeEditText.addTextChangedListener(this);
        codeEditText.refreshSelection();
        codeEditText.setOnFocusChangeListener(new CodeEntryFocusChangeListener(this));
        codeEditText.setOnClickListener(new CodeEntryClickListener(this));
        ComponentHolder.get().inject(this);
        // Registering as the existing-user view and reading getEmail both need presenter, so they
        // must follow the injection on the line above.
        presenter.attachExistingUserView(this);
        final String email = presenter.getEmail();
        emailTextView.setText(email);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables resend each time the fragment comes back to the foreground; the 30-second
        // check in onResendEmailClick still applies.
        resendButton.setEnabled(true);
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        // Forces the cursor to the end before every edit, so typing and deleting act on the tail
        // of the masked text. count is the number of characters about to be replaced, compared
        // later against the number inserted.
        codeEditText.setSelection(codeEditText.getText().length());
        previousLength = count;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ComponentHolder.get().inject(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // Inflate the transition.
            final Transition transition = TransitionInflater.from(getContext()).inflateTransition(android.R.transition.move);
            setSharedElementEnterTransition(transition);
        }
    }

    @OnClick(R.id.button_resend_email)
    protected void onResendEmailClick() {
        final Calendar calendar = Calendar.getInstance();
        final long now = calendar.getTimeInMillis();
        // lastResendTime starts at 0, so the first click always passes; later clicks within 30000
        // ms of the last accepted one are ignored. The false second argument is the show-code flag
        // of signIn.
        if (now - lastResendTime > 30000) {
            lastResendTime = Calendar.getInstance().getTimeInMillis();
            presenter.signIn(presenter.getEmail(), false);
        }
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // The listener is detached while the text is rewritten and attached again at the end,
        // otherwise setText below would call onTextChanged again and recurse.
        codeEditText.removeTextChangedListener(this);

        final boolean containsNonPlaceholder = containsNonPlaceholder(s.toString());
        // A deletion is an edit that inserts fewer characters than it replaced, e.g. backspace
        // over one placeholder gives count 0 against previousLength 1. Text made only of spaces
        // and underscores never counts.
        final boolean isBackspace = containsNonPlaceholder && count < previousLength;
        final String text = s.toString().replaceAll("_", "").replaceAll(" ", "");
        final StringBuilder builder = new StringBuilder(text);
        // Stripping placeholders would undo a backspace that removed only an underscore or space,
        // so the last real character is dropped explicitly: "1 2 3 _ _ " strips to "123" and
        // becomes "12".
        if (isBackspace && builder.length() > 0) {

            builder.deleteCharAt(builder.length() - 1);
        }
        // Inserts a space before every character after the first, re-reading the bound as the
        // builder grows: "123" becomes "1 23" at i=1 and "1 2 3" at i=3, then stops at i=5 with
        // length 5.
        for (int i = 0; i < builder.toString().length(); i++) {
            if (i != 0 && i % 2 == 1) {
                builder.insert(i, " ");
            }
        }

        // Pads with " _" pairs up to 11 characters, giving six slots: "1 2 3" becomes "1 2 3 _ _
        // _". More than six digits already exceed 11 and get no padding.
        while (builder.length() < 11) {
            builder.append(" ");
            builder.append("_");
        }
        codeEditText.setText(builder.toString());
        codeEditText.setSelection(codeEditText.getText().length());

        // Spaces are removed but underscores stay, so "1 2 3 _ _ _" yields "123___";
        // hasEnoughDigits sees three digits and only the error is cleared, while six or more store
        // the code and move on.
        final String code = builder.toString().replaceAll(" ", "");
        if (hasEnoughDigits(code)) {
            presenter.setCode(code);
            presenter.goToNextStep();
        } else {
            codeEditText.setError(null);
        }
        codeEditText.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(final Editable s) {

    }

    /**
     * True as soon as any character is neither a space nor an underscore; an empty string gives
     * false.
     */
    private boolean containsNonPlaceholder(String string) {
        boolean containsNonPlaceholder = false;
        for (int i = 0; i < string.length(); i++) {
            final char toCheck = string.charAt(i);
            if (toCheck != ' ' && toCheck != '_') {
                containsNonPlaceholder = true;
                break;
            }
        }
        return containsNonPlaceholder;
    }

    /**
     * Counts every character other than underscore and space, letters included; six or more
     * passes.
     */
    private boolean hasEnoughDigits(final String string) {
        int digits = 0;
        for (int i = 0; i < string.length(); i++) {
            if (string.charAt(i) != '_' && string.charAt(i) != ' ') {
                digits++;
            }
        }
        return digits >= 6;
    }
}
