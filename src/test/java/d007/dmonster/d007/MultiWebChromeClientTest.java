/*
 * Calls the MultiWebChromeClient that MainActivity installed directly, with hand-built JsResult
 * objects and a window-transport message, and checks that the dialogs show the page's message and
 * settle the result, and that a new window's URL goes to an outside viewer.
 */
package d007.dmonster.d007;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The page's dialogs and new windows, through the chrome client that MainActivity set up.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiWebChromeClientTest {
    private MainActivity activity;
    private WebViewManager.MultiWebChromeClient chrome;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // Taken from the WebView's shadow, so the tests use the exact client WebViewManager
        // installed rather than a new one.
        chrome = (WebViewManager.MultiWebChromeClient) shadowOf(activity.webView).getWebChromeClient();
    }

    @Test
    public void alertShowsTheMessageAndOkConfirms() {
        JsResult result = newResult();
        assertTrue(chrome.onJsAlert(activity.webView, AppData.URL, "Saved", result));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Saved", shadowOf(dialog).getMessage().toString());
        // The dialog cannot be dismissed, so pressing OK is the only way it settles result.
        assertFalse(shadowOf(dialog).isCancelable());
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(result.getResult());
    }

    @Test
    public void confirmOkConfirmsAndCancelCancels() {
        JsResult ok = newResult();
        assertTrue(chrome.onJsConfirm(activity.webView, AppData.URL, "Delete?", ok));
        assertEquals("Delete?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(ok.getResult());

        // A second JsResult keeps the Cancel outcome apart from the first dialog's.
        JsResult cancel = newResult();
        chrome.onJsConfirm(activity.webView, AppData.URL, "Delete?", cancel);
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(cancel.getResult());
    }

    @Test
    public void newWindowSendsItsUrlToAnOutsideViewer() {
        // WebViewTransport is an inner class, so it has to be created from a WebView instance.
        WebView.WebViewTransport transport = activity.webView.new WebViewTransport();
        // The message targets a main-looper handler, so sendToTarget in onCreateWindow has
        // somewhere to deliver.
        Message message = Message.obtain(new Handler(Looper.getMainLooper()), 0, transport);
        assertTrue(chrome.onCreateWindow(activity.webView, false, true, message));
        WebView window = transport.getWebView();
        String url = "http://other.example/page";
        // true means the window's client took the URL instead of loading it in the window.
        assertTrue(shadowOf(window).getWebViewClient().shouldOverrideUrlLoading(window, url));
        // The viewer shows up as the next started activity: an ACTION_VIEW intent carrying the
        // same URL.
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(Uri.parse(url), viewer.getData());

        // A link that no installed app opens is still taken from the WebView, without a crash.
        shadowOf(activity.getApplication()).checkActivities(true);
        // With checkActivities(true), starting an activity nothing resolves throws, so getting
        // true back shows the client absorbs that failure.
        assertTrue(shadowOf(window).getWebViewClient().shouldOverrideUrlLoading(window, "nothing:opens-this"));
    }

    private static JsResult newResult() {
        // An empty receiver; the tests read the outcome only through getResult.
        return new JsResult(result -> { });
    }

    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Runs the click's posted work so the listener has settled result before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
