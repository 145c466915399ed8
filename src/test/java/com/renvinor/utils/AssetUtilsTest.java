/*
 * Checks that loading an asset through the application's asset manager gives the same bytes as
 * reading the file from disk. It also checks that a missing asset gives null and logs an error
 * that names it.
 */
package com.renvinor.utils;

import static com.renvinor.graphics.BitmapTest.ints;
import static com.renvinor.graphics.BitmapTest.vector;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvinor.RenvinorTest;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class AssetUtilsTest extends RenvinorTest {
  @Test
  public void loadsAnAssetsBytesAndGivesNullForAMissingOne() throws Exception {
    AssetUtils.setAssetManagerPointer(RuntimeEnvironment.getApplication().getAssets());
    // The file bytes go through the same vector and int conversion as the loaded bytes, so the two
    // int arrays compare element by element.
    int[] file = ints(vector(Files.readAllBytes(Paths.get("src/test/assets/tiny.png"))));
    assertArrayEquals(file, ints(AssetUtils.loadBytes("tiny.png")));
    assertNull(AssetUtils.loadBytes("missing.png"));
    assertTrue(ShadowLog.getLogs().stream().anyMatch(item -> item.type == android.util.Log.ERROR && item.msg.contains("missing.png")));
  }
}
