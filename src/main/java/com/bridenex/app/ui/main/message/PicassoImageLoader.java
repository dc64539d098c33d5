/*
 * Lets the chat list load images through Picasso: each URL is fetched with the activity as context
 * and drawn straight into the given ImageView.
 */
package com.bridenex.app.ui.main.message;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.stfalcon.chatkit.commons.ImageLoader;

class PicassoImageLoader implements ImageLoader {
    final ConversationActivity activity;

    PicassoImageLoader(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadImage(ImageView imageView, String url) {
        Picasso.with(activity).load(url).into(imageView);
    }
}
