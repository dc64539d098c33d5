/*
 * Hosts the help screen: a toolbar title over a content area where the options list sits at the
 * root and a chosen topic slides in above it. The options list reports taps through HelpNavigator,
 * which this activity implements. showHelp sets the title and adds the topic on the back stack,
 * and Back pops it and sets the title back to the generic help string.
 */
package com.bridenex.app.ui.help;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.bridenex.live.R;

import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.screen.Screen;
import com.bridenex.app.screen.ScreenTrackingActivity;

public class HelpActivity extends ScreenTrackingActivity
                          implements HelpNavigator {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.text_view_title)
    TextView toolbarTitleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks up the toolbar and title
        // views inside it.
        setContentView(R.layout.activity_help);

        ComponentHolder.get().inject(this);
        ButterKnife.bind(this);
        setScreen(Screen.HELP);

        setSupportActionBar(toolbar);

        // The options list is the root screen. It is not added to the back stack, so Back from
        // here leaves the activity. After a rotation the fragment manager restores it (and any
        // open topic); only its navigator is set again.
        if (savedInstanceState == null) {
            showHelpOptions();
        } else {
            // The navigator is a plain field on the fragment and is not saved, so a restored
            // options list would otherwise ignore topic taps.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HelpOptionsFragment) {
                    ((HelpOptionsFragment) fragment).setListener(this);
                }
            }
        }
    }

    private void showHelpOptions() {
        toolbarTitleTextView.setText(R.string.help);

        HelpOptionsFragment fragment = HelpOptionsFragment.newInstance();
        fragment.setListener(this);

        FragmentTransaction transaction =
                getSupportFragmentManager()
                        .beginTransaction();

        // New content slides in from the right and the old slides out left; the last two
        // animations play when a back-stack entry is popped.
        transaction.setCustomAnimations(R.anim.fragment_slide_in_right,
                R.anim.fragment_slide_out_left,
                R.anim.fragment_slide_in_left,
                R.anim.fragment_slide_out_right);

        transaction.add(R.id.layout_content, fragment, "fragment");

        transaction.commit();
    }

    @Override
    public void showHelp(int titleRes,
                         int bodyRes) {
        toolbarTitleTextView.setText(titleRes);

        HelpFragment fragment = HelpFragment.newInstance(bodyRes);

        FragmentTransaction transaction =
                getSupportFragmentManager()
                        .beginTransaction();

        transaction.setCustomAnimations(R.anim.fragment_slide_in_right,
                R.anim.fragment_slide_out_left,
                R.anim.fragment_slide_in_left,
                R.anim.fragment_slide_out_right);

        // Adding rather than replacing keeps the options list under the topic, so popping the back
        // stack shows it again without rebuilding it.
        transaction.add(R.id.layout_content, fragment, "fragment");

        transaction.addToBackStack(null);

        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // With a topic open this pops it; with only the options list left it finishes the
        // activity. Either way the title returns to the generic help string used by the options
        // list.
        super.onBackPressed();

        toolbarTitleTextView.setText(R.string.help);
    }
}
