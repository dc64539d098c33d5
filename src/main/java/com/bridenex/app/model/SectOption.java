package com.bridenex.app.model;

/**
 * TITLE is the header text and can also be matched like a real option.
 */
public enum SectOption {
    TITLE( "Sect"),
    SUNNI( "Sunni"),
    SHIA( "Shia"),
    JUST_MUSLIM( "Just Muslim"),
    NOT_MUSLIM( "Non muslim"),
    OTHER( "Other");

    String id;

    SectOption(String id) {
        this.id = id;
    }

    /**
     * Matching on the display text or its API form (spaces as underscores, as
     * Profile.makeAPIFriendly sends it, e.g. "just_muslim") ignores case. No match returns null,
     * and a null argument throws.
     */
    public static SectOption fromString(String maritalOption) {
        final SectOption[] options = SectOption.values();

        for ( SectOption option: options ) {
            if ( option.id.toLowerCase().replace(" ", "_").equals( maritalOption.toLowerCase().replace(" ", "_") ) ) {
                return option;
            }
        }
        return null;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the display text, e.g. "Just Muslim", not the enum name.
     */
    @Override
    public String toString() {
        return id;
    }
}
