/*
 * Checks that the device type is the build model and that the OS text is "Android" followed by the
 * release, using the build values set through Robolectric's shadow.
 */
package com.renvinor.utils;

import static org.junit.Assert.assertEquals;

import com.renvinor.RenvinorTest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

public class AndroidUtilsTest extends RenvinorTest {
  @Test
  public void tellsTheDeviceTypeAndOs() {
    AndroidUtils.attachJVM(null);
    AndroidUtils.setContext(RuntimeEnvironment.getApplication());
    ShadowBuild.setModel("Test Phone");
    ShadowBuild.setVersionRelease("9");
    assertEquals("Test Phone", AndroidUtils.getDeviceType());
    assertEquals("Android 9", AndroidUtils.getDeviceOS());
  }
}
