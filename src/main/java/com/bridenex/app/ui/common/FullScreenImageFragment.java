package com.bridenex.app.ui.common;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.model.ProfileImage;
import com.bridenex.app.model.UserImage;
import com.squareup.picasso.Picasso;

import io.bridenex.live.R;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.File;

/**
 * One page of FullScreenImageActivity: the full-size image of the stored photo whose id is in the
 * "photoId" argument.
 */
public class FullScreenImageFragment extends Fragment {

    Realm realm;

    public static FullScreenImageFragment newInstance(String photoId) {
        FullScreenImageFragment fragment = new FullScreenImageFragment();
        Bundle args = new Bundle();
        args.putString("photoId", photoId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_full_screen_image, container, false);
        ComponentHolder.get().inject(this);

        RealmQuery<ProfileImage> query = realm.where(ProfileImage.class);
        query.equalTo("id", getArguments().getString("photoId"));
        ProfileImage photo = query.findFirst();
        UserImage image = photo == null ? null : photo.getAllowedImage();
        // A photo without an image leaves the page empty. A path without a scheme is a file just
        // picked on this device, loaded as a file as SelectProfilePhotoView does.
        if (image != null && image.getFullsize() != null) {
            String path = image.getFullsize();
            Picasso picasso = Picasso.with(getActivity());
            (Uri.parse(path).getScheme() == null ? picasso.load(new File(path)) : picasso.load(path))
                    .into((ImageView) root.findViewById(R.id.image_view));
        }
        return root;
    }
}
