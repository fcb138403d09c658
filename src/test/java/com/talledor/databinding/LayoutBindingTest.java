package com.talledor.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.core.view.GravityCompat;
import com.talledor.R;
import com.talledor.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The app's layouts, read from the resource apk that aapt packs, inflate into their bindings. */
@RunWith(TestHost.class)
public class LayoutBindingTest {

  @Test
  public void dashboardLayoutBindsItsViewsAndIncludedContent() {
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    ActivityDashboardNewBinding binding = ActivityDashboardNewBinding.inflate(inflater);

    assertSame(binding.drawerLayout, binding.getRoot());
    assertNotNull(binding.includeLayout.getRoot());
    assertNotNull(binding.cardViewNavTrigger);
    assertNotNull(binding.lottiePersonaSideNav);
    // The drawer opens from the start edge, as the dashboard's menu button asks.
    binding.drawerLayout.openDrawer(GravityCompat.START, false);
    assertEquals(true, binding.drawerLayout.isDrawerOpen(binding.navView));
  }
}
