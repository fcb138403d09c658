// Stand-in for the Customer.io SDK's module type: a feature added to the SDK at build time.
package io.customer.sdk.core.module;

import io.customer.sdk.CustomerIO;

public interface CustomerIOModule {
    String getModuleName();

    void initialize(CustomerIO customerIO);
}
