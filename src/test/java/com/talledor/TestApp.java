package com.talledor;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.util.Arrays;
import java.util.Comparator;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * The app as the host starts it: the content providers the manifest declares (the SDKs' start-up
 * providers) are created before Application.onCreate, as a device does; Robolectric alone creates
 * them only when first asked for. Named in robolectric.properties.
 */
public class TestApp extends App {

  // Retrofit hands an answer to the main thread when it finds Android's VM, as on a device; on
  // this JVM it would answer on OkHttp's threads, which may not touch the screens' views.
  static {
    String vm = System.getProperty("java.vm.name");
    System.setProperty("java.vm.name", "Dalvik");
    try {
      Class.forName("retrofit2.Platform", true, TestApp.class.getClassLoader());
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    } finally {
      System.setProperty("java.vm.name", vm);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onCreate() {
    // No Play services here: binding their ad-id service fails, as on a device without them (the
    // Facebook SDK's threads would otherwise wait for it forever, and AsyncTask's with them).
    Shadows.shadowOf(this).declareActionUnbindable(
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
    super.onCreate();
  }
}
