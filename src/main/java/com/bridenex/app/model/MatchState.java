package com.bridenex.app.model;

import com.google.firebase.database.PropertyName;

public class MatchState {
    // Whether or not the match has been unmatched or not
    private boolean is_archived;

    /**
     * Reports the is_archived flag; "unmatched" and "archived" are the same value.
     */
    @PropertyName("is_archived")
    public boolean isUnmatched() {
        return is_archived;
    }

    @PropertyName("is_archived")
    public void setUnmatched(boolean isUnmatched) {
        this.is_archived = isUnmatched;
    }
}
