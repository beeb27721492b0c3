package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvitia.android.shared.preferences.DeviceSharedPreferences;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import analytics.AnalyticsModule;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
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
 * providers through it; `component` and `singleton` are the names they use for it. Each Provider
 * field is a numbered SwitchingProvider case, scoped to the component.
 */
public final class AppComponent implements GeneratedComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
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

    public Provider<SharedPreferences> devicePrefsProvider;

    public Provider<DeviceSharedPreferences> deviceSharedPrefsProvider;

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
        this.devicePrefsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(this, 0));
        this.deviceSharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<DeviceSharedPreferences>(this, 1));
    }

    // ---- Hilt runtime entry points (part C, DI) ----

    /** No module sets the flag, so Hilt's default for fragments' getContext() applies. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    // ---- end of Hilt runtime entry points ----

    /** Builds the binding its id names, from the component's other providers. */
    static final class SwitchingProvider<T> implements Provider<T> {
        private final AppComponent component;
        private final int id;

        SwitchingProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            Context context = component.applicationContextModule.context;
            switch (id) {
                case 0: // the device's own preferences, kept across sign-ins
                    return (T) context.getSharedPreferences("DEVICE_PREF", Context.MODE_PRIVATE);
                case 1:
                    return (T) new DeviceSharedPreferences(component.devicePrefsProvider.get(), context);
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
