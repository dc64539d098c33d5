// Stand-in for Firebase Auth's com.google.firebase.auth.AuthResult: the outcome of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
}
