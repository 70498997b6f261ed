// Stand-in for the Facebook Android SDK (com.facebook:facebook-core): the answer to a Graph request.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject jsonObject;

    public GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /** The answered object, or null when the Graph knows no such user. */
    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
