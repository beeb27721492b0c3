package app.clubhouse.ui;

import androidx.lifecycle.q0_2;

import components.GeneratedComponentManager;
import lifecycle.LifecycleListenerActivity;
import locator.ComponentLocator;
import viewmodelfactory.DefaultViewModelFactories;

import java.util.Objects;

/**
 * Base activity that builds its component manager lazily and injects itself once through
 * ActivityContextListener.
 */
public abstract class InjectedActivity extends LifecycleListenerActivity implements GeneratedComponentManager {
    public final Object componentLock;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager from
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public boolean injected;

    public InjectedActivity() {
        this.componentLock = new Object();
        // Registered in the constructor so it is in place before any context is attached.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.Z();
    }

    @Override
    public final q0_2.b_2 getDefaultViewModelProviderFactory() {
        q0_2.b_2 defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        DefaultViewModelFactories.FactoryBuilder factoryBuilder = ((DefaultViewModelFactories.FactoryEntryPoint) ComponentLocator.locate(this, DefaultViewModelFactories.FactoryEntryPoint.class)).getFactoryBuilder();
        Objects.requireNonNull(factoryBuilder);
        // A missing intent passes null extras to the factory builder.
        return factoryBuilder.build(this, getIntent() != null ? getIntent().getExtras() : null, defaultViewModelProviderFactory);
    }
}
