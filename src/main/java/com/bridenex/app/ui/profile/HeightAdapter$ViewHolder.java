package com.bridenex.app.ui.profile;

import android.widget.TextView;

import butterknife.BindView;

/**
 * Holds the single text view of a height row.
 */
class HeightAdapter$ViewHolder {

  @BindView(android.R.id.text1) TextView textView;
}
