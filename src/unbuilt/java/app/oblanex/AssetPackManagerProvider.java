/*
 * Builds the a_2 service on demand from three injected providers, or, through the second
 * constructor, holds remote settings, a network manager and a two-second task debouncer. get()
 * reads the fields as an AppContextProvider and two providers of PackProgressMap and
 * PackServiceHelper, so it expects the first constructor's arguments. Each get() call creates a
 * new a_2.
 */
package app.oblanex;

import android.content.Context;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.util.TaskDebouncer;

import java.util.concurrent.TimeUnit;

public final class AssetPackManagerProvider implements to.Provider {
    // The fields hold providers or network collaborators, depending on the constructor used.
    public final Object contextProvider;
    public final Object storeProvider;
    public final Object debouncer;

    public AssetPackManagerProvider(Object contextProvider, Object storeProvider, Object debouncer) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.debouncer = debouncer;
    }

    @Override
    public final Object get() {
        Context context = ((AppContextProvider) contextProvider).provideContext();
        return new com.google.android.play.core.oblanex.a_2(context,
                (PackProgressMap) ((to.Provider)storeProvider).get(),
                (PackServiceHelper) ((to.Provider)debouncer).get());
    }

    public AssetPackManagerProvider(NetworkManager networkManager, remote.RemoteSettings settings) {
        this.contextProvider = settings;
        this.storeProvider = networkManager;
        // Two seconds converts to 2000 ms for the debouncer.
        this.debouncer = new TaskDebouncer(TimeUnit.SECONDS.toMillis(2L));
    }
}
