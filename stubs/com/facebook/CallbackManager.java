// Stand-in for the Facebook Android SDK (com.facebook:facebook-login): routes activity results to the
// Facebook callbacks registered for their request codes.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
