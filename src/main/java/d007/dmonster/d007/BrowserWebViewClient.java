/*
 * Sends each URL handed to shouldOverrideUrlLoading to another app instead of loading it in the
 * WebView. It wraps the URL in an ACTION_VIEW intent, starts it through the activity reached via
 * the MultiWebChromeClient given to the constructor, and reports the load as handled. The
 * constructor and shouldOverrideUrlLoading first read the Instant Run $change slot. When it is
 * set, they pass their arguments to the swapped-in code instead of running their own body.
 * access$super and the private super$ methods let that code reach the WebViewClient and Object
 * implementations by signature hash.
 */
package d007.dmonster.d007;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BrowserWebViewClient extends WebViewClient {
    // Instant Run hook: set when a hot-swapped implementation of this class is loaded
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * Supplies the activity used to start the view intent. It is final and set once in the
     * constructor, so if it is null, handling any URL throws NullPointerException at the
     * startActivity line.
     */
    public final WebViewManager.MultiWebChromeClient multiWebChromeClient;
    public BrowserWebViewClient (WebViewManager.MultiWebChromeClient client) {
        // $change is volatile, so it is read once into a local. The null check and the dispatch
        // then use the same value even if a swap lands mid-call.
        IncrementalChange localIncrementalChange = $change;
        multiWebChromeClient = client;
        // The field is assigned above this check, so a replacement constructor body runs on an
        // instance that already holds the client. init$args receives a null placeholder, the
        // client and an empty array.
        if (localIncrementalChange != null) {
            Object[] initArgs = (Object[]) localIncrementalChange._access$dispatch("init$args.([Ld007/dmonster/d007/WebViewManager$MultiWebChromeClient$1;Ld007/dmonster/d007/WebViewManager$MultiWebChromeClient;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, client, new Object[0] });
            // The first element of init$args's result is itself an array. Its slot 0 is
            // overwritten with this, and the array becomes the argument list for init$body.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            localIncrementalChange._access$dispatch("init$body.(Ld007/dmonster/d007/WebViewManager$MultiWebChromeClient$1;Ld007/dmonster/d007/WebViewManager$MultiWebChromeClient;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * Returning true tells the WebView not to load the URL itself. Without swapped code the page
     * therefore never navigates, and the URL leaves only through the intent, even when no app
     * takes it.
     */
    @Override
    public boolean shouldOverrideUrlLoading (WebView view, String url) {
        IncrementalChange localIncrementalChange = $change;
        boolean handled;
        if (localIncrementalChange != null) {
            // The swapped code's answer comes back boxed and is unboxed here, so a null reply
            // throws NullPointerException.
            handled = ((Boolean) localIncrementalChange._access$dispatch("shouldOverrideUrlLoading.(Landroid/webkit/WebView;Ljava/lang/String;)Z", new Object[]{this, view, url})).booleanValue();
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Uri.parse does not validate its input, so even an odd URL still yields an intent.
            // Whether some app accepts it decides whether startActivity throws below.
            intent.setData(Uri.parse(url));
            // Reaches the activity through the outer instance field. If no app can handle the URI,
            // the link is dropped instead of crashing the app.
            try {
                multiWebChromeClient.this$0.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
            // Set on both the success path and the caught-failure path, so the return value does
            // not reveal whether any app opened the link.
            handled = true;
        }
        return handled;
    }

    // Lets a hot-swapped implementation call the superclass methods by signature hash
    public static Object access$super(BrowserWebViewClient client, String signature, Object... args) {
        // Every exception raised inside leaves through rethrow$ unchanged rather than wrapped.
        // This includes a ClassCastException from a mistyped argument and the
        // InstantReloadException from the default branch.
        try {
            Object result;
            // Dispatch is by the hash of the signature string, so the swapped code must send the
            // exact string. A string whose hash matches no case falls to the default branch.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = client.super$toString();
                    break;
                case -1554832987:
                    client.super$finalize();
                    result = null;
                    break;
                case -1517546125:
                    // Numeric arguments are unboxed through Number, so any boxed numeric type is
                    // accepted. For example, an Integer 2 in args[1] reaches onScaleChanged as
                    // 2.0f.
                    client.super$onScaleChanged((WebView) args[0], ((Number) args[1]).floatValue(),
                            ((Number) args[2]).floatValue());
                    result = null;
                    break;
                case -1205367566:
                    client.super$onFormResubmission((WebView) args[0], (Message) args[1], (Message) args[2]);
                    result = null;
                    break;
                case -1021472056:
                    // The timeout is unboxed the same way: a Long 500 and an Integer 500 both
                    // become 500L.
                    client.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -968324284:
                    // Primitive results are boxed into the Object result, while void targets leave
                    // result null.
                    result = Boolean.valueOf(client.super$shouldOverrideUrlLoading((WebView) args[0], (String) args[1]));
                    break;
                case -931416417:
                    client.super$onReceivedHttpAuthRequest((WebView) args[0], (HttpAuthHandler) args[1], (String) args[2],
                            (String) args[3]);
                    result = null;
                    break;
                case -827498937:
                    client.super$onPageStarted((WebView) args[0], (String) args[1], (Bitmap) args[2]);
                    result = null;
                    break;
                case -496040708:
                    client.super$onReceivedSslError((WebView) args[0], (SslErrorHandler) args[1], (SslError) args[2]);
                    result = null;
                    break;
                case 61247803:
                    result = client.super$shouldInterceptRequest((WebView) args[0], (String) args[1]);
                    break;
                case 244142972:
                    client.super$wait();
                    result = null;
                    break;
                case 367882204:
                    result = Boolean.valueOf(client.super$shouldOverrideKeyEvent((WebView) args[0], (KeyEvent) args[1]));
                    break;
                case 756225189:
                    // The error code is narrowed with intValue(), so an out-of-range Long wraps
                    // instead of failing. For example, 2147483648L arrives as -2147483648.
                    client.super$onReceivedError((WebView) args[0], ((Number) args[1]).intValue(), (String) args[2],
                            (String) args[3]);
                    result = null;
                    break;
                case 1027922370:
                    // args[2] is unboxed to the boolean parameter, so a null element throws
                    // NullPointerException.
                    client.super$doUpdateVisitedHistory((WebView) args[0], (String) args[1], (Boolean) args[2]);
                    result = null;
                    break;
                case 1368954094:
                    client.super$onReceivedLoginRequest((WebView) args[0], (String) args[1], (String) args[2], (String) args[3]);
                    result = null;
                    break;
                case 1448541011:
                    client.super$onTooManyRedirects((WebView) args[0], (Message) args[1], (Message) args[2]);
                    result = null;
                    break;
                case 1558055923:
                    client.super$onUnhandledKeyEvent((WebView) args[0], (KeyEvent) args[1]);
                    result = null;
                    break;
                case 1814730534:
                    result = Boolean.valueOf(client.super$equals(args[0]));
                    break;
                case 1835642644:
                    client.super$onPageFinished((WebView) args[0], (String) args[1]);
                    result = null;
                    break;
                case 1990761671:
                    client.super$onLoadResource((WebView) args[0], (String) args[1]);
                    result = null;
                    break;
                case 2025021518:
                    result = client.super$clone();
                    break;
                // The message carries the signature and its hash so a failed lookup can be traced.
                // The catch below rethrows it as is.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "d007/dmonster/d007/WebViewManager$MultiWebChromeClient$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Throws its argument as the inferred type T. The unchecked cast is erased, so the original
     * Throwable, checked or not, escapes without wrapping. The RuntimeException return type only
     * lets callers write throw rethrow$(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ method forwards its arguments unchanged to the superclass version. Swapped code
     * runs from another class and cannot make super calls on this instance, so it reaches these
     * methods through access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$onScaleChanged(WebView view, float oldScale, float newScale) {
        super.onScaleChanged(view, oldScale, newScale);
    }

    private void super$onFormResubmission(WebView view, Message dontResend, Message resend) {
        super.onFormResubmission(view, dontResend, resend);
    }

    /**
     * Object.wait needs this instance's monitor held by the caller. Without it,
     * IllegalMonitorStateException is raised and surfaces unchanged through access$super.
     */
    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private boolean super$shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }

    private void super$onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    private void super$onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    private void super$onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
    }

    private WebResourceResponse super$shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private boolean super$shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return super.shouldOverrideKeyEvent(view, event);
    }

    private void super$onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    private void super$doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    private void super$onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        super.onReceivedLoginRequest(view, realm, account, args);
    }

    private void super$onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        super.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    private void super$onUnhandledKeyEvent(WebView view, KeyEvent event) {
        super.onUnhandledKeyEvent(view, event);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private void super$onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    private void super$onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
