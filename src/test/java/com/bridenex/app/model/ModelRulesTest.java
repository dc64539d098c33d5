/*
 * Plain JVM tests, run without Robolectric, of the model rules the profile forms use. The enum
 * tests require TITLE at ordinal 0 and require fromString to accept a label in either case.
 * makeAPIFriendly(target, source) must turn display labels into API names in the target.
 * ProfileImage must pick between its normal and processed images, and Height's text and equality
 * are checked too.
 */
package com.bridenex.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * The rules the profile forms rest on: spinner labels parse back to their own position (TITLE
 * first), the display forms turn into the API forms, and which photo image is shown.
 */
public class ModelRulesTest {

    @Test
    public void everySpinnerLabelParsesBackToItsPositionWithTheTitleFirst() {
        // Each spinner enum must begin with its TITLE heading, so a spinner position and an
        // ordinal line up.
        assertEquals(0, Gender.TITLE.ordinal());
        assertEquals(0, MaritalStatus.TITLE.ordinal());
        assertEquals(0, SectOption.TITLE.ordinal());
        assertEquals(0, EducationLevel.TITLE.ordinal());
        // Upper- and lower-case labels both parse back to the same constant, so fromString ignores
        // case. Null or unknown text gives null rather than an exception.
        for (Gender value : Gender.values()) {
            assertSame(value, Gender.fromString(value.toString().toUpperCase()));
        }
        for (MaritalStatus value : MaritalStatus.values()) {
            assertSame(value, MaritalStatus.fromString(value.toString().toLowerCase()));
        }
        for (SectOption value : SectOption.values()) {
            assertSame(value, SectOption.fromString(value.toString().toUpperCase()));
        }
        for (EducationLevel value : EducationLevel.values()) {
            assertSame(value, EducationLevel.fromString(value.toString().toLowerCase()));
        }
        assertNull(MaritalStatus.fromString(null));
        assertNull(Gender.fromString("unknown"));
    }

    @Test
    public void educationApiNamesMapToTheirLevelAndTheTitleHasNone() {
        assertSame(EducationLevel.HIGH_SCHOOL, EducationLevel.fromApiNameString("HIGH_SCHOOL"));
        // "phd" still finds PHD, so API names also match regardless of case. The title label
        // "Education Level" is no API name and gives null.
        assertSame(EducationLevel.PHD, EducationLevel.fromApiNameString("phd"));
        assertNull(EducationLevel.fromApiNameString(null));
        assertNull(EducationLevel.fromApiNameString("Education Level"));
    }

    @Test
    public void apiFriendlyFormsMatchTheApiNames() {
        for (EducationLevel level : EducationLevel.values()) {
            if (level == EducationLevel.TITLE) {
                continue;
            }
            Profile form = new Profile();
            // The form holds the level's id, and makeAPIFriendly writes that level's API name into
            // its first argument.
            form.setEducationLevel(level.getId());
            Profile api = new Profile();
            Profile.makeAPIFriendly(api, form);
            assertEquals(level.getApiName(), api.getEducationLevel());
        }

        Profile form = new Profile();
        // Display labels become lower case with underscores for spaces: "Legally Separated"
        // becomes "legally_separated" and "Just Muslim" becomes "just_muslim". The course is only
        // lower-cased, so "Computer Science" becomes "computer science".
        form.setGender("Female");
        form.setMaritalStatus("Legally Separated");
        form.setSect("Just Muslim");
        form.setCourseStudied("Computer Science");
        Profile api = new Profile();
        Profile.makeAPIFriendly(api, form);
        assertEquals("female", api.getGender());
        assertEquals("legally_separated", api.getMaritalStatus());
        assertEquals("just_muslim", api.getSect());
        assertEquals("computer science", api.getCourseStudied());

        // Unset options leave the target as it was, except gender and course, which are copied as null.
        Profile empty = new Profile();
        // The same target is reused here to show which fields an empty source overwrites.
        Profile.makeAPIFriendly(api, empty);
        assertEquals("legally_separated", api.getMaritalStatus());
        assertEquals("just_muslim", api.getSect());
        assertNull(api.getGender());
        assertNull(api.getCourseStudied());
    }

    @Test
    public void photoShowsTheNormalAvatarThenItsFullSizeAndFallsBackToProcessed() {
        ProfileImage photo = new ProfileImage();
        UserImage processed = image("p_avatar", "p_full");
        photo.setProcessed(processed);
        // With only a processed image, there is no preferred avatar, but the processed image is
        // still the one allowed to show.
        assertNull(photo.getPreferredAvatar());
        assertSame(processed, photo.getAllowedImage());

        UserImage normal = image(null, "n_full");
        photo.setNormal(normal);
        // A normal image without an avatar offers its full-size URL as the preferred avatar. Once
        // an avatar is set, it takes over.
        assertEquals("n_full", photo.getPreferredAvatar());
        assertSame(normal, photo.getAllowedImage());
        normal.setAvatar("n_avatar");
        assertEquals("n_avatar", photo.getPreferredAvatar());

        photo.setId("slot");
        photo.setIndex(2);
        photo.setApiId("api");
        photo.setStatus("complete");
        // clearData drops the images and the API id but keeps the slot's id, index and status, so
        // the slot stays where it is.
        photo.clearData();
        assertNull(photo.getNormal());
        assertNull(photo.getProcessed());
        assertNull(photo.getApiId());
        assertEquals("slot", photo.getId());
        assertEquals(2, photo.getIndex());
        assertEquals("complete", photo.getStatus());
    }

    @Test
    public void heightTextShowsBothFormsAndEqualityIgnoresCentimetres() {
        // The text ends with a trailing space. Equality and the hash look only at feet and inches,
        // so 170 cm and 171 cm at 5'7" count as equal.
        assertEquals("170cm / 5'7\" ", new Height(170, 5, 7).toString());
        assertEquals(new Height(170, 5, 7), new Height(171, 5, 7));
        assertEquals(new Height(170, 5, 7).hashCode(), new Height(171, 5, 7).hashCode());
        assertEquals(false, new Height(170, 5, 7).equals(new Height(170, 5, 8)));
    }

    private static UserImage image(String avatar, String fullsize) {
        UserImage image = new UserImage();
        image.setAvatar(avatar);
        image.setFullsize(fullsize);
        return image;
    }
}
