package com.bridenex.app.ui.main.message;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Loads the URL into the ImageView through Picasso, with the activity as context.
 */
class PicassoImageLoader implements b.f.a.a.a_2 {
    final ConversationActivity activity;

    PicassoImageLoader(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ImageView imageView, String url) {
        Picasso injector = Picasso.with(activity);
        injector.load(url).into(imageView);
    }
}
