// Stand-in for the Customer.io SDK's log level.
package io.customer.sdk.core.util;

import android.util.Log;

public enum CioLogLevel {
    NONE(Integer.MAX_VALUE), ERROR(Log.ERROR), INFO(Log.INFO), DEBUG(Log.DEBUG);

    public final int priority;

    CioLogLevel(int priority) {
        this.priority = priority;
    }
}
