/*
 * Builds and caches the objects that belong to one activity, and injects a ClubhouseActivity with
 * them. Each binding is an ActivityProvider chosen by a numeric id. The constructor wraps most of
 * them in DoubleCheck or SingleCheck, so each is created at most once per component, and nothing
 * is built until a get() call. Bindings reach one another through this component's provider fields
 * and reach app-wide objects through the app component. Coordinators built later therefore share
 * one handler, coroutine scope and banner listener. The component also gives out fragment,
 * view-model and Hilt factory builders.
 */
package app.di;

import android.app.Activity;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.channels.ActiveChannelCoordinator;
import com.lanvitia.android.notifications.NotificationsCoordinator;
import com.lanvitia.android.shared.auth.SessionCoordinator;
import com.lanvitia.android.shared.review.ReviewCoordinator;
import com.lanvitia.android.shared.wave.WaveCoordinator;
import com.lanvitia.android.ui.AppThemeDelegateActivityLifecycleListener;
import com.lanvitia.android.ui.InAppNotificationActivityLifecycleListener;
import app.clubhouse.ui.BranchActivityLifecycleListener;
import app.clubhouse.ui.ExternalShareLifecycleHandler;
import app.clubhouse.ui.NotificationOpenTracker;
import com.lanvitia.android.ui.CheckUpdatesActivityLifecycleListener;
import com.lanvitia.android.ui.ClubhouseActivity;
import com.lanvitia.android.ui.TabbedClubhouseActivityDelegate;
import com.lanvitia.wave.WaveBarViewModel;
import com.lanvitia.wave.WaveCoordinatorViewModel;
import com.google.common.collect.ImmutableMap;

import java.util.Objects;

import javax.inject.Provider;

import a6.ContextFactory;
import a60.Scope;
import app.utils.ActivityModule;
import app.viewmodel.ViewModelFactories;
import app.ui.banner.BannerListener;
import app.accessibility.LifecycleScopes;
import ie.WaveBarState;
import ie.WaveCoordinatorState;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import app.dispatch.BannerListenerImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import app.clubhouse.ui.AppCoordinators;
import s3.ViewModelState;

public final class ActivityComponentImpl extends BaseActivityComponent implements ViewModelFactories {
   public final AppComponent component;
   public final ActivityModule activityModule;
   /**
    * The activity this component serves; ids 0, 3, 6, 7 and 8 of ActivityProvider read it.
    */
   public final Activity activity;
   public Provider<ActiveChannelCoordinator> activeChannelCoordinatorProvider;
   public Provider<AppCoordinators> appCoordinatorsProvider;
   /**
    * Typed as the concrete ActivityProvider rather than Provider because it is stored without a
    * caching wrapper.
    */
   public ActivityComponentImpl.ActivityProvider appThemeCallbacksProvider;
   public Provider<BannerListener> bannerListenerProvider;
   public Provider<Scope> coroutineScopeProvider;
   public Provider<FragmentActivity> fragmentActivityProvider;
   public Provider<Handler> handlerProvider;
   public Provider<NotificationsCoordinator> notificationsCoordinatorProvider;
   public Provider<ReviewCoordinator> reviewCoordinatorProvider;
   /**
    * Always this. It is passed to each ActivityProvider and to each fragment component.
    */
   public final ActivityComponentImpl self;
   public Provider<SessionCoordinator> sessionCoordinatorProvider;
   /**
    * The retained component this one was built under. It is forwarded to the Hilt view-model
    * builder and to the fragment component.
    */
   public final ActivityRetainedComponentImpl unscopedProvider;
   public Provider<WaveBarViewModel.Factory> waveBarViewModelFactoryProvider;
   public Provider<WaveCoordinator> waveCoordinatorProvider;
   public Provider<WaveCoordinatorViewModel.Factory> waveCoordinatorViewModelFactoryProvider;

   public ActivityComponentImpl(final AppComponent component, final ActivityRetainedComponentImpl unscopedProvider, final ActivityModule activityModule, final Activity activity) {
      super();
      this.self = this;
      this.component = component;
      this.unscopedProvider = unscopedProvider;
      this.activityModule = activityModule;
      this.activity = activity;
      // These lines only wrap providers and build nothing, so their order matters only in that
      // every field must be set before the first get(). DoubleCheck caches behind a lock.
      // SingleCheck caches without one and may build more than once if the first calls race.
      this.handlerProvider = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(component, this.self, 0));
      this.fragmentActivityProvider = SingleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(component, this.self, 3));
      this.waveCoordinatorViewModelFactoryProvider = SingleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(component, this.self, 4));
      this.coroutineScopeProvider = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(component, this.self, 6));
      this.activeChannelCoordinatorProvider = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(component, this.self, 5));
      this.bannerListenerProvider = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(component, this.self, 7));
      this.waveCoordinatorProvider = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(component, this.self, 2));
      this.reviewCoordinatorProvider = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(component, this.self, 8));
      this.notificationsCoordinatorProvider = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(component, this.self, 9));
      this.sessionCoordinatorProvider = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(component, this.self, 10));
      this.appCoordinatorsProvider = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(component, this.self, 1));
      this.waveBarViewModelFactoryProvider = SingleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(component, this.self, 11));
      // Left unwrapped, so each get() runs the switch again and builds a new theme listener.
      // The activity receives the provider itself, not an instance.
      this.appThemeCallbacksProvider = new ActivityComponentImpl.ActivityProvider<>(component, this.self, 12);
   }

   @Override
   public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // No Hilt view-model keys are registered because the map is empty. The builder carries the
      // app component and the retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableMap.of(), new ViewModelComponentBuilder(this.component, this.unscopedProvider));
   }

   @Override
   public void inject(final ClubhouseActivity clubhouseActivity) {
      // Creates the activity-scoped coordinators before the activity is wired up.
      AppCoordinators appCoordinators = this.appCoordinatorsProvider.get();
      // The listeners and the tabbed delegate are new objects on every injection; only their
      // constructor arguments come from the providers.
      // ClubhouseLifecycleInitializer registers them in this order.
      clubhouseActivity.branchActivityLifecycleListener = new BranchActivityLifecycleListener(this.component.actionTrailRecorderProvider.get(), this.component.userManagerProvider.get());
      // The coroutine scope and the active channel coordinator come from DoubleCheck providers, so
      // the delegate gets the same instances that the coordinators above were given.
      clubhouseActivity.tabbedNavigationDelegate = new TabbedClubhouseActivityDelegate(this.component.sessionComponentHandlerProvider.get(), this.component.userManagerProvider.get(), this.coroutineScopeProvider.get(), this.activeChannelCoordinatorProvider.get(), this.waveBarViewModelFactoryProvider.get(), this.component.actionTrailRecorderProvider.get(), this.component.monitoringProvider.get());
      clubhouseActivity.appThemeDelegateActivityLifecycleListenerProvider = this.appThemeCallbacksProvider;
      // Shares this activity's coroutine scope; the update repo is app-wide.
      clubhouseActivity.checkUpdatesListener = new CheckUpdatesActivityLifecycleListener(ContextFactory.provideContext(this.component.applicationContextModule), this.coroutineScopeProvider.get(), this.component.updateRepoProvider.get());
      clubhouseActivity.externalBroadcastActivityLifecycleListener = new ExternalShareLifecycleHandler();
      clubhouseActivity.reportNotificationActivityLifecycleListener = new NotificationOpenTracker(this.component.actionTrailRecorderProvider.get());
      // Receives the same banner listener instance that WaveCoordinator and SessionCoordinator
      // got.
      clubhouseActivity.inAppNotificationActivityLifecycleListener = new InAppNotificationActivityLifecycleListener(this.bannerListenerProvider.get());
   }

   /** The view-model component of a screen of this activity, for HiltMavericksViewModelFactory. */
   @Override
   public ViewModelFactories.Builder componentBuilder() {
      // Each call of the returned builder makes a new ViewModelFactoryComponent from the app
      // component alone. Nothing from this activity component is passed to it.
      return () -> new ViewModelFactoryComponent(this.component);
   }

   @Override
   public Handler handler() {
      // Backed by DoubleCheck, so every call returns this component's one main-looper Handler.
      return this.handlerProvider.get();
   }

   @Override
   public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call makes a new fragment component whose parents are this activity component and the
      // retained one.
      return new FragmentComponentImpl(this.component, this.unscopedProvider, this.self);
   }

   /**
    * One class serves all thirteen bindings. The id is fixed at construction and selects what
    * get() builds. Ids 0 to 12 are used, and any other id throws AssertionError.
    */
   public static final class ActivityProvider<T> implements Provider<T> {
      public final AppComponent component;
      public final ActivityComponentImpl activityComponent;
      public final int id;

      public ActivityProvider(final AppComponent component, final ActivityComponentImpl activityComponent, final int id) {
         super();
         this.component = component;
         this.activityComponent = activityComponent;
         this.id = id;
      }

      @Override
      public T get() {
         Object instance;
         // The id selects which binding this provider creates.
         switch (this.id) {
            case 0:
               Activity handlerActivity = this.activityComponent.activity;
               // Bound to the activity's main looper, so posted work runs on the UI thread.
               instance = new Handler(handlerActivity.getMainLooper());
               break;
            case 1:
               // Arguments are evaluated left to right, so the first AppCoordinators build forces
               // the handler and all five coordinators into existence in this order.
               instance = new AppCoordinators(this.activityComponent.handlerProvider.get(), this.activityComponent.waveCoordinatorProvider.get(), this.activityComponent.reviewCoordinatorProvider.get(), this.activityComponent.notificationsCoordinatorProvider.get(), this.activityComponent.sessionCoordinatorProvider.get(), this.activityComponent.activeChannelCoordinatorProvider.get());
               break;
            case 2:
               // Building WaveCoordinator pulls ids 3, 4, 5, 7 and 6. The first WaveCoordinator
               // therefore also creates those bindings.
               instance = new WaveCoordinator(this.activityComponent.fragmentActivityProvider.get(), this.component.repositoryProvider.get(), this.activityComponent.waveCoordinatorViewModelFactoryProvider.get(), this.activityComponent.activeChannelCoordinatorProvider.get(), this.activityComponent.bannerListenerProvider.get(), this.component.userManagerProvider.get(), this.activityComponent.coroutineScopeProvider.get());
               break;
            case 3:
               Activity hostActivity = this.activityComponent.activity;

               try {
                  // An activity that is not a FragmentActivity fails this cast, and the failure
                  // surfaces as an IllegalStateException that names the activity.
                  instance = (FragmentActivity)hostActivity;
               } catch (ClassCastException e) {
                  throw new IllegalStateException("Expected activity to be a FragmentActivity: " + hostActivity, e);
               }

               // A null activity passes the cast, because casting null succeeds, and then fails
               // here with a NullPointerException.
               Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
               break;
            case 4:
               // SingleCheck caches the factory itself. Each create still builds a new view model
               // and fetches the repository, context and analytics again.
               instance = new WaveCoordinatorViewModel.Factory() {
                  @Override
                  public WaveCoordinatorViewModel create(final WaveCoordinatorState state) {
                     return new WaveCoordinatorViewModel(state, ActivityProvider.this.component.repositoryProvider.get(), ContextFactory.provideContext(ActivityProvider.this.component.applicationContextModule), ActivityProvider.this.component.analyticsProvider.get());
                  }
               };
               break;
            case 5:
               // Uses the shared coroutine scope from id 6, the same scope that the other
               // coordinators get.
               instance = new ActiveChannelCoordinator(ContextFactory.provideContext(this.component.applicationContextModule), this.component.channelManagerProvider.get(), this.component.channelAudioProvider.get(), this.component.repositoryProvider.get(), this.activityComponent.coroutineScopeProvider.get(), this.component.userManagerProvider.get());
               break;
            case 6:
               Activity scopeActivity = this.activityComponent.activity;
               // Unlike id 3, a failed cast here throws the plain ClassCastException.
               instance = LifecycleScopes.scopeOf((androidx.lifecycle.q)scopeActivity);
               break;
            case 7:
               Activity bannerActivity = this.activityComponent.activity;
               instance = new BannerListenerImpl(bannerActivity, null);
               break;
            case 8:
               // Receives the raw Activity, not the FragmentActivity from id 3.
               instance = new ReviewCoordinator(this.activityComponent.activity, this.component.preferencesProvider.get(), this.component.repositoryProvider.get(), this.activityComponent.coroutineScopeProvider.get());
               break;
            case 9:
               instance = new NotificationsCoordinator(ContextFactory.provideContext(this.component.applicationContextModule), this.component.userManagerProvider.get(), this.component.repositoryProvider.get(), this.activityComponent.coroutineScopeProvider.get());
               break;
            case 10:
               // Shares the FragmentActivity, the banner listener and the coroutine scope with
               // WaveCoordinator.
               instance = new SessionCoordinator(this.activityComponent.fragmentActivityProvider.get(), this.activityComponent.bannerListenerProvider.get(), this.component.userManagerProvider.get(), this.component.analyticsProvider.get(), this.component.repositoryProvider.get(), this.activityComponent.coroutineScopeProvider.get());
               break;
            case 11:
               instance = new WaveBarViewModel.Factory() {
                  @Override
                  public MavericksViewModel create(final ViewModelState state) {
                     // Both overloads build the same view model. This one first casts the generic
                     // state, which throws ClassCastException if the state is not a WaveBarState.
                     WaveBarState waveBarState = (WaveBarState)state;
                     return new WaveBarViewModel(waveBarState, ActivityProvider.this.component.repositoryProvider.get());
                  }

                  @Override
                  public WaveBarViewModel create(final WaveBarState waveBarState) {
                     return new WaveBarViewModel(waveBarState, ActivityProvider.this.component.repositoryProvider.get());
                  }
               };
               break;
            case 12:
               instance = new AppThemeDelegateActivityLifecycleListener(this.component.themeProvider.get());
               break;
            default:
               // Reached only with an id outside 0 to 12.
               throw new AssertionError(this.id);
         }

         return (T)instance;
      }
   }
}
