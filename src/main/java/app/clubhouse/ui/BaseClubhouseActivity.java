package app.clubhouse.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import lifecycle.LifecycleListenerActivity;

/**
 * Hilt base of ClubhouseActivity, joined from HiltClubhouseActivity and InjectedActivity: it builds
 * the activity component lazily, lets Hilt's default factories create view models, and calls the
 * lifecycle listeners it inherits. HiltContextListener injects it once a context is available.
 */
public abstract class BaseClubhouseActivity extends LifecycleListenerActivity
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager from
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseClubhouseActivity() {
        // Registered in the constructor, so the activity is injected on its first context, before
        // any listener the subclass adds in onCreate.
        addOnContextAvailableListener(new HiltContextListener(this));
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
