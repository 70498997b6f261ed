// Stand-in for com.google.firebase.functions.HttpsCallableReference (firebase-functions), which no registry here serves.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Map;

/** One named callable function. */
public class HttpsCallableReference {
    private final FirebaseFunctions functions;
    private final String name;

    HttpsCallableReference(FirebaseFunctions functions, String name) {
        this.functions = functions;
        this.name = name;
    }

    /** Calls the function as the signed-in user with a map of parameters; answers on the main thread. */
    public Task<HttpsCallableResult> call(Object data) {
        String uid = FirebaseAuth.getInstance().getUid();
        // Data other than a map throws here, unlike Firebase.
        return CloudFunctions.run(functions, name, (Map<?, ?>) data, uid)
                .continueWith(task -> new HttpsCallableResult(task.getResult()));
    }
}
