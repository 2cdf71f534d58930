/*
 * A dialog click listener bound to the MainActivity that created it. Whichever button is pressed,
 * onClick finishes the activity, sends its task to the back, and then kills the app's own process.
 * The which and dialog arguments are never read. Construction stores the outer activity first and
 * only then runs the patch check in init$0. The second constructor lets a patch rebuild the
 * listener with the activity taken from the argument array.
 */
package d007.dmonster.d007;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainActivity$1 implements DialogInterface.OnClickListener {
    
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * Final, so each constructor must assign it exactly once, and that is why the patch
     * constructor assigns null when the signature does not match.
     */
    public final MainActivity this$0;
    
    /**
     * The field is set before init$0, so the patch body dispatched from there already sees the
     * activity.
     */
    public MainActivity$1(final MainActivity this$0) {
        this.this$0 = this$0;
        init$0(this$0);
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        IncrementalChange change = $change;
        if(null != change) {
            // Instance methods put this in slot 0, then dialog and the boxed which.
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new java.lang.Object[]{this, dialog, which});
        } else {
            // finish() comes first so the activity ends properly. killProcess on the current pid
            // then stops the process, so no code after it in this path runs.
            this.this$0.finish();
            this.this$0.moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
    
    MainActivity$1(final java.lang.Object[] args, final InstantReloadException $ir) {
        // The outer activity is only taken over when the regular constructor is requested.
        this.this$0 = ((String) args[1]).hashCode() == -73185505 ? (MainActivity) args[2] : null;
        // Even when this$0 has just been set from args[2], init$1 still reads the same array and
        // may run init$0 with that activity.
        init$1(args, $ir);
    }

    // Lets a reloaded class reach the inherited Object methods, picked by signature hash.
    public static Object access$super(MainActivity$1 listener, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = listener.super$toString();
                    break;
                case -1554832987:
                    listener.super$finalize();
                    result = null;
                    break;
                case -1021472056:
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
                            signature, Integer.valueOf(signature.hashCode()), "d007/dmonster/d007/MainActivity$1"));
            }
            return result;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private void init$0(final MainActivity outer) {
        IncrementalChange change = $change;
        if(null != change) {
            // The outer activity is passed to the patch alongside the empty trailing array, so the
            // patch's argument setup can use it.
            java.lang.Object[] args = (java.lang.Object[])change._access$dispatch("init$args.([Ld007/dmonster/d007/MainActivity$1;Ld007/dmonster/d007/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;", null, outer, new java.lang.Object[0]);
            java.lang.Object[] bodyArgs = (java.lang.Object[])args[0];
            init$1(args, null);
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Ld007/dmonster/d007/MainActivity$1;Ld007/dmonster/d007/MainActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    // Runs the constructor the patch asked for, picked by signature hash.
    private void init$1(final java.lang.Object[] args, final InstantReloadException $ir) {
        try {
            String signature = (String) args[1];
            switch (signature.hashCode()) {
                case -1968665286:
                    break;
                case -73185505:
                    // For this signature, slot 2 carries the MainActivity that the regular
                    // constructor would have received.
                    init$0((MainActivity) args[2]);
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "d007/dmonster/d007/MainActivity$1"));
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
