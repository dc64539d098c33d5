/*
 * Base for the profile editing screens: onCreate injects the Realm and loads the current profile,
 * creating one in a transaction when none exists, and onStop calls each subclass's saveChanges.
 * Subclasses share the profile and realm fields and the normalizeText helper.
 */
package com.bridenex.app.ui.profile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.model.Profile;
import com.bridenex.app.setup.ProfileHelper;

import io.realm.Realm;

public abstract class BaseProfileFragment extends Fragment {

    Profile profile;

    Realm realm;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // Injection must come before the lookup below, which reads realm straight away.
        ComponentHolder.get().inject(this);

        profile = ProfileHelper.getCurrentProfile(realm);
        if (profile == null) {
            //Create the profile
            realm.executeTransaction(new ProfileCreateTransaction(this));
        }
    }

    protected abstract void saveChanges();

    @Override
    public void onStop() {
        // Subclass changes are saved before the superclass call.
        saveChanges();
        super.onStop();
    }

    protected String normalizeText(String original) {
        // Multiline regex: it strips leading whitespace on each line (and so also the blank lines
        // that follow), keeps only the last of each run of tabs, form feeds or spaces, drops one
        // just before a line end, and removes all whitespace at the very end; "  hi   there \n"
        // becomes "hi there".
        return original.replaceAll("(?m)(^\\s+|[\\t\\f ](?=[\\t\\f ])|[\\t\\f ]$|\\s+\\z)", "");
    }
}
