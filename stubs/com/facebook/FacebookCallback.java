// Stand-in for the Facebook Android SDK (com.facebook:facebook-login): the outcome of a Facebook request.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
