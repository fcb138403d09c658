package com.talledor;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.util.Arrays;
import java.util.Comparator;

import org.robolectric.Robolectric;

/**
 * The app as the host starts it: the content providers the manifest declares (the SDKs' start-up
 * providers) are created before Application.onCreate, as a device does; Robolectric alone creates
 * them only when first asked for. Named in robolectric.properties.
 */
public class TestApp extends App {

  // Retrofit hands its callbacks to the main thread only on the device's VM (it reads this name
  // once); elsewhere they run on OkHttp's threads, where the screens' view updates fail.
  static {
    System.setProperty("java.vm.name", "Dalvik");
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onCreate() {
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
