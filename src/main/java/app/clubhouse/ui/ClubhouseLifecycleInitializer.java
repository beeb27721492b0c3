/*
 * Registers the activity's injected lifecycle listeners once its context becomes available. The
 * listeners are read from seven fields of the captured ClubhouseActivity and added through
 * addLifecycleListener in a fixed order: Branch, tabbed navigation, app theme, check updates,
 * external broadcast, report notification, then in-app notification. The app theme listener is the
 * one exception to a plain field read: it is fetched from a Provider at that point. Every field
 * must already be injected when this runs. The first field found null stops the chain with an
 * UninitializedPropertyAccessException naming that field.
 */
package app.clubhouse.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lanvitia.android.ui.AppThemeDelegateActivityLifecycleListener;
import com.lanvitia.android.ui.CheckUpdatesActivityLifecycleListener;
import com.lanvitia.android.ui.ClubhouseActivity;
import com.lanvitia.android.ui.InAppNotificationActivityLifecycleListener;
import com.lanvitia.android.ui.TabbedClubhouseActivityDelegate;


import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ClubhouseLifecycleInitializer implements OnContextAvailableListener {
    /**
     * The activity whose fields are read and on which every listener is registered; set once by
     * the constructor.
     */
    public final ClubhouseActivity activity;

    @Override
    public final void onContextAvailable(Context it) {
        ClubhouseActivity this$0 = this.activity;
        int i = ClubhouseActivity.NO_FLAGS;
        // Both Kotlin checks throw NullPointerException for a null activity or context, before any
        // listener is added.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        BranchActivityLifecycleListener branchDeepLinkHandler = this$0.branchActivityLifecycleListener;
        // A null field means injection has not populated it yet. The helper throws
        // UninitializedPropertyAccessException, so the throw null below is never reached.
        if (branchDeepLinkHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("branchActivityLifecycleListener");
            throw null;
        }
        // Registration order is the code order. If a later field is null, the throw happens after
        // the earlier listeners are already registered, and nothing here removes them.
        this$0.addLifecycleListener(branchDeepLinkHandler);
        TabbedClubhouseActivityDelegate tabbedClubhouseActivityDelegate = this$0.tabbedNavigationDelegate;
        if (tabbedClubhouseActivityDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabbedNavigationDelegate");
            throw null;
        }
        this$0.addLifecycleListener(tabbedClubhouseActivityDelegate);
        Provider<AppThemeDelegateActivityLifecycleListener> provider = this$0.appThemeDelegateActivityLifecycleListenerProvider;
        if (provider != null) {
            // The listener is taken from the provider at this moment instead of being stored on
            // the activity.
            AppThemeDelegateActivityLifecycleListener appThemeActivityLifecycleListener = provider.get();
            // Throws if the provider returns null, so a null theme listener never reaches
            // addLifecycleListener.
            Intrinsics.checkNotNullExpressionValue(appThemeActivityLifecycleListener, "appThemeDelegateActivity…cleListenerProvider.get()");
            this$0.addLifecycleListener(appThemeActivityLifecycleListener);
            CheckUpdatesActivityLifecycleListener checkUpdatesActivityLifecycleListener = this$0.checkUpdatesListener;
            if (checkUpdatesActivityLifecycleListener != null) {
                this$0.addLifecycleListener(checkUpdatesActivityLifecycleListener);
                ExternalShareLifecycleHandler externalShareLifecycleHandler = this$0.externalBroadcastActivityLifecycleListener;
                if (externalShareLifecycleHandler != null) {
                    this$0.addLifecycleListener(externalShareLifecycleHandler);
                    NotificationOpenTracker notificationOpenTracker = this$0.reportNotificationActivityLifecycleListener;
                    if (notificationOpenTracker != null) {
                        this$0.addLifecycleListener(notificationOpenTracker);
                        InAppNotificationActivityLifecycleListener inAppNotificationActivityLifecycleListener = this$0.inAppNotificationActivityLifecycleListener;
                        if (inAppNotificationActivityLifecycleListener != null) {
                            this$0.addLifecycleListener(inAppNotificationActivityLifecycleListener);
                            // This is the only path that returns normally: every listener field
                            // was non-null.
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("inAppNotificationActivityLifecycleListener");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("reportNotificationActivityLifecycleListener");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("externalBroadcastActivityLifecycleListener");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("checkUpdatesListener");
            throw null;
        }
        // Reached when the provider field itself is null; by then only the Branch and tabbed
        // navigation listeners have been added.
        Intrinsics.throwUninitializedPropertyAccessException("appThemeDelegateActivityLifecycleListenerProvider");
        throw null;
    }

    public ClubhouseLifecycleInitializer(ClubhouseActivity clubhouseActivity) {
        this.activity = clubhouseActivity;
    }
}
