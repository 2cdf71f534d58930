/*
 * Launches MainActivity under Robolectric through the package's launch intent and checks the setup
 * WebViewManager leaves on its WebView, then the back key: history navigation and, on the first
 * page, the exit dialog with its OK and Cancel paths.
 */
package d007.dmonster.d007;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("d007.dmonster.d007");
        // Confirms that the manifest's launcher entry is this activity before building it.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs onCreate through onResume, so webView and its clients exist in every test.
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void startShowsTheSiteInAWebViewSetUpByWebViewManager() {
        WebView webView = activity.webView;
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(AppData.URL, shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().supportMultipleWindows());
        assertTrue(webView.getSettings().getJavaScriptCanOpenWindowsAutomatically());
        WebJavascript bridge = (WebJavascript) shadow.getJavascriptInterface(AppData.WEB_APP_ID);
        assertEquals(activity, bridge.activity);
        assertTrue(shadow.getWebChromeClient() instanceof WebViewManager.MultiWebChromeClient);
        // The start message is logged under a tag carrying the package name; get(0) fails if
        // nothing was logged there.
        assertTrue(ShadowLog.getLogsForTag("Logger> d007.dmonster.d007").get(0).msg.contains("App Start"));
    }

    @Test
    public void backGoesBackInThePageHistory() {
        shadowOf(activity.webView).pushEntryToHistory("http://site.example/a");
        shadowOf(activity.webView).pushEntryToHistory("http://site.example/b");
        // Two history entries let canGoBack succeed, so back moves to the first entry and opens no
        // dialog.
        assertTrue(pressBack());
        assertEquals("http://site.example/a", activity.webView.getUrl());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backOnTheFirstPageThenOkExitsTheApp() {
        // With no history, back opens the exit dialog and still reports the key as handled.
        assertTrue(pressBack());
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        // OK both finishes the activity and kills the process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void backOnTheFirstPageThenCancelStays() {
        assertTrue(pressBack());
        AlertDialog dialog = click(AlertDialog.BUTTON_NEGATIVE);
        // Cancel only closes the dialog; the activity and process are left as they were.
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    private boolean pressBack() {
        return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private AlertDialog click(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // Idling the main looper runs the work the click posted before the caller's asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }
}
