// Stand-in for the Customer.io SDK's builder: collects the settings and modules, then makes the shared CustomerIO.
package io.customer.sdk;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import io.customer.sdk.core.module.CustomerIOModule;
import io.customer.sdk.core.util.CioLogLevel;
import io.customer.sdk.data.model.Region;

public class CustomerIOBuilder {
    final Application application;
    /**
     * The key is only stored here and never used, whereas the Customer.io SDK uses it to
     * authenticate the data it sends.
     */
    final String cdpApiKey;
    CioLogLevel logLevel = CioLogLevel.ERROR;
    String migrationSiteId;
    final List<CustomerIOModule> modules = new ArrayList<>();
    boolean autoTrackActivityScreens;
    boolean autoTrackDeviceAttributes = true;
    Region region = Region.US;

    public CustomerIOBuilder(Application application, String cdpApiKey) {
        this.application = application;
        this.cdpApiKey = cdpApiKey;
    }

    public CustomerIOBuilder logLevel(CioLogLevel level) {
        this.logLevel = level;
        return this;
    }

    public CustomerIOBuilder migrationSiteId(String siteId) {
        this.migrationSiteId = siteId;
        return this;
    }

    public CustomerIOBuilder addCustomerIOModule(CustomerIOModule module) {
        modules.add(module);
        return this;
    }

    public CustomerIOBuilder autoTrackActivityScreens(boolean track) {
        this.autoTrackActivityScreens = track;
        return this;
    }

    public CustomerIOBuilder autoTrackDeviceAttributes(boolean track) {
        this.autoTrackDeviceAttributes = track;
        return this;
    }

    public CustomerIOBuilder region(Region region) {
        this.region = region;
        return this;
    }

    public CustomerIO build() {
        return CustomerIO.create(this);
    }
}
