// Stand-in for the QuickBlox Android SDK (quickblox-android-sdk-core), which no registry here serves.
package com.quickblox.core;

import android.os.Bundle;

import com.quickblox.core.exception.QBResponseException;

public interface QBEntityCallback<T> {
    void onSuccess(T result, Bundle params);

    void onError(QBResponseException error);
}
