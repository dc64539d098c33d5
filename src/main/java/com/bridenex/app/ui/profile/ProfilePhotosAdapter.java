/*
 * Shows a user's profile photos as numbered rows backed by a live Realm list. For each row,
 * onBindViewHolder sets the add icon, the delete icon and the upload-progress indicator from the
 * photo's normal image, preferred avatar path, status and API ID. It also attaches fresh click
 * listeners for adding, deleting and viewing. Adding goes through scheduleUpload, which hands
 * photoListener a PhotoFileCallback for that holder and photo. Deleting goes through
 * showDeleteConfirm's dialog, and viewing opens FullScreenImageActivity with the user ID and photo
 * ID.
 */
package com.bridenex.app.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridenex.app.model.ProfileImage;
import com.bridenex.app.ui.common.FullScreenImageActivity;
import com.bridenex.app.view.SelectProfilePhotoView;
import com.bridenex.app.view.SquareImageView;

import io.bridenex.live.R;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter;

import java.io.File;
import java.util.List;

class ProfilePhotosAdapter extends RealmRecyclerViewAdapter<ProfileImage, ProfilePhotosAdapter.ProfileImageViewHolder> implements ProfileActionListener {

    private final ProfileFormListener listener;

    ProfilePhotoListener photoListener;

    /**
     * Holds the same RealmList given to the superclass; row lookups and getItemCount read this
     * field.
     */
    List<ProfileImage> photos;

    Realm realm;
    /**
     * Passed to FullScreenImageActivity as the "userId" extra.
     */
    private final String userId;

    ProfilePhotosAdapter(ProfileFormListener listener, ProfilePhotoListener photoListener, RealmList<ProfileImage> photos, Realm realm, String userId) {
        // Both flags are passed straight to RealmRecyclerViewAdapter together with the photo list.
        super(photos, true, true);
        this.listener = listener;
        this.photoListener = photoListener;
        this.photos = photos;
        this.realm = realm;
        this.userId = userId;

    }



    @Override
    public void onBindViewHolder(final ProfileImageViewHolder holder, int position) {
        // Holders are recycled, so each bind must reset progress and both icons; otherwise state
        // from the photo a holder showed before would remain.
        final ProfileImage photo = photos.get(position);
        String path = photo.getPreferredAvatar();
        if (photo.getNormal() != null && path != null)
            holder.selectProfilePhotoView.loadPath(path);
        // Labels are one-based: position 0 shows "1".
        holder.numberTextView.setText(String.valueOf(position + 1));

        // Hidden by default, so rows without a loaded image never keep a spinner from a recycled
        // holder.
        holder.selectProfilePhotoView.hideProgress();

        if (photo.getNormal() != null && path != null) {
            // A photo with neither a status nor an API ID is treated as still uploading and shows
            // progress. A status other than "complete" also shows it.
            if (photo.getStatus() == null && photo.getApiId() == null) {
                holder.selectProfilePhotoView.showProgress();
            } else if (photo.getStatus() != null && !photo.getStatus().equals("complete")) {
                holder.selectProfilePhotoView.showProgress();
            } else {
                holder.selectProfilePhotoView.hideProgress();
            }
        }

        // A slot without a path is emptied: clearPhoto shows its add icon again.
        if (path != null)
            holder.addImageView.setVisibility(View.INVISIBLE);
        else
            holder.selectProfilePhotoView.clearPhoto();

        // The delete icon appears only for a photo with a path whose status is exactly "complete".
        // Photos still uploading, or with no status, cannot be deleted from the row.
        if (path != null && photo.getStatus() != null && photo.getStatus().equals("complete"))
            holder.deleteImageView.setVisibility(View.VISIBLE);
        else
            holder.deleteImageView.setVisibility(View.INVISIBLE);

        // The listeners are rebuilt on every bind so they capture the photo now at this position,
        // not one from an earlier bind of the same holder.
        holder.addImageView.setOnClickListener(new AddPhotoClickListener(this, holder, photo));
        holder.deleteImageView.setOnClickListener(new DeletePhotoClickListener(this, holder, photo));
        holder.squareImageView.setOnClickListener(new ViewPhotoClickListener(this, holder, photo));
    }

    /**
     * Uses the row's own context to start the activity, and identifies the image by its local ID
     * rather than its API ID.
     */
    void openFullScreenImage(ProfileImageViewHolder holder, ProfileImage image) {
        Context context = holder.itemView.getContext();
        Intent intent = new Intent(context, FullScreenImageActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("photoId", image.getId());
        context.startActivity(intent);
    }

    @Override
    public ProfileImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_image, parent, false);
        return new ProfileImageViewHolder(view);
    }

    void showDeleteConfirm(ProfileImageViewHolder holder, ProfileImage image) {
        AlertDialog.Builder builder = new AlertDialog.Builder(holder.itemView.getContext(), R.style.AppTheme_AlertDialog);
        builder.setMessage(R.string.delete_photo);
        // The dialog has only a delete button, so dismissing it leaves the photo untouched.
        builder.setPositiveButton(R.string.delete, new ConfirmDeletePhotoListener(this, holder, image));
        builder.show();
    }

    /**
     * Uploading waits for photoListener: the callback carries the holder and photo, so the result
     * can be applied to the right row.
     */
    void scheduleUpload(final ProfileImageViewHolder holder, final ProfileImage photo) {
        photoListener.onAddPhoto(new PhotoFileCallback(this, holder, photo));
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    /**
     * A source that can store a photo file and report the ID of the photo it belongs to.
     */
    interface PhotoSource {
        void savePhoto(File file);

        String getPhotoId();
    }

    /**
     * Implements UploadProgressView so upload code can show progress on this row without reaching
     * into its views.
     */
    public class ProfileImageViewHolder extends RecyclerView.ViewHolder implements UploadProgressView {
        @BindView(R.id.text_view_number)
        TextView numberTextView;

        @BindView(R.id.image_view)
        SquareImageView squareImageView;

        @BindView(R.id.select_image_view)
        SelectProfilePhotoView selectProfilePhotoView;

        @BindView(R.id.image_view_add)
        ImageView addImageView;

        @BindView(R.id.image_view_delete)
        ImageView deleteImageView;

        ProfileImageViewHolder(View view) {
            super(view);
            // Binding goes through the generated
            // ProfilePhotosAdapter$ProfileImageViewHolder_ViewBinding, which fills the five fields
            // above.
            ButterKnife.bind(this, view);
        }

        /**
         * Shows the progress state of this row's photo view.
         */
        @Override
        public void showUploadProgress() {
            selectProfilePhotoView.showProgress();
        }
    }
}
