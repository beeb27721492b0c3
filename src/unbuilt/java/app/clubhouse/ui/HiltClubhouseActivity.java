/*
 * Base activity that sets up dependency injection. Its constructor registers HiltContextListener,
 * which uses the injected flag and generatedComponent to inject the subclass once.
 * ComponentActivity dispatches that listener during onCreate. View models get a factory from
 * DefaultViewModelFactories.
 */
package app.clubhouse.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import lifecycle.LifecycleListenerActivity;

public abstract class HiltClubhouseActivity extends LifecycleListenerActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile and created under double-checked locking on lock, so the manager is built at most
     * once even when several threads ask for the component.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltClubhouseActivity() {
        addOnContextAvailableListener(new HiltContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate rather than discarded.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
