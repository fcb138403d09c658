// Stand-in for the Customer.io push module: it registers the Firebase token with the CustomerIO client.
package io.customer.messagingpush;

import io.customer.sdk.CustomerIO;
import io.customer.sdk.core.module.CustomerIOModule;

public class ModuleMessagingPushFCM implements CustomerIOModule {
    static CustomerIO client;

    @Override
    public String getModuleName() {
        return "MessagingPushFCM";
    }

    @Override
    public void initialize(CustomerIO customerIO) {
        client = customerIO;
    }
}
