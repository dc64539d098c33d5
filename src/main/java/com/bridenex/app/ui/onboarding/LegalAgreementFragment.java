/*
 * Shows the legal agreement step of onboarding. onCreateView inflates the layout, binds the views,
 * injects the presenter and attaches this fragment as its marker view. It then renders an HTML
 * string whose links can be tapped, and re-applies the font from fonts/Avenir_Heavy.otf to the two
 * link phrases. The switch gets a checked-change listener built from this fragment, and the agree
 * button calls the presenter's goToEnterEmail.
 */
package com.bridenex.app.ui.onboarding;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.ui.common.PageFragment;
import com.bridenex.app.view.FontTextView;

import io.bridenex.live.R;

public class LegalAgreementFragment extends Fragment implements OnboardingMarkerView, PageFragment {

    OnboardingPresenter presenter;

    io.realm.Realm realm;

    SharedPreferences preferences;

    @BindView(R.id.text_view_legal_info)
    FontTextView legalInfoTextView;

    @BindView(R.id.switch_legal)
    SwitchCompat switchCompat;

    @BindView(R.id.button)
    Button button;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment LegalAgreementFragment.
     */
    public static LegalAgreementFragment newInstance() {
        return new LegalAgreementFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_legal, container, false);
        // Views must be bound before anything below touches legalInfoTextView or switchCompat,
        // which stay null until then.
        ButterKnife.bind(this, view);

        // Injection fills presenter; attachMarkerView on the next line would fail on a null
        // presenter without it.
        ComponentHolder.get().inject(this);

        presenter.attachMarkerView(this);

        Spanned text;
        // From API 24 (N) the fromHtml overload that takes a mode is used; older devices only have
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(getString(R.string.legal_info_links), Html.FROM_HTML_MODE_LEGACY);
        } else {
            text = Html.fromHtml(getString(R.string.legal_info_links));
        }

        // LinkMovementMethod makes the URL spans that fromHtml produced respond to taps.
        legalInfoTextView.setMovementMethod(LinkMovementMethod.getInstance());
        legalInfoTextView.setText(text);

        // toString drops the spans and keeps the plain characters, whose indexes match the spanned
        // text that applyLinkSpans copies.
        applyLinkSpans(legalInfoTextView.getText().toString());

        switchCompat.setOnCheckedChangeListener(new LegalAgreementCheckedChangeListener(this));
        return view;
    }

    @OnClick(R.id.button)
    protected void onAgreeClicked() {
        presenter.goToEnterEmail(null);
    }

    // The spans are set on a copy of the shown text, links included, which is then shown.
    private void applyLinkSpans(String str) {
        // The font is loaded from the app assets again each time the view is created.
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/Avenir_Heavy.otf");

        SpannableString spannable = new SpannableString(legalInfoTextView.getText());
        // Both phrases must appear in the rendered text. The offsets 16 and 14 below are the
        // character counts of "Terms of Service" and "Privacy Policy", so each span covers exactly
        // one phrase; a phrase found at index 40 gets the range 40 to 56.
        int start = str.indexOf("Terms of Service");
        int end = str.indexOf("Privacy Policy");

        spannable.setSpan(new TypefaceSpan(font), start, start + 16, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new TypefaceSpan(font), end, end + 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        legalInfoTextView.setText(spannable);
    }
}
