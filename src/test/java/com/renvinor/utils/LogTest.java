/*
 * Checks that the Log wrapper writes to the Android log under the tag it was given, with
 * priorities 7 down to 3 for fatal through debug. Debug messages stay hidden until debug is
 * switched on, and fatal messages show even with every other level off.
 */
package com.renvinor.utils;

import static org.junit.Assert.assertEquals;

import com.renvinor.RenvinorTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class LogTest extends RenvinorTest {
  private static List<String> logged(String tag) {
    List<String> lines = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
      lines.add(item.type + ":" + item.msg);
    }
    return lines;
  }

  /**
   * Log's switches outlive a test, so each test puts them back to error, warn and info shown and
   * debug hidden; the tag is not reset.
   */
  @After
  public void restoreDefaults() {
    Log.setShowError(true);
    Log.setShowWarn(true);
    Log.setShowInfo(true);
    Log.setShowDebug(false);
  }

  @Test
  public void shownLevelsReachTheAndroidLogWithTheTag() {
    Log.setTag("logtest");
    Log.fatal("f");
    Log.error("e");
    Log.warn("w");
    Log.info("i");
    Log.debug("hidden until shown");
    Log.setShowDebug(true);
    Log.debug("d");
    assertEquals(List.of("7:f", "6:e", "5:w", "4:i", "3:d"), logged("logtest"));
  }

  @Test
  public void hiddenLevelsAreDroppedButFatalAlwaysShows() {
    Log.setTag("quiet");
    Log.setShowError(false);
    Log.setShowWarn(false);
    Log.setShowInfo(false);
    Log.error("e");
    Log.warn("w");
    Log.info("i");
    Log.fatal("f");
    assertEquals(List.of("7:f"), logged("quiet"));
    assertEquals("quiet", Log.getTag());
  }
}
