package com.bridenex.app.ui.onboarding;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.ui.common.PageFragment;

import io.bridenex.live.R;

/**
 * Screen shown by goToVerifyUser. It only shows a progress bar while the presenter works.
 */
public class VerifyUserFragment extends Fragment implements ExistingUserView, PageFragment {


    OnboardingPresenter presenter;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    public static VerifyUserFragment newInstance() {
        return new VerifyUserFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify_user, container, false);
        ButterKnife.bind(this, view);

        ComponentHolder.get().inject(this);

        // The view is attached before verifyUser so the presenter has somewhere to report.
        presenter.attachExistingUserView(this);
        // This runs on every view creation, so returning to this fragment from the back stack
        // sends the verification again.
        presenter.verifyUser();

        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
