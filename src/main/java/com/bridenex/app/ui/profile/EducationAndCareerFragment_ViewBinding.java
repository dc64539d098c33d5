/*
 * Assigns the three required views of EducationAndCareerFragment's layout to its fields by id, and
 * throws if one is missing or has the wrong type. No listeners are attached, so unbind() only has
 * to null the fields.
 */
package com.bridenex.app.ui.profile;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.bridenex.live.R;

public class EducationAndCareerFragment_ViewBinding implements Unbinder {
  private EducationAndCareerFragment target;

  public EducationAndCareerFragment_ViewBinding(EducationAndCareerFragment target, View source) {
    this.target = target;

    target.courseEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_course_studied, "field 'courseEditText'", EditText.class);
    target.jobTitleEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_job_title, "field 'jobTitleEditText'", EditText.class);
    target.educationSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_education, "field 'educationSpinner'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    EducationAndCareerFragment target = this.target;
    // Unbinding is allowed only once; the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseEditText = null;
    target.jobTitleEditText = null;
    target.educationSpinner = null;
  }
}
