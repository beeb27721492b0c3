/*
 * Base application that owns the app-wide dependency component and injects the application once at
 * startup. The component manager calls the supplier below to assemble the component from a fresh
 * set of modules, and onCreate asks the manager for it, casts it to ApplicationInitializer and
 * hands in this application before the platform's own onCreate runs.
 */
package app.di;

import android.app.Application;

import com.lanvitia.android.ClubhouseApplication;

import analytics.AnalyticsModule;
import app.AppModule;
import checkbox.CheckboxSettingModule;
import core.CoreModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;
import lifecycle.LifecycleModule;
import messaging.ChatModule;
import modules.ApplicationModule;
import network.NetworkModule;
import overrides.DynamicAppSettingOverrideModule;
import scheduler.CoroutineSchedulerModule;

public abstract class BaseClubhouseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * Guards initialization so a second onCreate call does not inject again.
     */
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        // Builds the application-wide component from its modules.
        public final Object get() {
            // The application module receives this application instance, so the component can
            // reach it.
            ApplicationModule applicationModule = new ApplicationModule(BaseClubhouseApplication.this);
            ChatModule chatModule = new ChatModule();
            CoreModule coreModule = new CoreModule();
            NetworkModule networkModule = new NetworkModule();
            AppModule appModule = new AppModule();
            AnalyticsModule analyticsModule = new AnalyticsModule();
            CoroutineSchedulerModule schedulerModule = new CoroutineSchedulerModule(0);
            LifecycleModule lifecycleModule = new LifecycleModule();
            // A second AppModule and NetworkModule fill their own constructor slots; the argument
            // order must match AppComponent's constructor.
            AppModule secondAppModule = new AppModule();
            CheckboxSettingModule checkboxSettingModule = new CheckboxSettingModule();
            NetworkModule secondNetworkModule = new NetworkModule();
            DynamicAppSettingOverrideModule overrideModule = new DynamicAppSettingOverrideModule();
            return new AppComponent(chatModule, applicationModule, coreModule, networkModule, appModule, analyticsModule, schedulerModule, lifecycleModule, secondAppModule, checkboxSettingModule, secondNetworkModule, overrideModule);
        }
    });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // initialize needs this object as a ClubhouseApplication, so any other subclass throws
        // ClassCastException here.
        if (!this.injected) {
            // The flag is set before initialize runs, so a call that re-enters onCreate already
            // sees it set.
            this.injected = true;
            ((ApplicationInitializer) generatedComponent()).initialize((ClubhouseApplication) this);
        }
        super.onCreate();
    }
}
