// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth), which no registry here serves.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Sign-in with accounts kept in memory: email + password, anonymous, and provider credentials
 * (Google, Facebook, phone), each provider identity keeping one account. Mails and SMS codes are
 * not sent anywhere; they land in boxes a test reads. Every answer comes as a Task completed on
 * the main thread.
 */
public class FirebaseAuth {
    static final String MAIL_VERIFY_EMAIL = "verifyEmail";
    static final String MAIL_PASSWORD_RESET = "passwordReset";
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, FirebaseUser> usersByEmail = new HashMap<>();
    private final Map<String, FirebaseUser> usersByProviderIdentity = new HashMap<>();
    private final Map<String, List<String>> mailboxes = new HashMap<>();
    private final Map<String, String[]> codesByVerificationId = new HashMap<>();
    private final Map<String, String> lastCodeByPhone = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return FirebaseApp.getInstance().get(FirebaseAuth.class, FirebaseAuth::new);
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** Creates the account and signs it in, as the real service does. */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return FirebaseApp.taskOnMainThread(() -> {
            // A null or blank email fails the Task with ERROR_INVALID_EMAIL; the real SDK throws
            // IllegalArgumentException at the call for a null or empty string.
            String key = emailKey(email);
            checkPassword(password);
            synchronized (this) {
                if (usersByEmail.containsKey(key)) {
                    // Every failure here is the base FirebaseAuthException; the real SDK throws
                    // subclasses such as FirebaseAuthUserCollisionException, so instanceof checks
                    // on them never match in this stub.
                    throw new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE",
                            "This email address is already used by another account.");
                }
                FirebaseUser user = new FirebaseUser(this, newId(28), email.trim(), password, false);
                usersByEmail.put(key, user);
                return signedIn(user);
            }
        });
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return FirebaseApp.taskOnMainThread(() -> {
            String key = emailKey(email);
            synchronized (this) {
                FirebaseUser user = usersByEmail.get(key);
                if (user == null) {
                    throw new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no account with this email address.");
                }
                if (user.password == null || !user.password.equals(password)) {
                    throw new FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is wrong.");
                }
                return signedIn(user);
            }
        });
    }

    /** Puts a reset mail in the mailbox; an unknown address fails. */
    public Task<Void> sendPasswordResetEmail(String email) {
        return FirebaseApp.taskOnMainThread(() -> {
            String key = emailKey(email);
            synchronized (this) {
                if (!usersByEmail.containsKey(key)) {
                    throw new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no account with this email address.");
                }
            }
            sendMail(key, MAIL_PASSWORD_RESET);
            return null;
        });
    }

    /** Keeps the anonymous user already signed in, or makes a new one. */
    public Task<AuthResult> signInAnonymously() {
        return FirebaseApp.taskOnMainThread(() -> {
            synchronized (this) {
                if (currentUser != null && currentUser.anonymous) return signedIn(currentUser);
                return signedIn(new FirebaseUser(this, newId(28), null, null, true));
            }
        });
    }

    /** Signs in the account of the credential's identity, making it on first use. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return FirebaseApp.taskOnMainThread(() -> {
            synchronized (this) {
                String identity = credential.identity(this);
                if (identity == null) {
                    throw new FirebaseAuthException("ERROR_INVALID_CREDENTIAL",
                            credential instanceof PhoneAuthCredential
                                    ? "The SMS verification code is wrong." : "The sign-in credential is not valid.");
                }
                String key = credential.getProvider() + ":" + identity;
                FirebaseUser user = usersByProviderIdentity.get(key);
                if (user == null) {
                    user = new FirebaseUser(this, newId(28), null, null, false);
                    usersByProviderIdentity.put(key, user);
                }
                return signedIn(user);
            }
        });
    }

    /** Test hook: follows the verification link mailed to this address; false if no such account. */
    public static boolean markEmailVerifiedForTest(String email) {
        FirebaseAuth auth = getInstance();
        synchronized (auth) {
            FirebaseUser user = auth.usersByEmail.get(email.trim().toLowerCase(Locale.ROOT));
            if (user == null) return false;
            user.emailVerified = true;
            return true;
        }
    }

    /** Test hook: the mails sent to this address so far, oldest first ("verifyEmail", "passwordReset"). */
    public static List<String> mailsSentForTest(String email) {
        FirebaseAuth auth = getInstance();
        synchronized (auth) {
            List<String> mails = auth.mailboxes.get(email.trim().toLowerCase(Locale.ROOT));
            return mails == null ? Collections.emptyList() : new ArrayList<>(mails);
        }
    }

    // ---- used by the other auth classes -----------------------------------------------------

    synchronized void sendMail(String email, String kind) {
        mailboxes.computeIfAbsent(email.toLowerCase(Locale.ROOT), k -> new ArrayList<>()).add(kind);
    }

    synchronized void codeSent(String verificationId, String phone, String code) {
        codesByVerificationId.put(verificationId, new String[] {phone, code});
        lastCodeByPhone.put(phone, code);
    }

    synchronized String lastCode(String phone) {
        return lastCodeByPhone.get(phone);
    }

    /** The phone number the code proves, or null when the code is not the one sent. */
    synchronized String phoneForCode(String verificationId, String code) {
        String[] sent = codesByVerificationId.get(verificationId);
        return sent != null && sent[1].equals(code) ? sent[0] : null;
    }

    static void checkPassword(String password) throws FirebaseAuthException {
        if (password == null || password.length() < 6) {
            throw new FirebaseAuthException("ERROR_WEAK_PASSWORD", "The password must have at least 6 characters.");
        }
    }

    static String newId(int length) {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < length; i++) id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        return id.toString();
    }

    private static String emailKey(String email) throws FirebaseAuthException {
        String key = email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
        if (!key.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        }
        return key;
    }

    private AuthResult signedIn(FirebaseUser user) {
        currentUser = user;
        return () -> user;
    }
}
