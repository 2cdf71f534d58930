/*
 * Checks that Logger tags an error with the caller's class name and formats its message, and that
 * clearing isLog mutes the test, flow and value helpers.
 */
package d007.dmonster.d007;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    /**
     * isLog is static, so it is restored after each test to keep one test's silence from leaking
     * into the next.
     */
    @After
    public void logAgain() {
        Logger.isLog = true;
    }

    @Test
    public void logsUnderTheCallersClassName() {
        Logger.err(this, "save", new IllegalStateException("disk full"));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("Logger> LoggerTest").get(0);
        assertEquals(Log.ERROR, item.type);
        // The message joins the label, the exception's simple class name and its message with >>
        // and =>.
        assertEquals("save >> IllegalStateException => disk full", item.msg);
    }

    @Test
    public void isLogFalseSilencesEveryHelper() {
        Logger.isLog = false;
        Logger.test(this, "a");
        // A String caller is used as the tag name as given.
        Logger.flow("Static", "b");
        Logger.value(this, "count", 3);
        assertTrue(ShadowLog.getLogsForTag("Logger> LoggerTest").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("Logger> Static").isEmpty());
    }
}
