package app.di;

import android.os.Handler;
import android.os.Looper;
import entrypoint.ApiResponse;

import android.content.Context;
import com.lanvitia.android.shared.review.ReviewCoordinator;
import com.lanvitia.android.shared.auth.SessionCoordinator;
import prefs.UserSharedPreferences;
import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.clubhouse.ui.BranchActivityLifecycleListener;
import app.clubhouse.ui.ClubhouseEntryPoint;
import app.clubhouse.ui.ExternalShareLifecycleHandler;
import app.clubhouse.ui.NotificationOpenTracker;
import app.viewmodel.ViewModelFactories;
import com.lanvitia.android.shared.ui.AppBannerHandler;
import com.lanvitia.android.ui.AppThemeDelegateActivityLifecycleListener;
import com.lanvitia.android.ui.CheckUpdatesActivityLifecycleListener;
import com.lanvitia.android.ui.ClubhouseActivity;
import com.lanvitia.android.ui.InAppNotificationActivityLifecycleListener;
import com.lanvitia.android.ui.TabbedClubhouseActivityDelegate;
import com.lanvitia.android.util.Monitoring;
import kotlinx.coroutines.CoroutineScope;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-level component of the built screens, made by ActivityComponentBuilderImpl for each
 * activity. It injects only the activities that compile, one marked block per feature;
 * ActivityComponentImpl and BaseActivityComponent, the whole-app versions,
 * stay out until everything they name is built.
 */
public final class ActivityInjectorComponent implements ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ClubhouseEntryPoint, ViewModelFactories,
        ApiResponse {
    public final AppComponent component;

    public final ActivityRetainedComponentImpl retainedComponent;

    public final Activity activity;

    public ActivityInjectorComponent(AppComponent component, ActivityRetainedComponentImpl retainedComponent,
            Activity activity) {
        this.component = component;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    // ---- fragment transactions (FragmentExtensions) ----
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The main-thread handler this activity's fragment transactions are retried on. */
    @Override
    public Handler handler() {
        return handler;
    }
    // ---- end of fragment transactions ----

    /** A new builder for each fragment of this activity. */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentImpl(component, retainedComponent, this);
    }

    // ---- the activity ----

    /**
     * As ActivityComponentImpl.inject: new listeners and tab delegate for each activity, over the
     * app's singletons and the activity's lifecycle scope; ClubhouseLifecycleInitializer registers
     * them in this order.
     */
    @Override
    public void inject(ClubhouseActivity clubhouseActivity) {
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope((FragmentActivity) activity);
        // the in-app review prompt, made first as ActivityComponentImpl makes it (in AppCoordinators)
        // the session's loads after sign-in and the way out at its end (in AppCoordinators too)
        AppBannerHandler bannerListener = new AppBannerHandler(activity, null);
        new SessionCoordinator((FragmentActivity) activity, bannerListener, component.userManagerProvider.get(), component.errorMessageFactoryProvider.get(), component.sessionComponentHandlerProvider.get(), scope);
        new ReviewCoordinator(activity, new UserSharedPreferences(activity.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE)), component.sessionComponentHandlerProvider.get(), scope);
        // the waves' coordinator, as ActivityComponentImpl makes it (in AppCoordinators)
        new com.lanvitia.android.shared.wave.WaveCoordinator((FragmentActivity) activity, component.sessionComponentHandlerProvider.get(), new WaveCoordinatorViewModelFactory(component), component.activeChannelCoordinatorProvider.get(), bannerListener, component.userManagerProvider.get(), scope);
        clubhouseActivity.branchActivityLifecycleListener = new BranchActivityLifecycleListener(component.actionTrailRecorderProvider.get(), component.userManagerProvider.get());
        clubhouseActivity.tabbedNavigationDelegate = new TabbedClubhouseActivityDelegate(component.sessionComponentHandlerProvider.get(), component.userManagerProvider.get(), scope, component.activeChannelCoordinatorProvider.get(), new WaveBarViewModelFactory(component), component.actionTrailRecorderProvider.get(), new Monitoring(component.deviceSharedPrefsProvider.get()));
        clubhouseActivity.appThemeDelegateActivityLifecycleListenerProvider = () -> new AppThemeDelegateActivityLifecycleListener(component.themePreferencesProvider.get());
        clubhouseActivity.checkUpdatesListener = new CheckUpdatesActivityLifecycleListener(component.applicationContextModule.context, scope, component.updateRepoProvider.get(), component.appUpdateManagerProvider.get());
        clubhouseActivity.externalBroadcastActivityLifecycleListener = new ExternalShareLifecycleHandler();
        clubhouseActivity.reportNotificationActivityLifecycleListener = new NotificationOpenTracker(component.actionTrailRecorderProvider.get());
        clubhouseActivity.inAppNotificationActivityLifecycleListener = new InAppNotificationActivityLifecycleListener(bannerListener);
    }

    /** The view-model component of the activity's view models (NavigationViewModel ...), for HiltMavericksViewModelFactory. */
    @Override
    public ViewModelFactories.Builder componentBuilder() {
        return () -> new ViewModelFactoryComponent(component);
    }

    // ---- end of the activity ----
}
