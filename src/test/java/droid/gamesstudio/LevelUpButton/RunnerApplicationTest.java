/*
 * Checks that starting the application logs RunnerJNILib.Init's line, and that onCreate skips it
 * when ms_loadLibraryFailed is set.
 */
package droid.gamesstudio.LevelUpButton;

import static org.junit.Assert.assertEquals;

import com.yoyogames.runner.RunnerJNILib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RunnerApplicationTest {
    @Test
    public void startInitialisesTheRunnerUnlessItsLibraryFailed() {
        // Robolectric created the application before the test began, so this line is already in
        // the log.
        assertEquals("runner initialised", ShadowLog.getLogsForTag("yoyo").get(0).msg);
        ShadowLog.clear();
        RunnerJNILib.ms_loadLibraryFailed = true;
        new RunnerApplication().onCreate();
        // The flag is static, so it is reset here to keep it from carrying into later tests.
        RunnerJNILib.ms_loadLibraryFailed = false;
        assertEquals(0, ShadowLog.getLogsForTag("yoyo").size());
    }
}
