// Stand-in for the Instant Run runtime's patch interface. That runtime is a host program, served by
// no registry and not rebuilt here: this is only the type that the app's reload hooks call.
package com.android.tools.fd.runtime;

/**
 * A reloaded implementation of a class. A hooked method or constructor hands its work to
 * {@code _access$dispatch}, naming itself by its JVM descriptor.
 */
public interface IncrementalChange {
    Object _access$dispatch(String signature, Object... args);
}
