package com.bridenex.app.ui.profile;

import android.view.View;

/**
 * Forwards both gaining and losing focus to onAboutMeFocusChange with the hasFocus flag.
 */
class AboutMeFocusListener implements View.OnFocusChangeListener {

    final AboutFragment_ViewBinding binding;
    final AboutFragment fragment;

    AboutMeFocusListener(AboutFragment_ViewBinding binding, AboutFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.onAboutMeFocusChange(hasFocus);
    }
}
