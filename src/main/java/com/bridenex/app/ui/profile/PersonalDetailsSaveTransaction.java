package com.bridenex.app.ui.profile;

import android.text.TextUtils;

import com.bridenex.app.model.Gender;
import com.bridenex.app.model.Height;
import com.bridenex.app.model.MaritalStatus;

import io.bridenex.live.R;
import io.realm.Realm;

class PersonalDetailsSaveTransaction implements Realm.Transaction {

    final PersonalDetailsFragment fragment;

    PersonalDetailsSaveTransaction(PersonalDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute(Realm realm) {
        String name = fragment.nameEditText.getText().toString();
        // An empty name stores null rather than an empty string.
        if (!TextUtils.isEmpty(name)) {
            fragment.profile.setName(fragment.normalizeText(name));
        } else {
            fragment.profile.setName(null);
        }

        // A null calendar means no date was chosen, so dob is cleared.
        if (fragment.calendar != null) {
            fragment.profile.setDob(fragment.calendar.getTimeInMillis());
        } else {
            fragment.profile.setDob(null);
        }

        // Position 0 means no gender; others index Gender.values() directly.
        if (fragment.genderSpinner.getSelectedItemPosition() != 0) {
            Gender gender = Gender.values()[fragment.genderSpinner.getSelectedItemPosition()];
            fragment.profile.setGender(gender.getId());
        } else {
            fragment.profile.setGender(null);
        }

        if (fragment.heightSpinner.getSelectedItemPosition() > 0) {
            // Position 0 is the adapter's placeholder row, hence the minus one: spinner position 3
            // reads heights.get(2).
            Height height = fragment.heights.get(fragment.heightSpinner.getSelectedItemPosition() - 1);
            Height newHeight = realm.createObject(Height.class);
            // Values are copied into the object from realm.createObject(Height.class) rather than
            // storing the list entry itself.
            newHeight.setCm(height.getCm());
            newHeight.setFeet(height.getFeet());
            newHeight.setInches(height.getInches());

            fragment.profile.setHeight(newHeight);
        } else {
            fragment.profile.setHeight(null);
        }
        // Position 0 (the title) means no status; others index MaritalStatus.values() directly.
        if (fragment.maritalStatusSpinner.getSelectedItemPosition() > 0) {
            int selectedIndex = fragment.maritalStatusSpinner.getSelectedItemPosition();
            MaritalStatus status = MaritalStatus.values()[selectedIndex];
            if (status != null) {
                fragment.profile.setMaritalStatus(status.getId());
            }
        } else {
            fragment.profile.setMaritalStatus(null);
        }

        // Position 0 (the "Children" title) means no answer.
        if (fragment.childrenSpinner.getSelectedItemPosition() > 0) {
            int selectedIndex = fragment.childrenSpinner.getSelectedItemPosition();
            String childNumbers = fragment.getResources().getStringArray(R.array.children_array)[selectedIndex];
            // Only an entry equal to "Yes", ignoring case, stores true; "No" stores false.
            boolean hasChildren = childNumbers.equalsIgnoreCase("Yes");

            fragment.profile.setHaveChildren(hasChildren);
        } else {
            fragment.profile.setHaveChildren(null);
        }
    }
}
