/*
 * Maps three section keywords to constants. fromString compares without regard to case, so
 * "Photos" gives PHOTOS. A string with no match returns null, and a null argument throws
 * NullPointerException.
 */
package com.bridenex.app.model;

public enum  ProfileSection {
    PROFILE("profile"),
    PHOTOS("photos"),
    MESSAGES("messages");

    private final String reason;

    ProfileSection(String reason) {
        this.reason = reason;
    }

    public static ProfileSection fromString(String reason) {
        final ProfileSection[] sections = ProfileSection.values();

        for ( ProfileSection section: sections ) {
            if (reason.toLowerCase().equals(section.reason.toLowerCase())) {
                return section;
            }
        }
        return null;
    }

    public String getReason() {
        return reason;
    }
}
