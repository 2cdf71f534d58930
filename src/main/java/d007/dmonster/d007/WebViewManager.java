/*
 * Sets up a WebView for the page: it turns on JavaScript and pop-up windows, registers a
 * WebJavascript bridge under AppData.WEB_APP_ID and installs a MultiWebChromeClient. That client
 * turns the page's alert() and confirm() calls into native dialogs and hands each new window to a
 * WebView whose BrowserWebViewClient takes its URL. The manager keeps only the activity, and the
 * chrome client reads it through its this$0 reference each time it builds a dialog or a window.
 * Each constructor and overridden method first checks the static $change hook and, when one is
 * set, hands the call and its arguments to it instead of running the body here. access$super and
 * the super$ helpers let that hooked code reach the inherited Object methods.
 */
package d007.dmonster.d007;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Sets up the app's WebView: JavaScript on, pop-up windows allowed, the page bridge registered and
 * the page's dialogs and new windows handled by a MultiWebChromeClient.
 */
public class WebViewManager {
    /**
     * While null, every method runs its own body; being volatile, a hook set on one thread is seen
     * by the next call on any other thread.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * The activity that shows the WebView. The chrome client builds its dialogs and new windows on
     * it, and BrowserWebViewClient starts the outside viewer from it.
     */
    public Activity activity;

    /**
     * All setup happens here, so once this returns the WebView already holds the bridge and both
     * clients.
     */
    public WebViewManager(Activity activity, WebView webView)
    {
        init$0(activity, webView);
    }

    /**
     * Constructor for the reload runtime: args holds the chosen constructor signature at index 1
     * and that constructor's arguments from index 2, and init$1 picks the body by the signature's
     * hash.
     */
    WebViewManager(final java.lang.Object[] args, final InstantReloadException $ir) {
        init$1(args, $ir);
    }

    // Lets a reloaded class reach the inherited Object methods, picked by signature hash.
    public static Object access$super(WebViewManager manager, String signature, Object... args) {
        try {
            Object result;
            // Only the hash of the signature is switched on, so each case label must equal
            // String.hashCode() of the exact descriptor the caller passes.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = manager.super$toString();
                    break;
                case -1554832987:
                    manager.super$finalize();
                    // Void methods give null as their result.
                    result = null;
                    break;
                case -1021472056:
                    // Arguments arrive boxed; the timeout is read through Number, so any boxed
                    // numeric type is accepted.
                    manager.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 244142972:
                    manager.super$wait();
                    result = null;
                    break;
                case 1814730534:
                    result = Boolean.valueOf(manager.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = manager.super$clone();
                    break;
                default:
                    // An unknown signature fails with a message naming the signature, its hash and
                    // this class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "d007/dmonster/d007/WebViewManager"));
            }
            return result;
        } catch (Throwable t) {
            // Checked exceptions from finalize, wait or clone leave through rethrow$ as they are,
            // although this method declares none.
            throw rethrow$(t);
        }
    }

    private void init$0(Activity activity, WebView webView)
    {
        // The hook is read once into a local, so a change made during this call cannot split the
        // call between two implementations.
        IncrementalChange change = $change;
        if(null != change) {
            // init$args gets null in the receiver slot, as it runs before the object is set up;
            // its result holds the body's argument array at index 0 and a constructor signature at
            // index 1.
            java.lang.Object[] args = (java.lang.Object[])change._access$dispatch("init$args.([Ld007/dmonster/d007/WebViewManager;Landroid/app/Activity;Landroid/webkit/WebView;[Ljava/lang/Object;)Ljava/lang/Object;", null, activity, webView, new java.lang.Object[0]);
            java.lang.Object[] bodyArgs = (java.lang.Object[])args[0];
            // The constructor named in args[1] runs before init$body gets this in slot 0.
            init$1(args, null);
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Ld007/dmonster/d007/WebViewManager;Landroid/app/Activity;Landroid/webkit/WebView;[Ljava/lang/Object;)V", bodyArgs);
        } else {
            // Kept for the chrome client's dialogs and windows; the WebView itself is not stored.
            this.activity = activity;
            WebSettings settings = webView.getSettings();
            // Needed for the page's scripts to run at all, and so for the bridge added below to be
            // callable from them.
            settings.setJavaScriptEnabled(true);
            // window.open and target=_blank reach onCreateWindow only with both of these on.
            settings.setSupportMultipleWindows(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            // addJavascriptInterface exposes the bridge to the page's scripts as a global object
            // named by AppData.WEB_APP_ID.
            webView.addJavascriptInterface(new WebJavascript(activity), AppData.WEB_APP_ID);
            // The client gets this manager, not the activity, and reads activity from it whenever
            // it builds a dialog or window.
            webView.setWebChromeClient(new MultiWebChromeClient(this));
            // A plain client keeps the site's own links inside this WebView.
            webView.setWebViewClient(new WebViewClient());
        }
    }

    // Runs the constructor the patch asked for, picked by signature hash.
    private void init$1(final java.lang.Object[] args, final InstantReloadException $ir) {
        try {
            // A value in args[1] that is not a String fails the cast, and that exception also
            // leaves unchanged through rethrow$.
            String signature = (String) args[1];
            switch (signature.hashCode()) {
                // A signature with this hash runs no body here.
                case -1968665286:
                    break;
                case 1234009039:
                    // Argument layout: 2 is the Activity, 3 the WebView.
                    init$0((Activity) args[2], (WebView) args[3]);
                    break;
                default:
                    // The exception thrown here is caught just below and passed on as is.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "d007/dmonster/d007/WebViewManager"));
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // rethrow$(t), so the compiler sees the catch branch end.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the inherited method directly, which access$super needs because
     * hooked code outside this class cannot make a super call on this object.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Answers the page's alert() and confirm() with native dialogs, and hands each new window the
     * page opens to a WebView that sends its URL to an outside viewer.
     */
    public static class MultiWebChromeClient extends WebChromeClient {

        /**
         * Separate from WebViewManager.$change: setting one does not redirect the other class's
         * methods.
         */
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0L;

        /**
         * The manager that made this client. Its activity owns the dialogs and the new windows. It
         * is final, so it must be assigned in every constructor.
         */
        public final WebViewManager this$0;

        public MultiWebChromeClient(final WebViewManager this$0) {
            // Assigned before init$0, so this$0 is in place even when a hook takes over the
            // constructor body.
            this.this$0 = this$0;
            init$0(this$0);
        }

        @Override
        public boolean onJsAlert(final WebView view, final String url, final String message, final JsResult result) {
            IncrementalChange change = $change;
            if(null != change) {
                // The hook's Boolean result is unboxed and becomes this method's result.
                return ((Boolean) change._access$dispatch("onJsAlert.(Landroid/webkit/WebView;Ljava/lang/String;Ljava/lang/String;Landroid/webkit/JsResult;)Z", new java.lang.Object[]{this, view, url, message, result})).booleanValue();
            } else {
                // Not cancelable, so the page's script always gets its answer through OK.
                new AlertDialog.Builder(this.this$0.activity)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, new ConfirmDialogListener2(this, result))
                        .setCancelable(false)
                        .show();
                // Returning true claims the alert, so WebView leaves the page's script waiting
                // until result is settled by the OK listener.
                return true;
            }
        }

        @Override
        public boolean onJsConfirm(final WebView view, final String url, final String message, final JsResult result) {
            IncrementalChange change = $change;
            if(null != change) {
                // Same hand-off as onJsAlert, under this method's own signature.
                return ((Boolean) change._access$dispatch("onJsConfirm.(Landroid/webkit/WebView;Ljava/lang/String;Ljava/lang/String;Landroid/webkit/JsResult;)Z", new java.lang.Object[]{this, view, url, message, result})).booleanValue();
            } else {
                // OK makes the page's confirm() return true, Cancel false.
                new AlertDialog.Builder(this.this$0.activity)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, new ConfirmDialogListener(this, result))
                        .setNegativeButton(android.R.string.cancel, new CancelDialogListener(this, result))
                        .setCancelable(false)
                        .show();
                // Claiming the call means the page's confirm() waits until one of the two
                // listeners settles result.
                return true;
            }
        }

        @Override
        public boolean onCreateWindow(final WebView view, final boolean isDialog, final boolean isUserGesture, final Message resultMsg) {
            IncrementalChange change = $change;
            if(null != change) {
                // isDialog and isUserGesture are autoboxed into the argument array.
                return ((Boolean) change._access$dispatch("onCreateWindow.(Landroid/webkit/WebView;ZZLandroid/os/Message;)Z", new java.lang.Object[]{this, view, isDialog, isUserGesture, resultMsg})).booleanValue();
            } else {
                // The new window never shows: its client sends its first URL to an outside viewer.
                WebView window = new WebView(this.this$0.activity);
                window.setWebViewClient(new BrowserWebViewClient(this));
                // resultMsg.obj must hold the WebViewTransport that WebView placed there; any
                // other type fails the cast.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(window);
                // Sending the message with the window set on the transport hands the window back
                // to WebView, which then loads the requested URL into it.
                resultMsg.sendToTarget();
                // Reports the window as created.
                return true;
            }
        }

        MultiWebChromeClient(final java.lang.Object[] args, final InstantReloadException $ir) {
            // The outer manager is only taken over when the regular constructor is requested.
            this.this$0 = ((String) args[1]).hashCode() == 1819976598 ? (WebViewManager) args[2] : null;
            // init$1 then runs the requested constructor body with the same args.
            init$1(args, $ir);
        }

        // Lets a reloaded class reach the inherited Object methods, picked by signature hash.
        public static Object access$super(MultiWebChromeClient client, String signature, Object... args) {
            // Same dispatch as the manager's access$super, over the same six Object methods, but
            // the error names this nested class.
            try {
                Object result;
                switch (signature.hashCode()) {
                    case -2128160755:
                        result = client.super$toString();
                        break;
                    case -1554832987:
                        client.super$finalize();
                        result = null;
                        break;
                    case -1021472056:
                        client.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case 244142972:
                        client.super$wait();
                        result = null;
                        break;
                    case 1814730534:
                        result = Boolean.valueOf(client.super$equals(args[0]));
                        break;
                    case 2025021518:
                        result = client.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                signature, Integer.valueOf(signature.hashCode()), "d007/dmonster/d007/WebViewManager$MultiWebChromeClient"));
                }
                return result;
            } catch (Throwable t) {
                throw rethrow$(t);
            }
        }

        /**
         * Only hands off to the hook; with no hook set, this client has no setup beyond this$0.
         */
        private void init$0(final WebViewManager outer) {
            IncrementalChange change = $change;
            if(null != change) {
                // The receiver slot is null and outer is the only constructor argument.
                java.lang.Object[] args = (java.lang.Object[])change._access$dispatch("init$args.([Ld007/dmonster/d007/WebViewManager$MultiWebChromeClient;Ld007/dmonster/d007/WebViewManager;[Ljava/lang/Object;)Ljava/lang/Object;", null, outer, new java.lang.Object[0]);
                java.lang.Object[] bodyArgs = (java.lang.Object[])args[0];
                init$1(args, null);
                bodyArgs[0] = this;
                change._access$dispatch("init$body.(Ld007/dmonster/d007/WebViewManager$MultiWebChromeClient;Ld007/dmonster/d007/WebViewManager;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        // Runs the constructor the patch asked for, picked by signature hash.
        private void init$1(final java.lang.Object[] args, final InstantReloadException $ir) {
            try {
                String signature = (String) args[1];
                switch (signature.hashCode()) {
                    // A signature with this hash runs no body.
                    case 342155603:
                        break;
                    case 1819976598:
                        // Here args[2] is the manager passed to the regular constructor.
                        init$0((WebViewManager) args[2]);
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                signature, Integer.valueOf(signature.hashCode()), "d007/dmonster/d007/WebViewManager$MultiWebChromeClient"));
                }
            } catch (Throwable t) {
                throw rethrow$(t);
            }
        }

        // Rethrows any throwable unchanged without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private String super$toString() {
            return super.toString();
        }

        private void super$finalize() throws Throwable {
            super.finalize();
        }

        private void super$wait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private void super$wait() throws InterruptedException {
            super.wait();
        }

        private boolean super$equals(Object other) {
            return super.equals(other);
        }

        private Object super$clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }
}
