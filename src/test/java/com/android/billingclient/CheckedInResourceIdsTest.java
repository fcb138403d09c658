/*
 * Loads the app's resources under TestHost and checks that three ids from the billing package's R
 * class, two raw and one xml, resolve to entries with the same names. A mismatch means those ids
 * point at other entries of the packed table.
 */
package com.android.billingclient;

import static org.junit.Assert.assertEquals;

import com.talledor.TestHost;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The checked-in billing R keeps its ids: the packed resource table has the same entries there. */
@RunWith(TestHost.class)
public class CheckedInResourceIdsTest {

  @Test
  public void billingIdsNameTheBillingResources() {
    // getResourceEntryName gives only the bare entry name, without package or type, so that is all
    // the asserts compare.
    Resources resources = RuntimeEnvironment.getApplication().getResources();

    assertEquals("com_android_billingclient_heterodyne_info",
        resources.getResourceEntryName(R.raw.com_android_billingclient_heterodyne_info));
    assertEquals("com_android_billingclient_registration_info",
        resources.getResourceEntryName(R.raw.com_android_billingclient_registration_info));
    assertEquals("com_android_billingclient_phenotype",
        resources.getResourceEntryName(R.xml.com_android_billingclient_phenotype));
  }
}
