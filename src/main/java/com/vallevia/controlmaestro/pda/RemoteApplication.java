package com.vallevia.controlmaestro.pda;

/**
 * A PDA application: what the verifier checks against the server.
 */
public interface RemoteApplication {

    /** The application file's properties, or null when none could be read. */
    RemoteApplicationProperties getProperties();
}
