/*
 * Assembles an h_2 from nine injected providers. Each get() calls get() on eight of them and
 * passes the results, cast to their types, in constructor order. configProvider is instead wrapped
 * with LazyProviders.lazy and passed unresolved. Every call constructs a new h_2.
 */
package app.oblanex;

public final class OblaNexFactory implements to.Provider {
    public final to.Provider<com.google.android.play.core.oblanex.j_2> sessionProvider;
    /**
     * This is the only provider not resolved in get(); it is handed over as a lazy wrapper.
     */
    public final to.Provider<AssetPackService> configProvider;
    public final to.Provider<com.google.android.play.core.oblanex.g_2> downloadProvider;
    public final to.Provider<com.google.android.play.core.oblanex.r_2> fileProvider;
    public final to.Provider<com.google.android.play.core.oblanex.l_2> chunkProvider;
    public final to.Provider<com.google.android.play.core.oblanex.m_2> readerProvider;
    public final to.Provider<com.google.android.play.core.oblanex.n_2> writerProvider;
    public final to.Provider<com.google.android.play.core.oblanex.o_2> verifierProvider;
    public final to.Provider<com.google.android.play.core.oblanex.k_2> listenerProvider;

    @Override
    public final Object get() {
        // Java evaluates the arguments left to right, so the providers are called in field order,
        // session first and listener last, and any side effects of their get() happen in that
        // order.
        return new com.google.android.play.core.oblanex.h_2(
                (com.google.android.play.core.oblanex.j_2) this.sessionProvider.get(),
                to.LazyProviders.lazy(this.configProvider),
                (com.google.android.play.core.oblanex.g_2) this.downloadProvider.get(),
                (com.google.android.play.core.oblanex.r_2) this.fileProvider.get(),
                (com.google.android.play.core.oblanex.l_2) this.chunkProvider.get(),
                (com.google.android.play.core.oblanex.m_2) this.readerProvider.get(),
                (com.google.android.play.core.oblanex.n_2) this.writerProvider.get(),
                (com.google.android.play.core.oblanex.o_2) this.verifierProvider.get(),
                (com.google.android.play.core.oblanex.k_2) this.listenerProvider.get());
    }

    /**
     * Stores the nine providers without checks; none is called until get().
     */
    public OblaNexFactory(to.Provider<com.google.android.play.core.oblanex.j_2> sessionProvider, to.Provider<AssetPackService> configProvider,
                             to.Provider<com.google.android.play.core.oblanex.g_2> downloadProvider, to.Provider<com.google.android.play.core.oblanex.r_2> fileProvider,
                             to.Provider<com.google.android.play.core.oblanex.l_2> chunkProvider, to.Provider<com.google.android.play.core.oblanex.m_2> readerProvider,
                             to.Provider<com.google.android.play.core.oblanex.n_2> writerProvider, to.Provider<com.google.android.play.core.oblanex.o_2> verifierProvider,
                             to.Provider<com.google.android.play.core.oblanex.k_2> listenerProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.downloadProvider = downloadProvider;
        this.fileProvider = fileProvider;
        this.chunkProvider = chunkProvider;
        this.readerProvider = readerProvider;
        this.writerProvider = writerProvider;
        this.verifierProvider = verifierProvider;
        this.listenerProvider = listenerProvider;
    }
}
