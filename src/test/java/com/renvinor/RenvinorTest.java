package com.renvinor;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every test runs in the one Robolectric sandbox that loads librenvinor.so once. */
@RunWith(RobolectricTestRunner.class)
public abstract class RenvinorTest {
  static {
    System.loadLibrary("renvinor");
  }
}
