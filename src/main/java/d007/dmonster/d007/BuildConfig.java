package d007.dmonster.d007;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class BuildConfig {

    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "d007.dmonster.d007";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    public BuildConfig() {
        init$0();
    }

    BuildConfig(final java.lang.Object[] args, final InstantReloadException $ir) {
        init$1(args, $ir);
    }

    // Lets a reloaded class reach the inherited Object methods, picked by signature hash.
    public static Object access$super(BuildConfig config, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = config.super$toString();
                    break;
                case -1554832987:
                    config.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    config.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 244142972:
                    config.super$wait();
                    result = null;
                    break;
                case 1814730534:
                    result = Boolean.valueOf(config.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = config.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "d007/dmonster/d007/BuildConfig"));
            }
            return result;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private void init$0() {
        IncrementalChange change = $change;
        if(null != change) {
            java.lang.Object[] args = (java.lang.Object[])change._access$dispatch("init$args.([Ld007/dmonster/d007/BuildConfig;[Ljava/lang/Object;)Ljava/lang/Object;", null, new java.lang.Object[0]);
            java.lang.Object[] bodyArgs = (java.lang.Object[])args[0];
            init$1(args, null);
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Ld007/dmonster/d007/BuildConfig;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    // Runs the constructor the patch asked for, picked by signature hash.
    private void init$1(final java.lang.Object[] args, final InstantReloadException $ir) {
        try {
            String signature = (String) args[1];
            switch (signature.hashCode()) {
                case -1968665286:
                    break;
                case -284894024:
                    init$0();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "d007/dmonster/d007/BuildConfig"));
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
