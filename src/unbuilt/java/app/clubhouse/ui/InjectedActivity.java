/*
 * Base activity that wires Hilt injection into its lifecycle. The constructor registers an
 * ActivityContextListener, which uses the injected flag and generatedComponent to run setup once
 * on the first available context. generatedComponent lazily creates one ActivityComponentManager
 * per activity. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package app.clubhouse.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import lifecycle.LifecycleListenerActivity;

public abstract class InjectedActivity extends LifecycleListenerActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock;
    /**
     * Volatile so that the unlocked first check sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected;

    public InjectedActivity() {
        this.componentLock = new Object();
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
