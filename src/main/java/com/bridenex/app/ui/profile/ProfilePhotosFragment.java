/*
 * Shows the signed-in user's profile photos in a three-column grid and handles adding, deleting
 * and upload failures. onCreateView injects dependencies, registers with the presenter, starts
 * polling of pending photos, hands photo lists shorter than six to PlaceholderPhotosTransaction,
 * and puts a change listener on the user's photos; onDestroyView removes that listener. Adding
 * goes through EasyImage's chooser, and onActivityResult routes the picked result to a
 * PhotoPickerCallback. Deleting goes through the presenter. The fragment saves nothing on stop
 * because saveChanges is empty.
 */
package com.bridenex.app.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.model.ProfileImage;
import com.bridenex.app.model.User;
import com.bridenex.app.service.ApiService;
import com.bridenex.app.setup.DialogHelper;
import com.bridenex.app.setup.ProfileHelper;
import com.bridenex.app.ui.common.PageFragment;
import com.bridenex.app.ui.common.SpacingItemDecoration;
import com.bridenex.app.ui.onboarding.ProfilePhotosView;
import com.bridenex.app.ui.onboarding.OnboardingPresenter;
import com.bridenex.app.view.SelectProfilePhotoView;

import io.bridenex.live.R;
import io.realm.RealmList;
import io.realm.RealmQuery;

import pl.aprilapps.easyphotopicker.EasyImage;

/**
 * Photo grid screen for the current user's profile. It is attached to the presenter as its photos
 * view, so photo events arrive through callbacks such as showUploadError.
 */
public class ProfilePhotosFragment extends BaseProfileFragment implements ProfilePhotoListener2, ProfileFormListener,
        ProfilePhotoListener, ProfilePhotosView, PageFragment {

    /**
     * Log tag used in onActivityResult.
     */
    static final String TAG = "ProfilePhotosFragment";

    /**
     * Read in onCreateView right after the component injection there, to start pollPendingPhotos.
     */
    ApiService apiService;

    /**
     * Receives this fragment as its photos view and handles delete requests through deletePhoto.
     */
    OnboardingPresenter photoPresenter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Built over profile.getPhotos(), not over photoList.
     */
    ProfilePhotosAdapter photosAdapter;

    /**
     * Set only when the profile already has six or more photos, as a separate RealmList holding
     * the same entries; otherwise it stays null.
     */
    RealmList<ProfileImage> photoList;

    /**
     * The view from the latest onDeletePhoto; each new delete request replaces it.
     */
    private SelectProfilePhotoView selectPhotoView;

    /**
     * The user's photo list and the listener that onCreateView put on it, removed with the view.
     */
    private RealmList<ProfileImage> watchedPhotos;
    /**
     * Non-null only while registered on watchedPhotos, which is how onDestroyView knows whether to
     * remove it.
     */
    private PhotoResultsListener photosListener;

    /**
     * Set in onAddPhoto and kept until the picker result comes back.
     */
    ProfilePhotosAdapter.PhotoSource photoPickListener;

    /**
     * @return a new instance of {@link ProfilePhotosFragment}
     */
    public static ProfilePhotosFragment newInstance() {
        // Takes no arguments, so the fragment carries no bundle state.
        return new ProfilePhotosFragment();
    }

    @Override
    public void clearSelectedPhoto(String photoId) {
        // Only the view from the latest onDeletePhoto is reset; before any delete this does
        // nothing.
        if (selectPhotoView != null) {
            selectPhotoView.clearPhoto();
            selectPhotoView.hideProgress();
        }
    }

    @Override
    public void onPhotoDeleted(String photoId) {

    }

    @Override
    public void showDeleteError() {
        // Only an alert is shown; the view remembered by onDeletePhoto is left unchanged.
        DialogHelper.showAlert(getActivity(), getString(R.string.error), getString(R.string.failed_to_delete_message), getString(R.string.ok),
                null, true, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_profile_images, container, false);
        // Binding first makes recyclerView non-null before the adapter is set below.
        ButterKnife.bind(this, view);

        // Injection must happen before photoPresenter and apiService are read on the next lines.
        ComponentHolder.get().inject(this);

        // Done before the early returns, so the fragment is attached as photos view even when no
        // user or profile is found.
        photoPresenter.attachProfilePhotosView(this);

        apiService.pollPendingPhotos();

        User user = ProfileHelper.getCurrentUser(realm);
        // With no user or no profile, the view comes back with no adapter or listener, and
        // photosListener stays null, so onDestroyView skips the removal.
        if (user == null) {
            return view;
        }
        // Replaces the profile that the base onCreate loaded with the one linked to the current
        // user.
        profile = user.getProfile();
        if (profile == null) {
            return view;
        }
        RealmList<ProfileImage> photosList = profile.getPhotos();
        // Null, empty or under six photos get PlaceholderPhotosTransaction; six or more are copied
        // into photoList instead.
        if (photosList == null || photosList.isEmpty() || photosList.size() < 6) {
            // With four photos, for example, the transaction receives that list of four; with null
            // it receives null.
            realm.executeTransaction(new PlaceholderPhotosTransaction(this, photosList));
        } else {
            photoList = new RealmList<>();
            photoList.addAll(photosList);
        }

        // The listener watches user.getPhotos(), a different list from the profile.getPhotos()
        // that the adapter shows.
        watchedPhotos = user.getPhotos();
        photosListener = new PhotoResultsListener(this);
        watchedPhotos.addChangeListener(photosListener);

        // The adapter reads profile.getPhotos() again after the transaction above, rather than the
        // earlier photosList or photoList, and also gets the realm and the user id.
        photosAdapter = new ProfilePhotosAdapter(this, this, profile.getPhotos(), realm,
                user.getId());
        recyclerView.setAdapter(photosAdapter);
        // Three columns, so items one to three fill the first row and the seventh photo starts the
        // third row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Spacing comes from the default_50 dimension resource.
        SpacingItemDecoration decoration = new SpacingItemDecoration(getActivity(), R.dimen.default_50);
        // Each onCreateView adds the decoration to a freshly inflated RecyclerView, so decorations
        // do not pile up on one view.
        recyclerView.addItemDecoration(decoration);

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult called");
        // The base Fragment handling runs first, before EasyImage reads the result.
        super.onActivityResult(requestCode, resultCode, data);

        // EasyImage reads the picker result and reports it to a new PhotoPickerCallback built
        // around this fragment, which can then reach photoPickListener.
        EasyImage.handleActivityResult(requestCode, resultCode, data, getActivity(), new PhotoPickerCallback(this));

    }

    @Override
    public void onAddPhoto(ProfilePhotosAdapter.PhotoSource photoPickListener) {
        // Stored before the chooser opens so the callback made in onActivityResult can use it; a
        // second onAddPhoto before a result arrives replaces it.
        this.photoPickListener = photoPickListener;
        EasyImage.openChooserWithGallery(this, getString(R.string.add_photo_title), 0);
    }

    @Override
    public void onDeletePhoto(SelectProfilePhotoView photoView, String photoId) {
        this.selectPhotoView = photoView;
        // The id goes to the presenter through deletePhoto; the view is kept so clearSelectedPhoto can
        // reset it.
        photoPresenter.deletePhoto(photoId);
    }

    @Override
    public void showUploadError(String photoId) {
        // Looks up the image by its "id" field; findFirst returns null when no row matches, and
        // then only the alert below is shown.
        RealmQuery<ProfileImage> query = realm.where(ProfileImage.class);
        query.equalTo("id", photoId);
        ProfileImage image = query.findFirst();
        if (image != null) {
            // ClearPhotoTransaction runs synchronously with the found image, before the alert
            // appears.
            realm.executeTransaction(new ClearPhotoTransaction(this, image));
        }
        DialogHelper.showAlert(getActivity(), getString(R.string.error), getString(R.string.failed_to_upload_message), getString(R.string.ok),
                null, true, null);
    }

    @Override
    protected void saveChanges() {
    }

    @Override
    public void onDestroyView() {
        // Null when onCreateView returned early, and in that case watchedPhotos was never set
        // either.
        if (photosListener != null) {
            watchedPhotos.removeChangeListener(photosListener);
            // Cleared so that a repeated onDestroyView does not remove the listener twice, and a
            // new view registers a fresh one.
            photosListener = null;
        }
        super.onDestroyView();
    }

}
