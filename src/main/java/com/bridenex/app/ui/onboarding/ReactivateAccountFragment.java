/*
 * Offers two ways to reactivate an account, sent through presenter.reactivateAccount with false
 * for plain login and true for resetting swipes and likes. A click shows the progress bar and
 * disables both buttons. The fragment is attached to the presenter as its error view, and
 * showError raises an alert and restores the buttons.
 */
package com.bridenex.app.ui.onboarding;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.bridenex.app.ui.common.PageFragment;

import io.bridenex.live.R;

public class ReactivateAccountFragment extends Fragment implements ErrorView, PageFragment {

    OnboardingPresenter presenter;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.button_login)
    Button loginButton;

    @BindView(R.id.button_reset)
    Button resetSwipesButton;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment ReactivateAccountFragment.
     */
    public static ReactivateAccountFragment newInstance() {
        return new ReactivateAccountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reactivate_account, container, false);
        ButterKnife.bind(this, view);

        // SRC_IN keeps the spinner's shape but paints it white. This needs only the bound view, so
        // it can run before injection.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        ComponentHolder.get().inject(this);

        // Attaching after injection makes this fragment the target of the presenter's showError
        // calls.
        presenter.attachErrorView(this);
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void showError() {

        final String error = getString(R.string.error);
        final String reactivateError = getString(R.string.reactivate_error);
        final String ok = getString(R.string.ok);

        DialogHelper.showAlert(
                getActivity(),
                error,
                reactivateError,
                ok,
                null,
                true,
                new ReactivateDialogListener(this));

        // Both buttons come back so the user can try again, and the progress bar is hidden.
        progressBar.setVisibility(View.GONE);
        loginButton.setEnabled(true);
        resetSwipesButton.setEnabled(true);
    }

    @OnClick(R.id.button_login)
    public void onLoginClick() {
        // Both buttons stay disabled from here on, and showError is the only place in this class
        // that enables them again, so a second request cannot start from this screen meanwhile.
        progressBar.setVisibility(View.VISIBLE);
        presenter.reactivateAccount(false);
        loginButton.setEnabled(false);
        resetSwipesButton.setEnabled(false);
    }

    @OnClick(R.id.button_reset)
    public void onResetSwipesLikesClick() {
        progressBar.setVisibility(View.VISIBLE);
        // true selects the reset variant; otherwise this does the same as onLoginClick.
        presenter.reactivateAccount(true);
        loginButton.setEnabled(false);
        resetSwipesButton.setEnabled(false);
    }
}
