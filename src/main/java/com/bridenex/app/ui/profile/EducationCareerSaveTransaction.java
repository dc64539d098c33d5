/*
 * Realm transaction that copies an EducationAndCareerFragment's spinner choice and two normalized
 * text fields into its profile.
 */
package com.bridenex.app.ui.profile;

import com.bridenex.app.model.EducationLevel;

import io.realm.Realm;

class EducationCareerSaveTransaction implements Realm.Transaction {

    final EducationAndCareerFragment fragment;

    EducationCareerSaveTransaction(EducationAndCareerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute(Realm realm) {
        int selectedIndex = fragment.educationSpinner.getSelectedItemPosition();
        // Position 0 clears the education level; any higher position indexes
        // EducationLevel.values() directly, so position 2 stores the id of values()[2].
        if (selectedIndex > 0) {
            EducationLevel status = EducationLevel.values()[selectedIndex];
            if (status != null) {
                fragment.profile.setEducationLevel(status.getId());
            }
        } else {
            fragment.profile.setEducationLevel(null);
        }

        // The text fields are saved whatever the spinner held.
        fragment.profile.setCourseStudied(fragment.normalizeText(fragment.courseEditText.getText().toString()));
        fragment.profile.setJobTitle(fragment.normalizeText(fragment.jobTitleEditText.getText().toString()));
    }
}
