/*
 * Builds the asset pack object graph inside the constructor. Each binding is wrapped with
 * Providers.memoize and handed to the factories that depend on it, which ends in the public
 * service provider. Two DelegateProvider fields start with no delegate and are given to factories
 * before the providers they will point to exist. Each delegate field is then assigned once its
 * target is built. Apart from context, the two delegates and service, every provider is a local
 * that is reachable only through the factories that captured it.
 */
package app.oblanex;

import assetaccess.AssetAccessFactory;
import bindings.BridgeBinding;
import codec.ShortArrayCodec;
import coreinternal.DelegateProvider;
import coreinternal.InstanceProvider;
import coreinternal.Providers;
import descriptors.CallableDescriptor;
import di.AppModule;
import factories.ConfigFactory;
import handlers.TrackerFactory;
import modules.ModuleBinding;
import progress.ProgressFactory;
import app.core.ProviderFactory;
import scopes.AppScopeHolder;
import solmetor.AnyGetterSerializer;
import storage.StorageFactory;

public final class AppComponent {

  /**
   * Wraps the module and is passed directly to many of the factories below, including the first
   * ModuleBinding.
   */
  public final ModuleContextProvider context;

  /**
   * Given to the state store, progress, pack manager, storage and descriptor factories before its
   * delegate is assigned to the provider built from BridgeFactory.
   */
  public final DelegateProvider bridge;

  /**
   * Its delegate becomes the ClassifierDescriptorBase provider, which the service and asset pack
   * manager factories reach through it.
   */
  public final DelegateProvider bridge2;

  public final InstanceProvider<AssetPackAccess> service;


  // The two delegate providers are filled in late to break the cycles between providers.
  public AppComponent(AssetPackModule module) {
    this.context = new ModuleContextProvider(module);
    InstanceProvider moduleProvider = Providers.memoize(new ModuleBinding(this.context, 1));
    // IndexedFactory is bound twice with different trailing ints: 0 here over context and module,
    // and 1 further down over storage and bridge.
    InstanceProvider storageProvider = Providers.memoize(new IndexedFactory(this.context, moduleProvider, 0));
    InstanceProvider progressMapProvider = Providers.memoize(ShortArrayCodec.INSTANCE);
    InstanceProvider configProvider = Providers.memoize(ConfigFactory.INSTANCE);
    InstanceProvider trackerProvider = Providers.memoize(new TrackerFactory(storageProvider, moduleProvider, configProvider));
    InstanceProvider stateProvider = Providers.memoize(new StateFactory(this.context, progressMapProvider, trackerProvider));
    InstanceProvider contextValueProvider = Providers.memoize(new ContextValueFactory(this.context, 0));
    // Must exist before the state store factory below, which captures this object rather than a
    // resolved value.
    this.bridge = new DelegateProvider<>();
    InstanceProvider executorProvider = Providers.memoize(AppModule.INSTANCE);
    InstanceProvider stateStoreProvider = Providers.memoize(new StoreFactory(storageProvider, this.bridge, progressMapProvider, executorProvider));
    this.bridge2 = new DelegateProvider<>();
    DelegateProvider localBridge2 = this.bridge2;
    // Captures both delegates while neither has a delegate yet, so nothing here may be resolved
    // until the constructor finishes wiring.
    InstanceProvider progressProvider = Providers.memoize(new ProgressFactory(storageProvider, this.bridge, localBridge2, progressMapProvider, trackerProvider));
    InstanceProvider apiClientProvider = Providers.memoize(new InstabugApiClient(storageProvider));
    InstanceProvider factoryProvider = Providers.memoize(new ProviderFactory(storageProvider, 2));
    InstanceProvider packManagerProvider = Providers.memoize(new PackManagerFactory(storageProvider, this.bridge, stateStoreProvider, executorProvider, progressMapProvider, configProvider, trackerProvider));
    InstanceProvider indexedProvider = Providers.memoize(new IndexedFactory(storageProvider, this.bridge, 1));
    InstanceProvider storageFactoryProvider = Providers.memoize(new StorageFactory(storageProvider, this.bridge, stateStoreProvider, executorProvider, progressMapProvider));
    InstanceProvider bridgeBindingProvider = Providers.memoize(new BridgeBinding(this.bridge, 2));
    InstanceProvider serializerProvider = Providers.memoize(new AnyGetterSerializer(stateStoreProvider, storageProvider, bridgeBindingProvider, configProvider));
    InstanceProvider oblaNexProvider = Providers.memoize(new OblaNexFactory(stateStoreProvider, this.bridge, progressProvider, apiClientProvider, factoryProvider, packManagerProvider, indexedProvider, storageFactoryProvider, serializerProvider));
    InstanceProvider activityProvider = Providers.memoize(androidx.activity.m_2.C1);
    InstanceProvider scopeProvider = Providers.memoize(AppScopeHolder.INSTANCE);
    final DelegateProvider localBridge = this.bridge;
    InstanceProvider descriptorProvider = Providers.memoize(new ClassifierDescriptorBase(this.context, stateStoreProvider, oblaNexProvider, localBridge, progressMapProvider, activityProvider, executorProvider, scopeProvider, trackerProvider));
    // Each delegate may be set only once, and a second assignment throws IllegalStateException.
    // The same guard protects bridge further down.
    if (localBridge2.delegate != null) {
      throw new IllegalStateException();
    }
    // descriptorProvider must be built first because it captures bridge, which is still empty;
    // ServiceFactory next captures bridge2 itself.
    localBridge2.delegate = descriptorProvider;
    InstanceProvider serviceProvider = Providers.memoize(new ServiceFactory(contextValueProvider, localBridge2, progressMapProvider, this.context, moduleProvider, executorProvider, trackerProvider));
    InstanceProvider bridgeProvider = Providers.memoize(new BridgeFactory(this.context, stateProvider, serviceProvider));
    // bridgeRef, localBridge and this.bridge are one object, so setting its delegate below is
    // visible to every factory holding any of them.
    final DelegateProvider bridgeRef = this.bridge;
    if (localBridge.delegate != null) {
      throw new IllegalStateException();
    }
    // Closes the cycle, since bridgeProvider reaches bridge2 through serviceProvider and bridge2
    // resolves to a descriptor provider that captured bridge.
    localBridge.delegate = bridgeProvider;
    InstanceProvider callableProvider = Providers.memoize(new CallableDescriptor(this.context, 1));
    InstanceProvider assetPackManagerProvider = Providers.memoize(new AssetPackManagerFactory(storageProvider, bridgeRef, localBridge2, callableProvider, stateStoreProvider, progressMapProvider, activityProvider, executorProvider, configProvider, trackerProvider));
    Providers.memoize(new ClubUserRemoveEvent(assetPackManagerProvider, this.context));
    InstanceProvider contextProvider = Providers.memoize(new ProviderFactory(this.context, 1));
    // Built last, so every provider it depends on, directly or through a delegate, is fully wired
    // by the time it is stored.
    this.service = Providers.memoize(new AssetAccessFactory(this.context, storageProvider, assetPackManagerProvider, contextProvider));
  }
}
