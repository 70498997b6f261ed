// Stand-in for the QuickBlox Android SDK (quickblox-android-sdk-core), which no registry here serves.
package com.quickblox.core.server;

import com.quickblox.core.exception.QBResponseException;

/** A QuickBlox request, run on the calling thread by perform(). */
public interface Performer<T> {
    /**
     * Only the blocking call exists in this stub; the SDK's Performer also has
     * performAsync(QBEntityCallback).
     */
    T perform() throws QBResponseException;
}
