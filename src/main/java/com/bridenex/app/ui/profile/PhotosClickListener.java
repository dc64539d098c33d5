/*
 * Debounced click handler that passes each accepted click to the profile fragment's onPhotosClick,
 * whichever view was clicked.
 */
package com.bridenex.app.ui.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotosClickListener extends DebouncingOnClickListener {

    final ProfileFragment_ViewBinding binding;
    final ProfileFragment fragment;

    PhotosClickListener(ProfileFragment_ViewBinding binding, ProfileFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onPhotosClick();
    }


}
