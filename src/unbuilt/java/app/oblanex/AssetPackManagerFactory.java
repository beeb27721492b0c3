/*
 * Dependency-injection provider that builds a fresh AssetPackManager on each get call. It resolves
 * each of its providers in declaration order, so every provider's get runs once per call. The
 * AssetPackService and Executor providers are wrapped with Providers.lazy rather than resolved,
 * which defers creating them until the manager first needs them.
 */
package app.oblanex;

import client.PackClient;
import common.Lazy;
import common.Provider;
import common.Providers;
import runner.PackRunner;

import java.util.concurrent.Executor;

public final class AssetPackManagerFactory implements Provider {
    public final Provider<com.google.android.play.core.assetpacks.c_2> packManagerProvider;
    public final Provider<AssetPackService> storeProvider;
    public final Provider<PackManager> listenerProvider;
    public final Provider<PackClient> configProvider;
    public final Provider<com.google.android.play.core.assetpacks.j_2> packServiceProvider;
    public final Provider<PackProgressMap> fileProvider;
    public final Provider<PackNotifier> settingsProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<PackRunner> clientProvider;
    public final Provider<PackSettings> stateProvider;

    public AssetPackManagerFactory(Provider<com.google.android.play.core.assetpacks.c_2> provider, Provider<AssetPackService> provider2, Provider<PackManager> provider3, Provider<PackClient> provider4, Provider<com.google.android.play.core.assetpacks.j_2> provider5, Provider<PackProgressMap> provider6, Provider<PackNotifier> provider7, Provider<Executor> provider8, Provider<PackRunner> provider9, Provider<PackSettings> provider10) {
        this.packManagerProvider = provider;
        this.storeProvider = provider2;
        this.listenerProvider = provider3;
        this.configProvider = provider4;
        this.packServiceProvider = provider5;
        this.fileProvider = provider6;
        this.settingsProvider = provider7;
        this.executorProvider = provider8;
        this.clientProvider = provider9;
        this.stateProvider = provider10;
    }

    /**
     * The order of these calls fixes the order in which dependencies are created. Storage and the
     * PackManager are taken eagerly, so creating them happens here, before the manager exists.
     */
    @Override
    public final Object get() {
        com.google.android.play.core.assetpacks.c_2 storage = this.packManagerProvider.get();
        // Wrapping in a lazy delays creating the service until AssetPackManager reads dataProvider
        // inside the sync task.
        Lazy lazyService = Providers.lazy(this.storeProvider);
        PackManager listener = this.listenerProvider.get();
        PackClient packClient = this.configProvider.get();
        com.google.android.play.core.assetpacks.j_2 packService = this.packServiceProvider.get();
        PackProgressMap progressMap = this.fileProvider.get();
        PackNotifier notifier = this.settingsProvider.get();
        Lazy lazyExecutor = Providers.lazy(this.executorProvider);
        PackRunner packRunner = this.clientProvider.get();
        PackSettings settings = this.stateProvider.get();
        Object log = AssetPackManager.LOG;
        // The manager receives storage, the lazy service, the PackManager listener and the lazy
        // executor.
        return new AssetPackManager(storage, lazyService, listener, lazyExecutor);
    }
}
