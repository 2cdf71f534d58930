/*
 * Sets a class's static $change to a lambda that records each dispatched signature and argument
 * array and returns a chosen value. The tests then check that a static method, an instance method
 * and a constructor route through that hook, that access$super reaches the inherited methods, and
 * that an unknown signature fails.
 */
package d007.dmonster.d007;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import com.android.tools.fd.runtime.InstantReloadException;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The Instant Run hook of the first commit's classes, driven as the reload runtime would.
 */
@RunWith(RobolectricTestRunner.class)
public class ReloadHookTest {
    /**
     * Filled by record in call order, one entry per dispatch.
     */
    private final List<String> signatures = new ArrayList<>();
    private final List<Object[]> arguments = new ArrayList<>();

    @After
    public void unload() {
        // The hooks are static, so each is cleared after every test; otherwise later tests would
        // still dispatch to an old lambda.
        Logger.$change = null;
        BrowserWebViewClient.$change = null;
        WebJavascript.$change = null;
    }

    @Test
    public void changeTakesOverAStaticMethod() {
        // With the hook set, Logger.test forwards and logs nothing; a static method has no
        // receiver, so args holds just its parameters.
        Logger.$change = (signature, args) -> record(signature, args, null);
        Logger.test(this, "msg");
        assertEquals(List.of("test.(Ljava/lang/Object;Ljava/lang/String;)V"), signatures);
        assertArrayEquals(new Object[]{this, "msg"}, arguments.get(0));
        assertTrue(ShadowLog.getLogsForTag("Logger> ReloadHookTest").isEmpty());
    }

    @Test
    public void changeTakesOverAnInstanceMethodWithItsReceiverFirst() {
        BrowserWebViewClient client = new BrowserWebViewClient(null);
        BrowserWebViewClient.$change = (signature, args) -> record(signature, args, Boolean.FALSE);
        // The hook's FALSE becomes the method's result, and args begins with the receiver.
        assertFalse(client.shouldOverrideUrlLoading(null, AppData.URL));
        assertEquals("shouldOverrideUrlLoading.(Landroid/webkit/WebView;Ljava/lang/String;)Z", signatures.get(0));
        assertArrayEquals(new Object[]{client, null, AppData.URL}, arguments.get(0));
    }

    @Test
    public void changeTakesOverAConstructorThroughInitArgsAndInitBody() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Slot 0 is left for the receiver, which the constructor fills in before init$body; the
        // activity follows.
        Object[] bodyArgs = new Object[]{null, activity, null};
        WebJavascript.$change = (signature, args) -> record(signature, args,
                new Object[]{bodyArgs, "java/lang/Object.()V"});
        WebJavascript javascript = new WebJavascript(activity);
        assertEquals(List.of(
                "init$args.([Ld007/dmonster/d007/WebJavascript;Landroid/app/Activity;[Ljava/lang/Object;)Ljava/lang/Object;",
                "init$body.(Ld007/dmonster/d007/WebJavascript;Landroid/app/Activity;[Ljava/lang/Object;)V"), signatures);
        // The constructor put itself into slot 0 before calling init$body.
        assertSame(javascript, arguments.get(1)[0]);
        // The hook ran no body, so activity was never assigned.
        assertNull(javascript.activity);
    }

    @Test
    public void accessSuperReachesTheSuperMethods() {
        BrowserWebViewClient client = new BrowserWebViewClient(null);
        // Reaches WebViewClient's own shouldOverrideUrlLoading, which returns false.
        assertEquals(Boolean.FALSE, BrowserWebViewClient.access$super(client,
                "shouldOverrideUrlLoading.(Landroid/webkit/WebView;Ljava/lang/String;)Z", (WebView) null, AppData.URL));
        Logger logger = new Logger();
        // Object.equals of an object with itself is true.
        assertEquals(Boolean.TRUE, Logger.access$super(logger, "equals.(Ljava/lang/Object;)Z", logger));
    }

    @Test
    public void anUnknownSignatureThrowsInstantReloadException() {
        InstantReloadException thrown = assertThrows(InstantReloadException.class,
                () -> AppData.access$super(new AppData(), "reload.()V"));
        // The message names the class path given in that class's access$super.
        assertTrue(thrown.getMessage().contains("d007/dmonster/d007/AppData"));
    }

    /**
     * Records one dispatch and returns the chosen value as the hook's result.
     */
    private Object record(String signature, Object[] args, Object result) {
        signatures.add(signature);
        arguments.add(args);
        return result;
    }
}
