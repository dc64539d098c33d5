/*
 * Lets the user edit the profile's personal details: name, date of birth, gender, height, marital
 * status and whether they have children. onCreateView injects dependencies, binds the views, fills
 * each spinner's adapter, and then pre-selects entries from the inherited profile. It ends by
 * building a date picker that starts on the stored birth date. onDateSet writes the chosen date
 * into the shared calendar field and shows it formatted in the birth-date box. saveChanges runs a
 * PersonalDetailsSaveTransaction for this fragment inside the inherited realm.
 */
package com.bridenex.app.ui.profile;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.model.Gender;
import com.bridenex.app.model.Height;
import com.bridenex.app.model.MaritalStatus;
import com.bridenex.app.setup.DateOfBirthFormatter;

import io.bridenex.live.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PersonalDetailsFragment extends BaseProfileFragment implements ProfilePhotoListener2, DatePickerDialog.OnDateSetListener {

    @BindView(R.id.spinner_marital_status)
    public AppCompatSpinner maritalStatusSpinner;

    @BindView(R.id.edit_text_name)
    EditText nameEditText;

    @BindView(R.id.edit_text_dob)
    EditText dobEditText;

    @BindView(R.id.spinner_gender)
    AppCompatSpinner genderSpinner;

    @BindView(R.id.spinner_height)
    AppCompatSpinner heightSpinner;

    @BindView(R.id.spinner_children)
    AppCompatSpinner childrenSpinner;

    /**
     * Built only at the end of onCreateView, so it exists by the time the user can tap the
     * birth-date box.
     */
    DatePickerDialog dobPickerDialog;
    /**
     * Stays null until a stored birth date is loaded or a date is picked, and then holds the last
     * chosen date.
     */
    Calendar calendar;


    /**
     * Built on the first selectHeight call and reused afterwards, so a recreated view gets the
     * same list.
     */
    List<Height> heights;

    public static PersonalDetailsFragment newInstance() {
        return new PersonalDetailsFragment();
    }

    /**
     * "Children" is a placeholder at position 0, which puts "No" and "Yes" at 1 and 2;
     * selectSpinnerItem matches these exact words regardless of case.
     */
    private void setupChildrenSpinner() {
        String children[] = {"Children", "No", "Yes"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item, children);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        childrenSpinner.setAdapter(adapter);
    }

    /**
     * The adapter lists Gender.values() in order, so each constant's ordinal equals its spinner
     * position, which onCreateView relies on when selecting.
     */
    private void setupGenderSpinner() {
        ArrayAdapter<Gender> adapter = new ArrayAdapter<Gender>(getActivity(), R.layout.simple_spinner_item, Gender.values());
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        genderSpinner.setAdapter(adapter);
    }

    /**
     * Adapter order follows MaritalStatus.values(), so ordinal and spinner position match, as they
     * do for gender.
     */
    private void setupMaritalStatusSpinner() {
        ArrayAdapter<MaritalStatus> adapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item, MaritalStatus.values());
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        maritalStatusSpinner.setAdapter(adapter);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker passes a zero-based month, the same as Calendar.MONTH, so no offset is
        // needed. Only year, month and day are replaced; the time of day is left as the calendar
        // already held it.
        if (calendar == null)
            calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        String date = DateOfBirthFormatter.format(calendar.getTime());
        dobEditText.setText(date);
    }

    @OnClick(R.id.edit_text_dob)
    protected void onDobClick() {
        dobPickerDialog.show();
    }

    @Override
    protected void saveChanges() {
        // Hands this fragment to PersonalDetailsSaveTransaction each time the fragment stops.
        realm.executeTransaction(new PersonalDetailsSaveTransaction(this));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection comes before the profile is read below; binding comes before any setup method,
        // because each of them writes to a bound view.
        View view = inflater.inflate(R.layout.fragment_personal_details, container, false);
        ComponentHolder
                .get()
                .inject(this);
        ButterKnife.bind(this, view);

        // Focus changes on the birth-date box go to DobPickerFocusListener, while clicks reach
        // onDobClick through the generated binding.
        dobEditText.setOnFocusChangeListener(new DobPickerFocusListener(this));
        setupChildrenSpinner();
        setupGenderSpinner();
        // When the stored gender is null, or Gender.fromString gives null for it, the spinner
        // keeps its first item.
        String gender = profile.getGender();
        if (gender != null) {
            Gender gender1 = Gender.fromString(gender);
            if (gender1 != null)
                genderSpinner.setSelection(gender1.ordinal());
        }
        Height height = profile.getHeight();
        // selectHeight also installs the height adapter, so it runs even when the stored height is
        // null; it then simply selects nothing.
        selectHeight(height);
        setupMaritalStatusSpinner();
        if (profile.getMaritalStatus() != null) {
            MaritalStatus maritalStatus = MaritalStatus.fromString(profile.getMaritalStatus());
            if (maritalStatus != null)
                maritalStatusSpinner.setSelection(maritalStatus.ordinal());
        }

        nameEditText.setText(profile.getName());
        Calendar currentCalendar = Calendar.getInstance();
        // The stored birth date is in epoch milliseconds. It seeds both calendar, which onDateSet
        // later updates, and currentCalendar, which seeds the picker.
        if (profile.getDob() != null) {
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(profile.getDob());
            currentCalendar.setTimeInMillis(profile.getDob());
            String date = DateOfBirthFormatter.format(currentCalendar.getTime());
            dobEditText.setText(date);
        } else {
            // With no stored date, the picker opens on January 1 of the year eighteen years before
            // the current one, and calendar stays null until the user picks a date.
            currentCalendar = Calendar.getInstance();
            currentCalendar.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR) - 18);
            currentCalendar.set(Calendar.MONTH, Calendar.JANUARY);
            currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        }

        // This second pass matches by display text. Where it finds a match, it overrides the
        // ordinal-based selection made above.
        if (profile.getMaritalStatus() != null)
            selectSpinnerItem(maritalStatusSpinner, profile.getMaritalStatus());
        if (profile.isHaveChildren() != null) {
            // isHaveChildren is a nullable Boolean; null leaves the "Children" placeholder
            // selected.
            String children = profile.isHaveChildren() ? "Yes" : "No";
            selectSpinnerItem(childrenSpinner, children);
        }

        dobPickerDialog = new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT, this, currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH), currentCalendar.get(Calendar.DAY_OF_MONTH));

        return view;
    }

    private void selectHeight(Height height) {
        // Stays -1 unless the list is built in this call, so a later call with heights already
        // filled selects no row.
        int selectedIndex = -1;
        if (heights == null || heights.size() == 0) {
            heights = new ArrayList<>();
            // heights from 122 cm to 243 cm, each with its feet and inches
            for (int i = 122; i < 244; i++) {
                // Worked example: 170 cm gives 170 / 30.48 = 5.58, which truncates to 5 ft, and
                // 170 / 2.54 − 60 = 6.93, which truncates to 6 in.
                int feet = (int) (i / 30.48);
                int inches = (int) ((i / 2.54) - (feet * 12));
                Height mHeight = new Height(i, feet, inches);
                // Duplicates are judged by Height.equals, so any skipped value makes the list
                // shorter than 122 entries.
                if (!heights.contains(mHeight)) {
                    heights.add(mHeight);
                    if (mHeight.equals(height))
                        selectedIndex = heights.size() - 1;

                }
            }
        }

        // The adapter puts a title row at position 0, so heights.get(i) shows at position i + 1.
        heightSpinner.setAdapter(new HeightAdapter(getActivity(), heights));
        if (selectedIndex != -1)
            heightSpinner.setSelection(selectedIndex + 1);
    }

    private void selectSpinnerItem(AppCompatSpinner spinner, String item) {
        // Takes the first item whose toString matches, ignoring case. If nothing matches, the
        // spinner keeps its current selection.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(item)) {
                spinner.setSelection(i);
                break;
            }
        }
    }
}
