/*
 * Manages a profile photo slot, loading the image with Picasso and keeping its add and delete
 * icons in step with the result. loadPath tries the string path first; on failure
 * SelectPathCallback passes the same path to loadFile, and SelectFileCallback then tries the path
 * string once more. Only a success on the path load shows the delete icon; a success through
 * loadFile hides the add icon and leaves the delete icon as it was. clearPhoto returns the slot to
 * its empty state, while the progress methods and showBitmap let a caller update the view
 * directly.
 */
package com.bridenex.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import io.bridenex.live.R;

import java.io.File;

public class SelectProfilePhotoView extends RelativeLayout {

    @BindView(R.id.image_view)
    public ImageView imageView;

    @BindView(R.id.image_view_add)
    ImageView addImageView;

    @BindView(R.id.image_view_delete)
    ImageView deleteImageView;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    public SelectProfilePhotoView(Context context) {
        super(context);
        initView();
    }

    public SelectProfilePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SelectProfilePhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.view_select_profile_image, this, true);
        // Binding must come before the color filters, because they use the bound icons; MULTIPLY
        // tints each icon's pixels by the given color.
        ButterKnife.bind(this, view);

        addImageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.pink), PorterDuff.Mode.MULTIPLY);
        deleteImageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.md_blue_grey_300), PorterDuff.Mode.MULTIPLY);
    }

    public void loadFile(File file) {
        // The file is passed to the callback so that its error handler can retry with the file's
        // path.
        Picasso.with(getContext()).load(file)
                .into(imageView, new SelectFileCallback(this, file));
    }

    public void loadPath(String path) {
        Picasso.with(getContext()).load(path)
                .into(imageView, new SelectPathCallback(this, path));
    }

    /**
     * Shows an empty grey placeholder. INVISIBLE keeps the delete icon's space in the layout.
     * A load still pending for the image is cancelled first, so it can't refill the slot.
     */
    public void clearPhoto() {
        Picasso.with(getContext()).cancelRequest(imageView);
        imageView.setImageDrawable(null);
        imageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.md_grey_400));
        addImageView.setVisibility(VISIBLE);
        deleteImageView.setVisibility(INVISIBLE);
    }

    public void showProgress() {
        progressBar.setVisibility(VISIBLE);
    }

    public void showBitmap(Bitmap bitmap) {
        // Sets the bitmap directly without Picasso, leaving the icons and progress bar as they
        // are.
        imageView.setImageBitmap(bitmap);
    }

    public void hideProgress() {
        progressBar.setVisibility(GONE);
    }
}
