/*
 * Shows a fixed layout and builds the intent that opens this screen, and it is a screen with no
 * behaviour of its own.
 */
package com.bridenex.app.ui.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.bridenex.live.R;

public class BannedUserActivity extends android.support.v7.app.AppCompatActivity {

    public static Intent newIntent(final Context context) {
        final Intent intent = new Intent(context, BannedUserActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity already in the task before this
        // one starts, so Back has no earlier screen to return to.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banned_user);
    }
}
