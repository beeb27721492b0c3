/*
 * Singleton that exposes a lazily built current session. getCurrentSession reads the Lazy value
 * and casts it to KeyValueStore.
 */
package com.instabug.library.session;

import runtime.Lazy;

import keyvalue.KeyValueStore;

public final class SessionProvider {

    public static final SessionProvider INSTANCE = new SessionProvider();
    public static final Lazy sessionLazy = kotlin.a_2.a(CurrentSessionInitializer.INSTANCE);

    public final KeyValueStore getCurrentSession() {
        return (KeyValueStore) sessionLazy.getValue();
    }
}
