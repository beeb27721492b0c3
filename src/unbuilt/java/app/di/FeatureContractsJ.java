/*
 * Abstract class with no body that gathers the receiver, application, worker, initializer and
 * service injection contracts, along with retained-state access.
 */
package app.di;

import app.receivers.ReceiverInjector;

/**
 * Two of these contracts are Hilt's own builder entry points for the activity-retained and service
 * components.
 */
public abstract class FeatureContractsJ implements ReceiverInjector, ApplicationInjector,
        workers.WorkerFactoryEntryPoint, workers.WorkerEntryPoint, initializers.InitializerEntryPoint,
        services.ServiceEntryPoint, retention.RetainedState.Accessor,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        component.InjectableComponent {}
