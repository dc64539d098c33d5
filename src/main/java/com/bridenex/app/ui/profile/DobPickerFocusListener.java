/*
 * Focus listener that shows the fragment's dobPickerDialog whenever its view gains focus; losing
 * focus is ignored.
 */
package com.bridenex.app.ui.profile;

import android.view.View;

class DobPickerFocusListener implements View.OnFocusChangeListener {
    final PersonalDetailsFragment fragment;

    DobPickerFocusListener(PersonalDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.dobPickerDialog.show();
        }
    }
}
