package app.clubhouse.ui;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import generated.ComponentHolder;

import java.util.Objects;

import locator.ComponentLocator;

import viewmodels.ViewModelFactories;

/**
 * Base activity that lazily creates its component manager and routes view-model creation through
 * injected factories.
 */
public abstract class HiltClubhouseActivity extends BaseActivity implements ComponentHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltClubhouseActivity() {
        addOnContextAvailableListener(new HiltContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the unlocked first read see a fully
        // built manager, and the lock ensures only one manager is ever created.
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
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryProvider factoryProvider = ((ViewModelFactories.FactoryEntryPoint) ComponentLocator.get(this, ViewModelFactories.FactoryEntryPoint.class)).factoryProvider();
        Objects.requireNonNull(factoryProvider);
        // Intent extras are passed as default arguments, or null when there is no intent. The
        // framework factory is used as the fallback.
        return factoryProvider.create(this, getIntent() != null ? getIntent().getExtras() : null, defaultViewModelProviderFactory);
    }
}
