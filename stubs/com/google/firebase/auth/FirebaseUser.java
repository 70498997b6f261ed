// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth), which no registry here serves.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

/** One account of the in-memory FirebaseAuth. */
public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    final String email;
    String password;
    boolean emailVerified;
    final boolean anonymous;

    FirebaseUser(FirebaseAuth auth, String uid, String email, String password, boolean anonymous) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
        this.password = password;
        this.anonymous = anonymous;
    }

    public String getUid() {
        return uid;
    }

    /** True only once a test has followed the verification mail (FirebaseAuth.markEmailVerifiedForTest). */
    public boolean isEmailVerified() {
        synchronized (auth) {
            return emailVerified;
        }
    }

    /**
     * Unlike Firebase, this stub never asks for a recent sign-in before changing the password.
     */
    public Task<Void> updatePassword(String newPassword) {
        return FirebaseApp.taskOnMainThread(() -> {
            FirebaseAuth.checkPassword(newPassword);
            synchronized (auth) {
                password = newPassword;
            }
            return null;
        });
    }

    /** Puts a verification mail in the account's mailbox (FirebaseAuth.mailsSentForTest). */
    public Task<Void> sendEmailVerification() {
        return FirebaseApp.taskOnMainThread(() -> {
            if (email == null) {
                throw new FirebaseAuthException("ERROR_INVALID_EMAIL", "This account has no email address.");
            }
            auth.sendMail(email, FirebaseAuth.MAIL_VERIFY_EMAIL);
            return null;
        });
    }
}
