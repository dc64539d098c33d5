/*
 * Binds ReactivateAccountFragment's progress bar and both buttons with ButterKnife. Each button is
 * wired to a debouncing listener whose doClick calls onLoginClick or onResetSwipesLikesClick on
 * the fragment. unbind clears the fields, detaches both listeners and can run only once.
 */
package com.bridenex.app.ui.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.bridenex.live.R;

public class ReactivateAccountFragment_ViewBinding implements Unbinder {
  private ReactivateAccountFragment target;

  private View loginButtonView;

  private View resetButtonView;

  public ReactivateAccountFragment_ViewBinding(final ReactivateAccountFragment target,
                                               View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // Each button is found once as a View, cast into its fragment field, and kept in its own field
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.button_login, "field 'loginButton' and method 'onLoginClick'");
    target.loginButton = Utils.castView(view, R.id.button_login, "field 'loginButton'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new ReactivateLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_reset, "field 'resetSwipesButton' and method 'onResetSwipesLikesClick'");
    target.resetSwipesButton = Utils.castView(view, R.id.button_reset, "field 'resetSwipesButton'", Button.class);
    resetButtonView = view;
    view.setOnClickListener(new ReactivateResetClickListener(this, target));
  }

  @Override
  public void unbind() {
    ReactivateAccountFragment target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.loginButton = null;
    target.resetSwipesButton = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
  }
}
