/*
 * Fills and clears the two picker fields of a HeightPickerDialog. The constructor looks each
 * picker up by id in the given view and stores it on the target, and unbind sets both fields to
 * null so the dialog no longer holds the views.
 */
package com.bridenex.app.ui.dialog;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.bridenex.live.R;

public class HeightPickerDialog_ViewBinding implements Unbinder {
  private HeightPickerDialog target;

  public HeightPickerDialog_ViewBinding(HeightPickerDialog target, View source) {
    this.target = target;

    target.feetNumberPicker = Utils.findRequiredViewAsType(source, R.id.number_picker_feet, "field 'feetNumberPicker'", NumberPicker.class);
    target.inchesNumberPicker = Utils.findRequiredViewAsType(source, R.id.number_picker_inches, "field 'inchesNumberPicker'", NumberPicker.class);
  }

  @Override
  public void unbind() {
    HeightPickerDialog target = this.target;
    // The target is cleared on the first call, so a second unbind throws here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feetNumberPicker = null;
    target.inchesNumberPicker = null;
  }
}
