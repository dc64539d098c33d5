package com.bridenex.app.model;

public class MatchState {
    // Whether or not the match has been unmatched or not
    private boolean is_archived;

    /**
     * Reports the is_archived flag; "unmatched" and "archived" are the same value.
     */
    public boolean isUnmatched() {
        return is_archived;
    }

    public void setUnmatched(boolean isUnmatched) {
        this.is_archived = isUnmatched;
    }
}
