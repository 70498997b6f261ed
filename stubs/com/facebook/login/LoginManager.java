// Stand-in for the Facebook Android SDK (com.facebook:facebook-login): starts and ends Facebook logins.
// Nothing is sent anywhere: a started login waits until a test completes or fails it
// (completeLoginForTest / failLoginForTest), and the result then reaches the fragment that started
// it through onActivityResult, as the real login screen's result would.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.CallbackManagerImpl;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class LoginManager {
    /** The request code a Facebook login result comes back with. */
    public static final int REQUEST_CODE = 64206;
    private static final String EXTRA_TOKEN = "com.facebook.login.token";
    private static final String EXTRA_USER_ID = "com.facebook.login.userId";
    private static final String EXTRA_PERMISSIONS = "com.facebook.login.permissions";
    private static final String EXTRA_ERROR = "com.facebook.login.error";

    private static LoginManager instance;

    private Fragment pendingFragment;
    private List<String> pendingPermissions = new ArrayList<>();

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(REQUEST_CODE, new CallbackManagerImpl.ResultHandler() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                deliver(resultCode, data, callback);
            }
        });
    }

    /** Opens the login for the fragment; it stays open until a test completes or fails it. */
    public void logIn(Fragment fragment, Collection<String> permissions) {
        pendingFragment = fragment;
        pendingPermissions = new ArrayList<>(permissions);
    }

    /**
     * Clears only the token; the real logOut also clears the current Profile.
     */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    /** True while a started login waits for the user (a test) to answer it. */
    public static boolean isLoginPendingForTest() {
        return getInstance().pendingFragment != null;
    }

    /**
     * Test hook: the user accepts the waiting login as the Facebook user {@code userId}. The Graph
     * "me" request for the granted token then answers {@code profile} (e.g. email, first_name,
     * last_name, gender), with "id" set to {@code userId}.
     */
    public static void completeLoginForTest(String userId, String token, JSONObject profile) {
        GraphRequest.putProfile(userId, profile);
        Intent data = new Intent()
                .putExtra(EXTRA_TOKEN, token)
                .putExtra(EXTRA_USER_ID, userId)
                .putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(getInstance().pendingPermissions));
        getInstance().finish(Activity.RESULT_OK, data);
    }

    /** Test hook: the waiting login fails with {@code message} (the callback's onError). */
    public static void failLoginForTest(String message) {
        getInstance().finish(Activity.RESULT_OK, new Intent().putExtra(EXTRA_ERROR, message));
    }

    /** Test hook: forgets any waiting login, the logged-in token and the Graph's profiles. */
    public static void resetForTest() {
        getInstance().pendingFragment = null;
        AccessToken.setCurrentAccessToken(null);
        GraphRequest.clearProfiles();
    }

    private void finish(int resultCode, Intent data) {
        Fragment fragment = pendingFragment;
        if (fragment == null) throw new IllegalStateException("No Facebook login is waiting");
        pendingFragment = null;
        fragment.onActivityResult(REQUEST_CODE, resultCode, data);
    }

    private static void deliver(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (data != null && data.hasExtra(EXTRA_ERROR)) {
            callback.onError(new FacebookException(data.getStringExtra(EXTRA_ERROR)));
        } else if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(EXTRA_TOKEN)) {
            AccessToken token = new AccessToken(data.getStringExtra(EXTRA_TOKEN), data.getStringExtra(EXTRA_USER_ID),
                    new HashSet<>(data.getStringArrayListExtra(EXTRA_PERMISSIONS)));
            AccessToken.setCurrentAccessToken(token);
            callback.onSuccess(new LoginResult(token));
        } else {
            callback.onCancel();
        }
    }
}
