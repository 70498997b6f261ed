// Stand-in for com.google.firebase.auth.PhoneAuthProvider (firebase-auth, the pre-21 API), which no registry here serves.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Phone sign-in: verifyPhoneNumber "texts" a six-digit code into an inbox a test reads
 * (lastCodeSentForTest); the code typed back, with the verification id, makes the credential.
 * No code is ever read automatically, so onVerificationCompleted is not called.
 */
public class PhoneAuthProvider {
    public static final String PROVIDER_ID = "phone";

    private final FirebaseAuth auth;

    private PhoneAuthProvider(FirebaseAuth auth) {
        this.auth = auth;
    }

    public static PhoneAuthProvider getInstance() {
        return new PhoneAuthProvider(FirebaseAuth.getInstance());
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** Sends a new code (also when resending) and reports through the callbacks on the executor. */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Executor executor,
                                  OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
        // The token is ignored: every call sends a new code, where Firebase resends only with a
        // token.
        String phone = phoneNumber == null ? "" : phoneNumber.replaceAll("[\\s()-]", "");
        if (!phone.matches("\\+[1-9][0-9]{6,14}")) {
            executor.execute(() -> callbacks.onVerificationFailed(new FirebaseAuthException("ERROR_INVALID_PHONE_NUMBER",
                    "The phone number is not valid: it must start with + and the country code.")));
            return;
        }
        String verificationId = FirebaseAuth.newId(32);
        String code = String.format("%06d", FirebaseAuth.RANDOM.nextInt(1_000_000));
        auth.codeSent(verificationId, phone, code);
        executor.execute(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
        // The timeout is used as given; Firebase caps it at two minutes.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> executor.execute(() -> callbacks.onCodeAutoRetrievalTimeOut(verificationId)), unit.toMillis(timeout));
    }

    /** Test hook: the last code texted to this number (as "+" and digits), or null. */
    public static String lastCodeSentForTest(String phoneNumber) {
        return FirebaseAuth.getInstance().lastCode(phoneNumber.replaceAll("[\\s()-]", ""));
    }

    /** Lets the app ask for the code again for the same number. */
    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
            // Optional: the app learns the id to pair with the typed code only if it overrides this.
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
            // Optional: by now the code has to be typed by the user.
        }
    }
}
