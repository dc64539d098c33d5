/*
 * Dialog fragment holding two number pickers, one for feet and one for inches, whose fields are
 * filled by its view binding.
 */
package com.bridenex.app.ui.dialog;

import android.support.v4.app.DialogFragment;
import android.widget.NumberPicker;

import butterknife.BindView;

import io.bridenex.live.R;

public class HeightPickerDialog extends DialogFragment {

    @BindView(R.id.number_picker_feet)
    NumberPicker feetNumberPicker;

    @BindView(R.id.number_picker_inches)
    NumberPicker inchesNumberPicker;
}
