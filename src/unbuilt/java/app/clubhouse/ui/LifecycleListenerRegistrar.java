/*
 * Registers the ClubhouseActivity's lifecycle listeners once its context becomes available. Seven
 * listeners are read from fields on the activity and added with addActivityLifecycleListener in a
 * fixed order: branch, tabbed navigation, app theme, update check, external broadcast, report
 * notification and in-app notification. Each step runs only when the previous field was non-null.
 * A null field stops the chain with throwUninitializedPropertyAccessException naming that field,
 * and the listeners already added stay registered.
 */
package app.clubhouse.ui;

import android.content.Context;

import com.lanvitia.android.ui.AppThemeLifecycleCallbacks;
import com.lanvitia.android.ui.CheckUpdatesActivityLifecycleListener;
import com.lanvitia.android.ui.ClubhouseActivity;
import com.lanvitia.android.ui.TabbedClubhouseActivityDelegate;

import contextlisteners.ContextAvailableListener;
import lifecycle.ActivityLifecycleListener;
import runtime.Intrinsics;

import javax.inject.Provider;

public final class LifecycleListenerRegistrar implements ContextAvailableListener {
    public final ClubhouseActivity activity;

    public LifecycleListenerRegistrar(ClubhouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int companionMarker = ClubhouseActivity.companionMarker;
        // The activity and the supplied context are both checked for null before any field is
        // read.
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(context, "it");
        ClubhouseActivity host = this.activity;
        // All seven fields must be set before this listener runs. The nesting order of the checks
        // is the order in which the listeners are added.
        BranchDeepLinkHandler branchListener = host.branchActivityLifecycleListener;
        if (branchListener != null) {
            host.addActivityLifecycleListener(branchListener);
            ClubhouseActivity host2 = this.activity;
            TabbedClubhouseActivityDelegate tabbedDelegate = host2.tabbedNavigationDelegate;
            if (tabbedDelegate != null) {
                host2.addActivityLifecycleListener(tabbedDelegate);
                ClubhouseActivity host3 = this.activity;
                // The theme listener comes from a Provider rather than a field value, so get is
                // called on each run. Its result is checked for null before it is cast to
                // ActivityLifecycleListener.
                Provider<AppThemeLifecycleCallbacks> provider = host3.appThemeDelegateActivityLifecycleListenerProvider;
                if (provider != null) {
                    Object appThemeLifecycleCallbacks = provider.get();
                    Intrinsics.checkNotNullExpressionValue(appThemeLifecycleCallbacks, "appThemeDelegateActivity\u2026cleListenerProvider.get()");
                    host3.addActivityLifecycleListener((ActivityLifecycleListener) appThemeLifecycleCallbacks);
                    ClubhouseActivity host4 = this.activity;
                    CheckUpdatesActivityLifecycleListener checkUpdatesActivityLifecycleListener = host4.checkUpdatesActivityLifecycleListener;
                    if (checkUpdatesActivityLifecycleListener != null) {
                        host4.addActivityLifecycleListener(checkUpdatesActivityLifecycleListener);
                        ClubhouseActivity host5 = this.activity;
                        ExternalShareReceiverRegistrar externalShareReceiverRegistrar = host5.externalBroadcastActivityLifecycleListener;
                        if (externalShareReceiverRegistrar != null) {
                            host5.addActivityLifecycleListener(externalShareReceiverRegistrar);
                            ClubhouseActivity host6 = this.activity;
                            ReportNotificationLifecycle reportNotificationLifecycle = host6.reportNotificationActivityLifecycleListener;
                            if (reportNotificationLifecycle != null) {
                                host6.addActivityLifecycleListener(reportNotificationLifecycle);
                                ClubhouseActivity host7 = this.activity;
                                InAppNotificationBannerLifecycle inAppNotificationBannerLifecycle = host7.inAppNotificationActivityLifecycleListener;
                                if (inAppNotificationBannerLifecycle != null) {
                                    host7.addActivityLifecycleListener(inAppNotificationBannerLifecycle);
                                } else {
                                    // Each else branch names the field it found null and ends by
                                    // throwing, so only the first null field in order is reported.
                                    Intrinsics.throwUninitializedPropertyAccessException("inAppNotificationActivityLifecycleListener");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("reportNotificationActivityLifecycleListener");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("externalBroadcastActivityLifecycleListener");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("checkUpdatesActivityLifecycleListener");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appThemeDelegateActivityLifecycleListenerProvider");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tabbedNavigationDelegate");
                throw null;
            }
        } else {
            // Reached when the branch listener is null, before any listener has been added.
            Intrinsics.throwUninitializedPropertyAccessException("branchActivityLifecycleListener");
            throw null;
        }
    }
}
