// Stand-in for Firebase Realtime Database's DatabaseError. The in-memory tree has no access
// rules, so nothing raises one.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
