/*
 * Screen that hosts a SearchFragment for the user id carried in the intent extra "userId", adding
 * it into layout_content. With no intent or no id, the activity finishes at once.
 */
package com.bridenex.app.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridenex.app.screen.Screen;
import com.bridenex.app.screen.ScreenTrackingActivity;
import com.bridenex.app.ui.main.search.SearchFragment;

import io.bridenex.live.R;

public class ViewProfileActivity extends ScreenTrackingActivity {

    @BindView(R.id.layout_content)
    FrameLayout contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_profile);
        ButterKnife.bind(this);
        // The screen is set before the intent checks, so VIEW_PROFILE is recorded even when the
        // activity finishes straight away.
        setScreen(Screen.VIEW_PROFILE);


        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        String userId = intent.getStringExtra("userId");
        // A missing extra closes the screen instead of building the fragment with a null id.
        if (userId == null) {
            finish();
            return;
        }

        SearchFragment searchFragment = SearchFragment.newInstance(userId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Added under the tag "fragment"; commit schedules the transaction rather than running it
        // immediately.
        transaction.add(R.id.layout_content, searchFragment, "fragment");
        transaction.commit();

    }
}
