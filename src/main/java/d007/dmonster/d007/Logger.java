/*
 * Static logging helpers that write to android.util.Log. Each tag is "Logger> " followed by the
 * caller's simple class name, or by a given string or the package name. The public isLog flag
 * gates every write, so setting it false silences them all. Each method first checks $change, and
 * if a patch is installed, forwards its arguments to the patch and skips its own logging. The
 * instance constructor and access$super carry the same patch plumbing as the other classes,
 * although every helper is static.
 */
package d007.dmonster.d007;

import android.content.Context;
import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Logger {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * Public and mutable. Clearing it makes every helper a no-op, including the null checks hidden
     * in getClass() calls.
     */
    public static boolean isLog = true;

    /**
     * Logs at error level, so the start banner shows even when a log filter keeps only errors. Tag
     * and body both use context.getPackageName().
     */
    public static void appStart(Context context)
    {
        IncrementalChange change = $change;
        if(null != change) {
            // Static methods pass no instance, so the dispatched array holds only the call's own
            // arguments.
            change._access$dispatch("appStart.(Landroid/content/Context;)V", new Object[]{context});
        } else {
            if (isLog) {
                Log.e("Logger> " + context.getPackageName()
                        , "*************************\n       " + context.getPackageName() + "\n       App Start\n*************************");
            }
        }
    }

    /**
     * Only o's class is used, for the tag. A null o throws NullPointerException from getClass()
     * while isLog is true, and nothing happens when it is false.
     */
    public static void test(Object o, String msg)
    {
        IncrementalChange change = $change;
        if(null != change) {
            change._access$dispatch("test.(Ljava/lang/Object;Ljava/lang/String;)V", new Object[]{o, msg});
        } else {
            if (isLog) {
                Log.e("Logger> " + o.getClass().getSimpleName(), msg);
            }
        }
    }

    /**
     * Info level with a "flow >>> " prefix. For example, flow(this, "onCreate") inside a class
     * named MainActivity logs tag "Logger> MainActivity" and message "flow >>> onCreate".
     */
    public static void flow(Object o, String tag)
    {
        IncrementalChange change = $change;
        if(null != change) {
            change._access$dispatch("flow.(Ljava/lang/Object;Ljava/lang/String;)V", new Object[]{o, tag});
        } else {
            if (isLog) {
                Log.i("Logger> " + o.getClass().getSimpleName(), "flow >>> " + tag);
            }
        }
    }

    /**
     * A String first argument selects this overload over the Object one, since it is more
     * specific. The string itself becomes the tag suffix instead of the class name String.
     */
    public static void flow(String str, String tag)
    {
        IncrementalChange change = $change;
        if(null != change) {
            change._access$dispatch("flow.(Ljava/lang/String;Ljava/lang/String;)V", new Object[]{str, tag});
        } else {
            if (isLog) {
                Log.i("Logger> " + str, "flow >>> " + tag);
            }
        }
    }

    /**
     * Writes a fixed dashed separator under the caller's tag, for splitting up log output.
     */
    public static void line(Object o)
    {
        IncrementalChange change = $change;
        if(null != change) {
            change._access$dispatch("line.(Ljava/lang/Object;)V", new Object[]{o});
        } else {
            if (isLog) {
                Log.i("Logger> " + o.getClass().getSimpleName(), "--------------------------------");
            }
        }
    }

    /**
     * Every value overload writes "key => value". For example, value(this, "count", "7") logs
     * "count => 7".
     */
    public static void value(Object o, String key, String value)
    {
        IncrementalChange change = $change;
        if(null != change) {
            change._access$dispatch("value.(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/String;)V", new Object[]{o, key, value});
        } else {
            if (isLog) {
                Log.i("Logger> " + o.getClass().getSimpleName(), key + " => " + value);
            }
        }
    }
    public static void value(Object o, String key, int value)
    {
        IncrementalChange change = $change;
        if(null != change) {
            change._access$dispatch("value.(Ljava/lang/Object;Ljava/lang/String;I)V", new Object[]{o, key, value});
        } else {
            if (isLog) {
                Log.i("Logger> " + o.getClass().getSimpleName(), key + " => " + value);
            }
        }
    }

    public static void value(Object o, String key, double value)
    {
        IncrementalChange change = $change;
        if(null != change) {
            change._access$dispatch("value.(Ljava/lang/Object;Ljava/lang/String;D)V", new Object[]{o, key, value});
        } else {
            if (isLog) {
                Log.i("Logger> " + o.getClass().getSimpleName(), key + " => " + value);
            }
        }
    }

    public static void value(Object o, String key, long value)
    {
        IncrementalChange change = $change;
        if(null != change) {
            change._access$dispatch("value.(Ljava/lang/Object;Ljava/lang/String;J)V", new Object[]{o, key, value});
        } else {
            if (isLog) {
                Log.i("Logger> " + o.getClass().getSimpleName(), key + " => " + value);
            }
        }
    }

    /**
     * String concatenation turns a null value into "null" and calls toString() on anything else.
     */
    public static void value(Object o, String key, Object value)
    {
        IncrementalChange change = $change;
        if(null != change) {
            change._access$dispatch("value.(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/Object;)V", new Object[]{o, key, value});
        } else {
            if (isLog) {
                Log.i("Logger> " + o.getClass().getSimpleName(), key + " => " + value);
            }
        }
    }

    /**
     * Message format is "msg >> ExceptionClass => message". A null getMessage() prints as "null",
     * but a null e throws while isLog is true.
     */
    public static void err(Object o, String msg, Exception e)
    {
        IncrementalChange change = $change;
        if(null != change) {
            change._access$dispatch("err.(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/Exception;)V", new Object[]{o, msg, e});
        } else {
            if (isLog) {
                Log.e("Logger> " + o.getClass().getSimpleName(), msg + " >> " + e.getClass().getSimpleName() + " => " + e.getMessage());
            }
        }
    }

    public static void err(Object o, String msg)
    {
        IncrementalChange change = $change;
        if(null != change) {
            change._access$dispatch("err.(Ljava/lang/Object;Ljava/lang/String;)V", new Object[]{o, msg});
        } else {
            if (isLog) {
                Log.e("Logger> " + o.getClass().getSimpleName(), msg);
            }
        }
    }

    /**
     * Only the static helpers carry logging behaviour. An instance runs nothing beyond the patch
     * check in init$0.
     */
    public Logger() {
        init$0();
    }

    Logger(final java.lang.Object[] args, final InstantReloadException $ir) {
        init$1(args, $ir);
    }

    // Lets a reloaded class reach the inherited Object methods, picked by signature hash.
    public static Object access$super(Logger logger, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = logger.super$toString();
                    break;
                case -1554832987:
                    logger.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    logger.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 244142972:
                    logger.super$wait();
                    result = null;
                    break;
                case 1814730534:
                    result = Boolean.valueOf(logger.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = logger.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "d007/dmonster/d007/Logger"));
            }
            return result;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private void init$0() {
        IncrementalChange change = $change;
        if(null != change) {
            java.lang.Object[] args = (java.lang.Object[])change._access$dispatch("init$args.([Ld007/dmonster/d007/Logger;[Ljava/lang/Object;)Ljava/lang/Object;", null, new java.lang.Object[0]);
            java.lang.Object[] bodyArgs = (java.lang.Object[])args[0];
            init$1(args, null);
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Ld007/dmonster/d007/Logger;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    // Runs the constructor the patch asked for, picked by signature hash.
    private void init$1(final java.lang.Object[] args, final InstantReloadException $ir) {
        try {
            String signature = (String) args[1];
            switch (signature.hashCode()) {
                case -1968665286:
                    break;
                case 1525191830:
                    init$0();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "d007/dmonster/d007/Logger"));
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
