// Stand-in for the Instant Run runtime's reload failure. That runtime is a host program, served by
// no registry and not rebuilt here: this is only the type that the app's reload hooks throw.
package com.android.tools.fd.runtime;

/**
 * Thrown when a reload hook is asked for a method or constructor signature it does not know.
 */
public class InstantReloadException extends Exception {
    public InstantReloadException(String message) {
        super(message);
    }
}
