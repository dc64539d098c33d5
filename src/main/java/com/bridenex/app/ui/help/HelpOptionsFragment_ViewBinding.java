/*
 * Connects the four buttons of the help options layout to the fragment's click handlers. The
 * constructor finds each button by id and keeps it in a field. It then gives the button a
 * debouncing listener that calls the matching handler. unbind clears the target and removes every
 * listener, so the buttons no longer hold the fragment.
 */
package com.bridenex.app.ui.help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.bridenex.live.R;

public class HelpOptionsFragment_ViewBinding implements Unbinder {
  private HelpOptionsFragment target;

  /**
   * The button references are kept only so that unbind can remove their listeners.
   */
  private View photosButton;

  private View freeSlotButton;

  private View photoStateButton;

  private View emailButton;

  public HelpOptionsFragment_ViewBinding(final HelpOptionsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the handler in that error.
    view = Utils.findRequiredView(source, R.id.button_view_photos, "method 'onPhotosClicked'");
    photosButton = view;
    view.setOnClickListener(new PhotosClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_free_slot, "method 'onFreeSlotClicked'");
    freeSlotButton = view;
    view.setOnClickListener(new FreeSlotClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_photo_state, "method 'onPhotoStateClicked'");
    photoStateButton = view;
    view.setOnClickListener(new PhotoStateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_email, "method 'onEmailClicked'");
    emailButton = view;
    view.setOnClickListener(new EmailClickListener(this, target));
  }

  @Override
  public void unbind() {
    // This check runs before anything is cleared, so unbinding twice throws and leaves the fields
    // as they are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the button's reference to the fragment through the listener.
    photosButton.setOnClickListener(null);
    photosButton = null;
    freeSlotButton.setOnClickListener(null);
    freeSlotButton = null;
    photoStateButton.setOnClickListener(null);
    photoStateButton = null;
    emailButton.setOnClickListener(null);
    emailButton = null;
  }
}
