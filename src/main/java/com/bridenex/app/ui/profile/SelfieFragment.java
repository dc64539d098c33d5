package com.bridenex.app.ui.profile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.bridenex.live.R;

/**
 * The selfie verification step opened from the profile hub. It tells the user how verification
 * works; the verified flag itself comes from the server with the profile.
 */
public class SelfieFragment extends Fragment {

    public static SelfieFragment newInstance() {
        return new SelfieFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_selfie, container, false);
    }
}
