/*
 * Connects PersonalDetailsFragment's annotated fields to the views in its inflated layout, and
 * disconnects them again. The constructor finds each required view by ID, casts it to the field's
 * type and stores it in the target. The birth-date box also gets a click listener, and that view
 * is kept in dobView so unbind can remove the listener. unbind nulls every bound field, clears
 * that listener, and may run only once.
 */
package com.bridenex.app.ui.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.bridenex.live.R;

public class PersonalDetailsFragment_ViewBinding implements Unbinder {
    private PersonalDetailsFragment target;

    private View dobView;

    @UiThread
    public PersonalDetailsFragment_ViewBinding(final PersonalDetailsFragment target, View source) {
        this.target = target;

        View view;
        target.maritalStatusSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_marital_status, "field 'maritalStatusSpinner'", AppCompatSpinner.class);
        target.nameEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_name, "field 'nameEditText'", EditText.class);
        // The birth-date view is looked up once and used for both the field and the click
        // listener. Its description names both, so an error for a missing view mentions each use.
        view = Utils.findRequiredView(source, R.id.edit_text_dob, "field 'dobEditText' and method 'onDobClick'");
        target.dobEditText = Utils.castView(view, R.id.edit_text_dob, "field 'dobEditText'", EditText.class);
        dobView = view;
        view.setOnClickListener(new DobClickListener(this, target));
        target.genderSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_gender, "field 'genderSpinner'", AppCompatSpinner.class);
        target.heightSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_height, "field 'heightSpinner'", AppCompatSpinner.class);
        target.childrenSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_children, "field 'childrenSpinner'", AppCompatSpinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalDetailsFragment target = this.target;
        // target is nulled on the first unbind, so a second call fails here instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.maritalStatusSpinner = null;
        target.nameEditText = null;
        target.dobEditText = null;
        target.genderSpinner = null;
        target.heightSpinner = null;
        target.childrenSpinner = null;

        // dobView is what lets unbind reach the view after target's fields have already been
        // nulled above.
        dobView.setOnClickListener(null);
        dobView = null;
    }
}
