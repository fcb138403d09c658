// Stand-in for the Customer.io in-app module; with no Customer.io server here, no in-app message ever arrives to show.
package io.customer.messaginginapp;

import io.customer.sdk.CustomerIO;
import io.customer.sdk.core.module.CustomerIOModule;

public class ModuleMessagingInApp implements CustomerIOModule {
    private final MessagingInAppModuleConfig config;

    public ModuleMessagingInApp(MessagingInAppModuleConfig config) {
        this.config = config;
    }

    @Override
    public String getModuleName() {
        return "MessagingInApp";
    }

    @Override
    public void initialize(CustomerIO customerIO) {
    }
}
