// Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseAuth: a plain sign-in that
// accepts any non-empty custom token.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    /**
     * Unlike Firebase Auth's getInstance, works without an initialized FirebaseApp instead of
     * throwing.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        if (token == null || token.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("The custom token is empty"));
        }
        return Tasks.forResult(new AuthResult() {
        });
    }
}
