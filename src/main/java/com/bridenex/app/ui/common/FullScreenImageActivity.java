package com.bridenex.app.ui.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.model.ProfileImage;
import com.bridenex.app.model.User;
import com.bridenex.app.screen.Screen;
import com.bridenex.app.screen.ScreenTrackingActivity;
import com.bridenex.app.ui.main.search.FragmentListPagerAdapter;

import io.bridenex.live.R;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the photos of the user given by the "userId" extra, one full-screen page each. It
 * opens at the photo given by the optional "photoId" extra, else at the first one.
 */
public class FullScreenImageActivity extends ScreenTrackingActivity {

    Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);
        ComponentHolder.get().inject(this);
        setScreen(Screen.FULL_SCREEN_IMAGE);

        RealmQuery<User> query = realm.where(User.class);
        query.equalTo("id", getIntent().getStringExtra("userId"));
        User user = query.findFirst();
        // The current user's photos are kept on the profile, a searched user's on the user.
        List<ProfileImage> photos = user == null ? null : user.getPhotos();
        if ((photos == null || photos.isEmpty()) && user != null && user.getProfile() != null) {
            photos = user.getProfile().getPhotos();
        }

        String photoId = getIntent().getStringExtra("photoId");
        List<Fragment> pages = new ArrayList<>();
        int current = 0;
        if (photos != null) {
            for (ProfileImage photo : photos) {
                if (photo.getId() != null && photo.getId().equals(photoId)) {
                    current = pages.size();
                }
                pages.add(FullScreenImageFragment.newInstance(photo.getId()));
            }
        }
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), pages));
        viewPager.setCurrentItem(current);
    }
}
