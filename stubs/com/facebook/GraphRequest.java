// Stand-in for the Facebook Android SDK (com.facebook:facebook-core): a Graph API "me" request answered
// in-process, without the network, from the profiles of the users who logged in.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    /** The Graph's user profiles by Facebook user id (filled when a login completes). */
    private static final Map<String, JSONObject> PROFILES = new HashMap<>();

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    /** Stores the profile the Graph answers for a user; "id" is always the user id. */
    public static synchronized void putProfile(String userId, JSONObject profile) {
        try {
            JSONObject copy = new JSONObject(profile.toString());
            copy.put("id", userId);
            PROFILES.put(userId, copy);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static synchronized void clearProfiles() {
        PROFILES.clear();
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Answers on the main thread with the requested fields ("fields" parameter) of the token's user;
     * "email" only when the token was granted the "email" permission.
     */
    public void executeAsync() {
        // Answers from PROFILES without any network call; the real request fetches the user from
        // the Graph API.
        final JSONObject answer = answer();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCompleted(answer, new GraphResponse(answer));
            }
        });
    }

    private JSONObject answer() {
        JSONObject profile;
        synchronized (GraphRequest.class) {
            profile = accessToken == null ? null : PROFILES.get(accessToken.getUserId());
        }
        if (profile == null) return null;
        String fields = parameters == null ? null : parameters.getString("fields");
        // Without "fields", the whole stored profile comes back, not only the Graph's default
        // fields.
        if (fields == null) return profile;
        JSONObject answer = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                String name = field.trim();
                boolean allowed = !name.equals("email") || accessToken.getPermissions().contains("email");
                if (allowed && profile.has(name)) answer.put(name, profile.get(name));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return answer;
    }
}
