// Stand-in for com.google.firebase.functions.HttpsCallableResult (firebase-functions), which no registry here serves.
package com.google.firebase.functions;

/** What a callable function answered: maps as HashMap, lists, strings, numbers, booleans. */
public class HttpsCallableResult {
    private final Object data;

    HttpsCallableResult(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
