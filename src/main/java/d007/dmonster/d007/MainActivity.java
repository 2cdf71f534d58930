package d007.dmonster.d007;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * The launcher: shows the site in a WebView that WebViewManager sets up. The back key goes back in
 * the page history and, on the first page, asks whether to exit. It holds no anonymous class, as the
 * name MainActivity$1 belongs to the exit dialog's listener.
 */
public class MainActivity extends Activity {
    // Instant Run hook: set when a hot-swapped implementation of this class is loaded
    public static transient volatile IncrementalChange $change;
    /**
     * Part of the reload hook's fixed layout; this class does not use it itself.
     */
    public static final long serialVersionUID = 0L;

    /**
     * The WebView that fills the activity; set in onCreate.
     */
    public WebView webView;

    /**
     * With no change loaded this does nothing beyond Activity's constructor. With one loaded, the
     * patched body runs on this instance.
     */
    public MainActivity () {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // init$args returns an array whose first element is the argument array for init$body.
            Object[] initArgs = (Object[]) localIncrementalChange._access$dispatch("init$args.([Ld007/dmonster/d007/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[0] });
            // init$body gets this array as its arguments.
            Object[] bodyArgs = (Object[]) initArgs[0];
            // Slot 0 of the body arguments carries the receiver.
            bodyArgs[0] = this;
            localIncrementalChange._access$dispatch("init$body.(Ld007/dmonster/d007/MainActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // A loaded change replaces the whole method, super.onCreate included, so the patch has
            // to reach the superclass through access$super.
            localIncrementalChange._access$dispatch("onCreate.(Landroid/os/Bundle;)V", new Object[]{this, savedInstanceState});
        } else {
            super.onCreate(savedInstanceState);
            Logger.appStart(this);
            webView = new WebView(this);
            setContentView(webView);
            // The manager is not kept here. It stays reachable because the chrome client it
            // attaches holds it.
            new WebViewManager(this, webView);
            // Loading comes after the manager has set JavaScript, the bridge and the clients, so
            // the first page already runs with them.
            webView.loadUrl(AppData.URL);
        }
    }

    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event) {
        IncrementalChange localIncrementalChange = $change;
        boolean handled;
        if (localIncrementalChange != null) {
            handled = ((Boolean) localIncrementalChange._access$dispatch("onKeyDown.(ILandroid/view/KeyEvent;)Z", new Object[]{this, new Integer(keyCode), event})).booleanValue();
        } else if (keyCode != KeyEvent.KEYCODE_BACK) {
            // Every key other than back keeps the platform behaviour.
            handled = super.onKeyDown(keyCode, event);
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                // OK finishes and kills the app; Cancel only closes the dialog.
                new AlertDialog.Builder(this)
                        .setMessage("Do you want to exit the app?")
                        .setPositiveButton(android.R.string.ok, new MainActivity$1(this))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
            // Back is always consumed, so the default handling never closes the activity. Only the
            // dialog's OK ends it.
            handled = true;
        }
        return handled;
    }

    // Lets a hot-swapped implementation call the superclass methods by signature hash
    public static Object access$super(MainActivity activity, String signature, Object... args) {
        try {
            Object result;
            // The keys are String.hashCode values of the superclass method signatures. Any other
            // signature throws InstantReloadException naming this class.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = activity.super$toString();
                    break;
                case -1554832987:
                    activity.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    activity.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -884160602:
                    result = Boolean.valueOf(activity.super$onKeyDown(((Number) args[0]).intValue(), (KeyEvent) args[1]));
                    break;
                case -641568046:
                    activity.super$onCreate((Bundle) args[0]);
                    result = null;
                    break;
                case 244142972:
                    activity.super$wait();
                    result = null;
                    break;
                case 1814730534:
                    result = Boolean.valueOf(activity.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = activity.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "d007/dmonster/d007/MainActivity"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Checked exceptions from the super calls pass through unwrapped.
            throw rethrow$(undeclared);
        }
    }

    /**
     * It never returns. The RuntimeException return type only lets callers write "throw
     * rethrow$(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable be thrown without declaring it.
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

    private boolean super$onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
