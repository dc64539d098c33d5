/*
 * Fills a sect spinner from SectOption.values() and selects the stored sect, then saves it through
 * IdentityAndIslamSaveTransaction when saveChanges() runs. Injection happens before view binding
 * here, and it must happen before profile is read.
 */
package com.bridenex.app.ui.profile;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.model.SectOption;

import io.bridenex.live.R;

/**
 * Edits the sect choice from profile and saves it when the fragment stops.
 */
public class IdentityAndIslamFragment extends BaseProfileFragment
    implements ProfilePhotoListener2 {

  @BindView(R.id.spinner_sect) AppCompatSpinner sectSpinner;

  public static IdentityAndIslamFragment newInstance() {
    return new IdentityAndIslamFragment();
  }

  @Override public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {

    View rootView = inflater.inflate(R.layout.fragment_identity_and_islam, container, false);

    // Injection must finish before profile is read below.
    ComponentHolder.get().inject(this);

    ButterKnife.bind(this, rootView);

    ArrayAdapter<SectOption> spinnerAdapter = new ArrayAdapter<>(getActivity(),
        R.layout.simple_spinner_item, SectOption.values());
    spinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
    sectSpinner.setAdapter(spinnerAdapter);

    String sectString = profile.getSect();
    if (sectString != null) {
      SectOption sectOption = SectOption.fromString(sectString);
      // The adapter holds the constants in ordinal order, so the ordinal is also the list
      // position. A null or unrecognised sect string leaves the spinner at its first entry.
      if (sectOption != null) sectSpinner.setSelection(sectOption.ordinal());
    }

    return rootView;
  }

  @Override protected void saveChanges() {
    realm.executeTransaction(new IdentityAndIslamSaveTransaction(this));
  }
}
