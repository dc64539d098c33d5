/*
 * Shows a single image loaded from a URL: newInstance stores the URL in the fragment arguments,
 * and onCreateView inflates the layout, binds the views and asks Picasso to load that URL into the
 * image view, passing an ImageLoadCallback built from this fragment and the URL. Keeping the URL
 * in arguments rather than a field means it is still available when the system recreates the
 * fragment.
 */
package com.bridenex.app.ui.main.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import io.bridenex.live.R;

public class UserImageFragment extends Fragment {

    /**
     * Creates a fragment showing the image at the given URL
     * */
    public static UserImageFragment newInstance(String url) {
        UserImageFragment fragment = new UserImageFragment();
        Bundle args = new Bundle();
        // The key "url" must match the one read back in onCreateView.
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Contains an instance of the user image
     * */
    @BindView(R.id.image_view) ImageView imageView;

    /**
     * The root view for the user image
     * */
    @BindView(R.id.root_view) ViewGroup rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_user_image, container, false);
        ButterKnife.bind(this, root);

        Bundle arguments = getArguments();
        if (arguments != null) {
            String url = arguments.getString("url", null);
            // With no arguments or no URL the image view stays empty and no load or callback is
            // started.
            if (url != null) {
                Picasso.with(getActivity())
                        .load(url)
                        .into(imageView, new ImageLoadCallback(this, url));
            }
        }

        return root;
    }
}
