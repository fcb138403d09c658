package com.talledor;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.appcompat.app.AppCompatDelegate;

import com.talledor.standin.BackendStandIn;
import com.talledor.utils.Pricing;

import io.branch.referral.Branch;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * The app as the host starts it: the content providers the manifest declares (the SDKs' start-up
 * providers) are created before Application.onCreate, as a device does; Robolectric alone creates
 * them only when first asked for. It is on Wi-Fi. Named in robolectric.properties.
 */
public class TestApp extends App {

  // Retrofit picks its platform once, by the VM's name: on a device (Dalvik) it hands answers to
  // the main thread, as the app's callbacks expect; on this JVM it would call them on OkHttp's.
  static {
    String vm = System.getProperty("java.vm.name");
    System.setProperty("java.vm.name", "Dalvik");
    try {
      Class.forName("retrofit2.Platform");
    } catch (ClassNotFoundException e) {
      throw new ExceptionInInitializerError(e);
    } finally {
      System.setProperty("java.vm.name", vm);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onCreate() {
    // What an earlier test asked the stand-in for is answered now, before this test's app lives:
    // those answers are dropped with the main looper's queue, as a finished process drops them.
    try {
      BackendStandIn.awaitQuiet(300, 5_000);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    ShadowPausedLooper.resetLoopers();
    // Nor do an earlier test's screens live on: a night-mode change here recreates none of them.
    try {
      Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
      delegates.setAccessible(true);
      ((Collection<?>) delegates.get(null)).clear();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    // Nor do an earlier test's purchases: Pricing keeps the first app's preferences for the whole
    // run, and each test's app is a fresh install with none stored.
    if (App.Companion.getAppContext() != null) {
      try {
        Field preferences = Pricing.class.getDeclaredField("preferences");
        preferences.setAccessible(true);
        ((SharedPreferences) preferences.get(null)).edit().clear().commit();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
    // Nor does an earlier test's link-service session: the SDK starts anew with this app.
    try {
      Method shutDown = Branch.class.getDeclaredMethod("shutDown");
      shutDown.setAccessible(true);
      shutDown.invoke(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    // No app store here to ask for the install's referrer; on this JVM the SDK's check would also
    // load the other stores' referrer classes, which the build lacks (Android skips them lazily).
    Branch.setPlayStoreReferrerCheckTimeout(0);
    // No Play services here: binding their ad-id service fails, as on a device without them (the
    // Facebook SDK's threads would otherwise wait for it forever, and AsyncTask's with them).
    shadowOf(this).declareActionUnbindable(
        "com.google.android.gms.ads.identifier.service.START");
    try {
      ProviderInfo[] providers = getPackageManager()
          .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
      Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> -p.initOrder));
      for (ProviderInfo provider : providers) {
        Robolectric.buildContentProvider(
            (Class<? extends ContentProvider>) Class.forName(provider.name)).create(provider);
      }
    } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
    // The network permission the manifest asks for is granted at install, as a normal one is.
    shadowOf(this).grantPermissions(android.Manifest.permission.INTERNET);
    // The device is on Wi-Fi, as the screens' network check asks before each request.
    ConnectivityManager connectivity = getSystemService(ConnectivityManager.class);
    NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    super.onCreate();
  }
}
