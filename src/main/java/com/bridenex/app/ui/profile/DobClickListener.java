/*
 * Debounced click handler that passes each accepted click to the personal details fragment's
 * onDobClick without looking at which view fired.
 */
package com.bridenex.app.ui.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DobClickListener extends DebouncingOnClickListener {

    final PersonalDetailsFragment_ViewBinding binding;
    final PersonalDetailsFragment fragment;

    DobClickListener(PersonalDetailsFragment_ViewBinding binding, PersonalDetailsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onDobClick();
    }
}
