/*
 * Answers a JavaScript dialog negatively when its button is clicked. onClick cancels the JsResult
 * given to the constructor, so a script waiting on confirm() receives false. The constructor and
 * onClick first read the Instant Run $change slot; when it is set, they pass their arguments to
 * the swapped-in code instead of running their own body. access$super lets that code reach the
 * Object methods of this instance by signature hash.
 */
package d007.dmonster.d007;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    // Instant Run hook: set when a hot-swapped implementation of this class is loaded
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    public final WebViewManager.MultiWebChromeClient multiWebChromeClient;
    /**
     * The pending dialog answer. The page's script waits until it is confirmed or canceled, and
     * onClick's own body cancels it.
     */
    public final JsResult result;
    public CancelDialogListener (WebViewManager.MultiWebChromeClient client, JsResult result) {
        // Read once from the volatile slot, so the check and both dispatches use the same value.
        IncrementalChange localIncrementalChange = $change;
        multiWebChromeClient = client;
        this.result = result;
        // Both fields are assigned before this check, so a replacement body sees them already set.
        // Slot 0 of the array returned in initArgs[0] is replaced with this before init$body runs.
        if (localIncrementalChange != null) {
            Object[] initArgs = (Object[]) localIncrementalChange._access$dispatch("init$args.([Ld007/dmonster/d007/WebViewManager$MultiWebChromeClient$3;Ld007/dmonster/d007/WebViewManager$MultiWebChromeClient;Landroid/webkit/JsResult;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, client, result, new Object[0] });
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            localIncrementalChange._access$dispatch("init$body.(Ld007/dmonster/d007/WebViewManager$MultiWebChromeClient$3;Ld007/dmonster/d007/WebViewManager$MultiWebChromeClient;Landroid/webkit/JsResult;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onClick (DialogInterface dialog, int which) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // which is boxed into an Integer because the dispatch takes an Object array. The
            // swapped code then decides what happens to the result, and the cancel below is
            // skipped.
            localIncrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, new Integer(which)});
        } else {
            // which is ignored, so whichever button this listener is attached to cancels the
            // result. A null result would throw NullPointerException here.
            this.result.cancel();
        }
    }

    // Lets a hot-swapped implementation call the superclass methods by signature hash
    public static Object access$super(CancelDialogListener listener, String signature, Object... args) {
        try {
            Object result;
            // The six cases cover only Object methods, since the class extends Object directly. A
            // hash matching none of them raises InstantReloadException, which the catch rethrows
            // unchanged.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = listener.super$toString();
                    break;
                case -1554832987:
                    listener.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // Any boxed Number works as the timeout: an Integer 100 becomes 100L.
                    listener.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 244142972:
                    listener.super$wait();
                    result = null;
                    break;
                case 1814730534:
                    result = Boolean.valueOf(listener.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = listener.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "d007/dmonster/d007/WebViewManager$MultiWebChromeClient$3"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the Throwable escapes as is, checked or not;
        // the method never returns normally.
        throw (T) thrown;
    }

    /**
     * These private super$ methods forward to Object's implementations so swapped code, living in
     * another class, can reach them through access$super.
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
}
