// Stand-in for the Customer.io SDK's client: with no Customer.io server here, identities, events and screens are kept in memory and logged.
package io.customer.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.customer.sdk.core.module.CustomerIOModule;

public class CustomerIO {
    private static final String TAG = "CustomerIO";
    private static CustomerIO instance;

    /** One tracked event or screen view. */
    static final class Tracked {
        final String kind;
        final String name;
        final Map<String, Object> attributes;
        final long timestamp = System.currentTimeMillis();

        Tracked(String kind, String name, Map<String, ?> attributes) {
            this.kind = kind;
            this.name = name;
            this.attributes = attributes == null ? Collections.emptyMap() : new LinkedHashMap<>(attributes);
        }
    }

    private final CustomerIOBuilder config;
    private String identifier;
    private final Map<String, Object> profileAttributes = new LinkedHashMap<>();
    private final Map<String, Object> deviceAttributes = new LinkedHashMap<>();
    private final List<Tracked> activities = new ArrayList<>();
    private String deviceToken;

    private CustomerIO(CustomerIOBuilder config) {
        this.config = config;
    }

    static synchronized CustomerIO create(CustomerIOBuilder config) {
        instance = new CustomerIO(config);
        if (config.autoTrackDeviceAttributes) {
            instance.deviceAttributes.put("device_os", Build.VERSION.SDK_INT);
            instance.deviceAttributes.put("device_model", Build.MODEL);
            instance.deviceAttributes.put("app_package", config.application.getPackageName());
        }
        if (config.autoTrackActivityScreens) instance.trackScreens(config.application);
        for (CustomerIOModule module : config.modules) {
            module.initialize(instance);
            instance.log(Log.DEBUG, "module " + module.getModuleName() + " added");
        }
        // The region is only logged here, whereas the Customer.io SDK uses it to choose which data
        // centre receives the data.
        instance.log(Log.INFO, "initialised for region " + config.region);
        return instance;
    }

    /** The instance the last CustomerIOBuilder.build() made. */
    public static synchronized CustomerIO instance() {
        if (instance == null) throw new IllegalStateException("CustomerIO is not initialised: call CustomerIOBuilder.build() first");
        return instance;
    }

    public synchronized void identify(String userId) {
        if (userId == null || userId.trim().isEmpty()) {
            log(Log.ERROR, "identify ignored: empty identifier");
            return;
        }
        if (!userId.equals(identifier)) profileAttributes.clear();
        identifier = userId;
        log(Log.DEBUG, "identify " + userId);
    }

    public synchronized void clearIdentify() {
        log(Log.DEBUG, "clearIdentify " + identifier);
        identifier = null;
        profileAttributes.clear();
    }

    public synchronized void track(String name, Map<String, ?> properties) {
        // Tracked events stay in this list, which nothing reads back, whereas the Customer.io SDK
        // sends each event to its servers.
        activities.add(new Tracked("event", name, properties));
        log(Log.DEBUG, "track " + name + " " + properties);
    }

    public synchronized void screen(String title, Map<String, ?> properties) {
        activities.add(new Tracked("screen", title, properties));
        log(Log.DEBUG, "screen " + title + " " + properties);
    }

    /** Profile attributes belong to the identified person; without one they are dropped. */
    public synchronized void setProfileAttributes(Map<String, ?> attributes) {
        if (identifier == null) {
            log(Log.ERROR, "setProfileAttributes ignored: no identified profile");
            return;
        }
        profileAttributes.putAll(attributes);
        log(Log.DEBUG, "profile attributes " + profileAttributes);
    }

    public synchronized void setDeviceAttributes(Map<String, ?> attributes) {
        deviceAttributes.putAll(attributes);
        log(Log.DEBUG, "device attributes " + deviceAttributes);
    }

    /** Called by the push module when Firebase hands over a new token. */
    public synchronized void registerDeviceToken(String token) {
        // The token is only kept in this field, whereas the Customer.io SDK registers it as a
        // device on the identified profile.
        deviceToken = token;
        log(Log.DEBUG, "device token registered");
    }

    private void trackScreens(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                screen(activity.getClass().getSimpleName(), null);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void log(int priority, String message) {
        if (priority >= config.logLevel.priority) Log.println(priority, TAG, message);
    }
}
