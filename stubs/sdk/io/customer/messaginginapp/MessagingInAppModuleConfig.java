// Stand-in for the Customer.io in-app module's settings.
package io.customer.messaginginapp;

import io.customer.messaginginapp.type.InAppEventListener;
import io.customer.sdk.data.model.Region;

public class MessagingInAppModuleConfig {
    final String siteId;
    final Region region;
    final InAppEventListener eventListener;

    private MessagingInAppModuleConfig(Builder builder) {
        this.siteId = builder.siteId;
        this.region = builder.region;
        this.eventListener = builder.eventListener;
    }

    public static class Builder {
        private final String siteId;
        private final Region region;
        private InAppEventListener eventListener;

        public Builder(String siteId, Region region) {
            this.siteId = siteId;
            this.region = region;
        }

        public Builder setEventListener(InAppEventListener listener) {
            this.eventListener = listener;
            return this;
        }

        public MessagingInAppModuleConfig build() {
            return new MessagingInAppModuleConfig(this);
        }
    }
}
