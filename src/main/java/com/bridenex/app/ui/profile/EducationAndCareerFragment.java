/*
 * Fills the education spinner and the two text fields from profile, and writes them back through
 * EducationCareerSaveTransaction when saveChanges() runs. This class does not inject anything
 * itself, so profile must already be set when onCreateView runs. The spinner lists
 * EducationLevel.values() in declaration order, which lets a stored level be selected by its
 * ordinal.
 */
package com.bridenex.app.ui.profile;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridenex.app.model.EducationLevel;

import io.bridenex.live.R;

/**
 * Edits education level, course studied and job title from profile. The values are saved when
 * the fragment stops.
 */
public class EducationAndCareerFragment extends BaseProfileFragment implements ProfilePhotoListener2 {

  @BindView(R.id.edit_text_job_title) EditText jobTitleEditText;
  @BindView(R.id.edit_text_course_studied) EditText courseEditText;
  @BindView(R.id.spinner_education) AppCompatSpinner educationSpinner;

  public static EducationAndCareerFragment newInstance() {
    return new EducationAndCareerFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_education_and_career, container, false);
    ButterKnife.bind(this, rootView);

    ArrayAdapter<EducationLevel> spinnerAdapter = new ArrayAdapter<>(getActivity(),
        R.layout.simple_spinner_item, EducationLevel.values());
    spinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
    educationSpinner.setAdapter(spinnerAdapter);
    String educationString = profile.getEducationLevel();
    if (educationString != null) {
      EducationLevel educationLevel = EducationLevel.fromString(educationString);
      // A list position equals the constant's ordinal, so a level with ordinal 2 selects position
      // 2. If the stored string is null or fromString finds no match, the spinner stays at its
      // default first position.
      if (educationLevel != null) educationSpinner.setSelection(educationLevel.ordinal());
    }

    courseEditText.setText(profile.getCourseStudied());
    jobTitleEditText.setText(profile.getJobTitle());

    return rootView;
  }

  @Override protected void saveChanges() {
    realm.executeTransaction(new EducationCareerSaveTransaction(this));
  }
}
