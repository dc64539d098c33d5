// Stand-in for Firebase Realtime Database's DatabaseException: a value that cannot be mapped.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
