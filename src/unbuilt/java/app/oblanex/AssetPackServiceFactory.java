/*
 * Builds a new n_2 on every get() call from five providers: storage, extractor and the pending
 * pack map are resolved right away with get(), while the PackService and Executor providers are
 * only wrapped with LazyFactory.create.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.c_2;
import com.google.android.play.core.assetpacks.i_2;

import java.util.concurrent.Executor;

import playcore.LazyFactory;
import playcore.Provider2;

public final class AssetPackServiceFactory implements Provider2 {

    public final Provider2<c_2> storage;
    public final Provider2<PackService> serviceProvider;
    public final Provider2<i_2> extractor;
    public final Provider2<Executor> executor;
    public final Provider2<PendingPackMap> pendingPacks;

    @Override
    public final Object get() {
        // Nothing is cached, so each call returns a separate n_2 built from whatever the providers
        // return at that moment.
        return new com.google.android.play.core.assetpacks.n_2(
            (c_2) storage.get(),
            LazyFactory.create(this.serviceProvider),
            (i_2) extractor.get(),
            LazyFactory.create(this.executor),
            (PendingPackMap) pendingPacks.get()
        );
    }

    public AssetPackServiceFactory(
        Provider2<c_2> storage,
        Provider2<PackService> serviceProvider,
        Provider2<i_2> extractor,
        Provider2<Executor> executor,
        Provider2<PendingPackMap> pendingPacks
    ) {
        this.storage = storage;
        this.serviceProvider = serviceProvider;
        this.extractor = extractor;
        this.executor = executor;
        this.pendingPacks = pendingPacks;
    }
}
