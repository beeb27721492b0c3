package app.di;

import analytics.AnalyticsModule;
import app.AppModule;
import checkbox.CheckboxSettingModule;
import core.CoreModule;
import lifecycle.LifecycleModule;
import messaging.ChatModule;
import modules.ApplicationModule;
import network.NetworkModule;
import overrides.DynamicAppSettingOverrideModule;
import scheduler.CoroutineSchedulerModule;

/**
 * The one application-wide object graph, built by BaseClubhouseApplication from its modules in this
 * constructor's order. Activity, user, view-model and channel components reach the app-level
 * providers through it; `component` and `singleton` are the names they use for it.
 */
public final class AppComponent {
    public final AppComponent component = this;

    public final AppComponent singleton = this;

    public final ChatModule chatModule;

    public final ApplicationModule applicationContextModule;

    public final CoreModule coreModule;

    public final NetworkModule networkModule;

    public final AppModule appModule;

    public final AnalyticsModule analyticsModule;

    public final CoroutineSchedulerModule coroutineSchedulerModule;

    public final LifecycleModule lifecycleModule;

    public final AppModule secondAppModule;

    public final CheckboxSettingModule checkboxSettingModule;

    public final NetworkModule secondNetworkModule;

    public final DynamicAppSettingOverrideModule dynamicAppSettingOverrideModule;

    public AppComponent(ChatModule chatModule, ApplicationModule applicationContextModule,
            CoreModule coreModule, NetworkModule networkModule, AppModule appModule,
            AnalyticsModule analyticsModule, CoroutineSchedulerModule coroutineSchedulerModule,
            LifecycleModule lifecycleModule, AppModule secondAppModule,
            CheckboxSettingModule checkboxSettingModule, NetworkModule secondNetworkModule,
            DynamicAppSettingOverrideModule dynamicAppSettingOverrideModule) {
        this.chatModule = chatModule;
        this.applicationContextModule = applicationContextModule;
        this.coreModule = coreModule;
        this.networkModule = networkModule;
        this.appModule = appModule;
        this.analyticsModule = analyticsModule;
        this.coroutineSchedulerModule = coroutineSchedulerModule;
        this.lifecycleModule = lifecycleModule;
        this.secondAppModule = secondAppModule;
        this.checkboxSettingModule = checkboxSettingModule;
        this.secondNetworkModule = secondNetworkModule;
        this.dynamicAppSettingOverrideModule = dynamicAppSettingOverrideModule;
    }
}
