package com.talledor.signup.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;

import com.talledor.Launch;
import com.talledor.R;
import com.talledor.home.DashboardNewActivity;
import com.talledor.standin.BackendStandIn;
import com.talledor.utils.UtilsKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the sign-up's insights screen marks, the last onboarding screen reads. */
@RunWith(RobolectricTestRunner.class)
public class SignUpFlagTest {

  @Before
  public void freshInstall() throws Exception {
    UtilsKt.getPrefs().clearSharedPrefSessions();
    BackendStandIn.start();
  }

  @Test
  public void newSignUpReachesHomeWithThePurchaseOffer() {
    NavHostFragment onboarding = Launch.onboarding();
    Launch.moveTo(onboarding, R.id.getUserInsightsFragment);

    Launch.moveTo(onboarding, R.id.prepareDataLoadingFragment)
        .findViewById(R.id.txtGetstarted).performClick();

    Intent home = Launch.nextStarted(5_000);
    assertEquals(DashboardNewActivity.class.getName(), home.getComponent().getClassName());
    assertEquals("Y", home.getStringExtra("show_purchase"));
  }
}
