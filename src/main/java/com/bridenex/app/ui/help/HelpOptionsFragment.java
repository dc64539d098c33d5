/*
 * Root help screen listing the topics plus a contact button. Each of the three topic buttons
 * passes a fixed pair of title and body string ids to the HelpNavigator set by the host. The
 * e-mail button opens a mailto link instead. setListener must be called after creation and again
 * after recreation, because the listener is not saved.
 */
package com.bridenex.app.ui.help;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import io.bridenex.live.R;

public class HelpOptionsFragment extends Fragment {

    public static HelpOptionsFragment newInstance() {
        return new HelpOptionsFragment();
    }

    /**
     * Null until setListener runs; each topic handler checks for null, so a tap before then does
     * nothing.
     */
    private HelpNavigator listener;

    public void setListener(HelpNavigator listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_help_options, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick(R.id.button_view_photos)
    public void onPhotosClicked() {
        if (listener != null) {
            listener.showHelp(R.string.blurred_photos, R.string.help_photos);
        }
    }

    @OnClick(R.id.button_free_slot)
    protected void onFreeSlotClicked() {
        if (listener != null) {
            listener.showHelp(R.string.free_slot, R.string.help_free_slot);
        }
    }

    @OnClick(R.id.button_photo_state)
    protected void onPhotoStateClicked() {
        if (listener != null) {
            listener.showHelp(R.string.processing_photo, R.string.help_photo_state);
        }
    }

    @OnClick(R.id.button_email)
    public void onEmailClicked() {
        // ACTION_VIEW with a mailto URI lets an installed mail app open a draft with the address
        // and subject already filled in.
        Intent email = new Intent(Intent.ACTION_VIEW);

        email.setData(Uri.parse("mailto:" + "hello@support.example" + "?subject=" + "App Support"));

        // startActivity throws ActivityNotFoundException when no installed app can handle the
        // link, so the catch keeps the tap from crashing the screen.
        try {
            startActivity(email);
        } catch (ActivityNotFoundException e) {
            // no app can handle the e-mail intent; ignore
        }
    }
}
