/*
 * Holds app-wide constants: a splash time value, a site URL with two identifiers, registration and
 * JSON query endpoint URLs, and a sender ID. The rest is hot-swap plumbing. While the static
 * $change is null, the constructor does nothing. Once a patch is stored there, init$0 asks the
 * patch for constructor arguments, lets init$1 pick a constructor by signature hash, and then runs
 * the patch's body with this instance. access$super gives a patch a way back to the inherited
 * Object methods.
 */
package d007.dmonster.d007;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class AppData {

    /**
     * Volatile, so a patch stored from another thread is seen by the next call. Null means every
     * method runs its own code.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * These are compile-time constants, so javac inlines them into the classes that read them, and
     * changing one means recompiling those classes too.
     */
    public static final int SPLASH_TIME = 2000;
    public static final String URL = "http://site.example";
    public static final String WEB_APP_ID = "AndroidApp";
    public static final String WEB_IMG_ID = "img";

    public static final String URL_REG_ID = "http://api.example/mobile/up_key.php";
    public static final String SENDER_ID = "YOUR_SENDER_ID";

    public static final String URL_JSON = "http://api.example/json/query.php";

    public AppData() {
        init$0();
    }

    /**
     * Entry point for a patch. The args array must carry the constructor signature string in slot
     * 1, which init$1 reads.
     */
    AppData(final java.lang.Object[] args, final InstantReloadException $ir) {
        init$1(args, $ir);
    }

    // Lets a reloaded class reach the inherited Object methods, picked by signature hash.
    public static Object access$super(AppData data, String signature, Object... args) {
        try {
            Object result;
            // Dispatch compares only the hash of the signature. Any signature not listed falls to
            // the default branch, which throws with the signature and its hash.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = data.super$toString();
                    break;
                case -1554832987:
                    data.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    data.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 244142972:
                    data.super$wait();
                    result = null;
                    break;
                case 1814730534:
                    result = Boolean.valueOf(data.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = data.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "d007/dmonster/d007/AppData"));
            }
            return result;
        } catch (Throwable t) {
            // Routing through rethrow$ lets checked exceptions from finalize, wait and clone
            // escape, though this method declares none.
            throw rethrow$(t);
        }
    }

    private void init$0() {
        IncrementalChange change = $change;
        if(null != change) {
            // Slot 0 of the returned array holds the arguments for the body call, and slot 1 holds
            // the signature for init$1.
            java.lang.Object[] args = (java.lang.Object[])change._access$dispatch("init$args.([Ld007/dmonster/d007/AppData;[Ljava/lang/Object;)Ljava/lang/Object;", null, new java.lang.Object[0]);
            java.lang.Object[] bodyArgs = (java.lang.Object[])args[0];
            init$1(args, null);
            // Slot 0 is filled only after init$1 has run, and the body dispatch then receives the
            // finished instance there.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Ld007/dmonster/d007/AppData;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    // Runs the constructor the patch asked for, picked by signature hash.
    private void init$1(final java.lang.Object[] args, final InstantReloadException $ir) {
        try {
            String signature = (String) args[1];
            switch (signature.hashCode()) {
                case -1968665286:
                    break;
                case -975132205:
                    init$0();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "d007/dmonster/d007/AppData"));
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so javac needs no throws clause.
        // The RuntimeException return type lets callers write throw rethrow$(t) and end the
        // control flow.
        throw (T) thrown;
    }

    /**
     * The private super$ wrappers expose Object's own implementations, so access$super can reach
     * them even if a subclass or patch overrides the public method.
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
