package com.bridenex.app.ui.deactivate;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.screen.Screen;
import com.bridenex.app.screen.ScreenTrackingActivity;
import com.bridenex.app.setup.ProfileHelper;

import io.bridenex.live.R;
import io.realm.Realm;

/**
 * Asks the user to confirm deactivation. Once the server has deactivated the account, the user is
 * logged out on this device and sent back to the start.
 */
public class DeactivateActivity extends ScreenTrackingActivity implements DeactivateView, View.OnClickListener {

    SharedPreferences preferences;
    DeactivatePresenter presenter;
    Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deactivate);
        ComponentHolder.get().inject(this);
        setScreen(Screen.DEACTIVATE_ACTIVITY);
        presenter.attachView(this);
        findViewById(R.id.button_deactivate).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Disabled while the request runs, so it cannot be sent twice.
        v.setEnabled(false);
        findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        presenter.deactivate();
    }

    @Override
    public void showDeactivated() {
        ProfileHelper.logout(this, preferences, realm);
    }

    @Override
    public void showDeactivateError() {
        findViewById(R.id.progress_bar).setVisibility(View.GONE);
        findViewById(R.id.button_deactivate).setEnabled(true);
        Toast.makeText(this, R.string.deactivate_error, Toast.LENGTH_SHORT).show();
    }
}
