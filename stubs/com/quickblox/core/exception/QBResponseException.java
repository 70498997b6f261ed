// Stand-in for the QuickBlox Android SDK (quickblox-android-sdk-core), which no registry here serves.
package com.quickblox.core.exception;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A request the QuickBlox server refused, with the server's error texts (e.g. "Unauthorized"). */
public class QBResponseException extends Exception {
    private final List<String> errors;

    public QBResponseException(String error) {
        this(Collections.singletonList(error));
    }

    public QBResponseException(List<String> errors) {
        super(String.join(", ", errors));
        this.errors = new ArrayList<>(errors);
    }

    public List<String> getErrors() {
        return errors;
    }
}
