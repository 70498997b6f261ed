// Stand-in for com.google.firebase.auth.PhoneAuthCredential (firebase-auth), which no registry here serves.
package com.google.firebase.auth;

/** A verification id with the SMS code typed for it; it proves the phone number only if the code matches. */
public class PhoneAuthCredential extends AuthCredential {
    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        super(PhoneAuthProvider.PROVIDER_ID);
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @Override
    String identity(FirebaseAuth auth) {
        return auth.phoneForCode(verificationId, smsCode);
    }
}
