/*
 * Provider whose get constructs a new m_2 from seven injected providers each time it is called;
 * AppComponent wraps it in Providers.memoize. Five of the providers are resolved with get inside
 * that call. The bridge and executor providers are instead wrapped with Providers.lazyOf and
 * handed over without calling get here.
 */
package app.oblanex;

import coreinternal.InstanceProvider;
import coreinternal.Providers;
import extraction.ExtractionConfig;

import java.util.concurrent.Executor;

public final class PackManagerFactory implements InstanceProvider {

  public final InstanceProvider<com.google.android.play.core.assetpacks.c_2> storageProvider;

  /**
   * In AppComponent this receives the bridge DelegateProvider, whose delegate is assigned only
   * after this factory is created. It is therefore passed through Providers.lazyOf rather than
   * resolved.
   */
  public final InstanceProvider<ServiceBridge> bridgeProvider;

  public final InstanceProvider<com.google.android.play.core.assetpacks.j_2> stateStoreProvider;

  public final InstanceProvider<Executor> executorProvider;

  public final InstanceProvider<PackProgressMap> progressMapProvider;

  public final InstanceProvider<ExtractionConfig> configProvider;

  public final InstanceProvider<StateTracker> trackerProvider;

  @Override
  public final Object get() {
    // The argument order must match the m_2 constructor, because most parameters are typed only by
    // the provider they come from.
    return new com.google.android.play.core.assetpacks.m_2(this.storageProvider.get(), Providers.lazyOf(this.bridgeProvider), this.stateStoreProvider.get(), Providers.lazyOf(this.executorProvider), this.progressMapProvider.get(), this.configProvider.get(), this.trackerProvider.get());
  }

  public PackManagerFactory(InstanceProvider<com.google.android.play.core.assetpacks.c_2> storageProvider, InstanceProvider<ServiceBridge> bridgeProvider, InstanceProvider<com.google.android.play.core.assetpacks.j_2> stateStoreProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<PackProgressMap> progressMapProvider, InstanceProvider<ExtractionConfig> configProvider, InstanceProvider<StateTracker> trackerProvider) {
    this.storageProvider = storageProvider;
    this.bridgeProvider = bridgeProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.executorProvider = executorProvider;
    this.progressMapProvider = progressMapProvider;
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
  }
}
