/*
 * Wraps an Activity handed in at construction and keeps it in a public field. The constructor
 * delegates to init$0. With no patch installed, init$0 just stores the activity. With a patch, it
 * fetches arguments from the patch, lets init$1 choose a constructor by signature hash, and runs
 * the patch's body on this instance, without this class's own assignment. access$super exposes the
 * inherited Object methods for the patch's use.
 */
package d007.dmonster.d007;

import android.app.Activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class WebJavascript {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * Public and non-final. This code assigns it only in the no-patch branch of init$0, so it
     * stays null if a patch takes over construction.
     */
    public Activity activity;

    public WebJavascript(Activity activity)
    {
        init$0(activity);
    }

    /**
     * Used by a patch to build an instance directly. The array's slot 1 must hold a signature
     * listed in init$1, or construction throws InstantReloadException.
     */
    WebJavascript(final java.lang.Object[] args, final InstantReloadException $ir) {
        init$1(args, $ir);
    }

    // Lets a reloaded class reach the inherited Object methods, picked by signature hash.
    public static Object access$super(WebJavascript javascript, String signature, Object... args) {
        // Each handled case calls the matching super$ wrapper. The void methods yield null, and
        // equals is boxed to Boolean.
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = javascript.super$toString();
                    break;
                case -1554832987:
                    javascript.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    javascript.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 244142972:
                    javascript.super$wait();
                    result = null;
                    break;
                case 1814730534:
                    result = Boolean.valueOf(javascript.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = javascript.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "d007/dmonster/d007/WebJavascript"));
            }
            return result;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private void init$0(Activity activity)
    {
        IncrementalChange change = $change;
        if(null != change) {
            // The activity is sent to the patch so it can shape the arguments returned in slot 0.
            java.lang.Object[] args = (java.lang.Object[])change._access$dispatch("init$args.([Ld007/dmonster/d007/WebJavascript;Landroid/app/Activity;[Ljava/lang/Object;)Ljava/lang/Object;", null, activity, new java.lang.Object[0]);
            java.lang.Object[] bodyArgs = (java.lang.Object[])args[0];
            init$1(args, null);
            // The inner array's slot 0 receives the instance before the body dispatch.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Ld007/dmonster/d007/WebJavascript;Landroid/app/Activity;[Ljava/lang/Object;)V", bodyArgs);
        } else {
            // Plain path: the field simply keeps the passed reference, null included, with no
            // check.
            this.activity = activity;
        }
    }

    // Runs the constructor the patch asked for, picked by signature hash.
    private void init$1(final java.lang.Object[] args, final InstantReloadException $ir) {
        try {
            String signature = (String) args[1];
            switch (signature.hashCode()) {
                case -1968665286:
                    break;
                case -1535365349:
                    // Slot 2 holds the activity for this signature. The cast fails with
                    // ClassCastException if something else is there, and rethrow$ passes that on.
                    init$0((Activity) args[2]);
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "d007/dmonster/d007/WebJavascript"));
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The declared return value is never produced. The method always throws.
        throw (T) thrown;
    }

    /**
     * Private wrappers let access$super reach Object's implementations directly, bypassing
     * overrides.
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
