/*
 * Runs on the UI thread once a Branch link has resolved to a Uri. It first asks the activity's
 * navigation view model to open the deep link, then records a "deeplink" event through the
 * handler's action trail recorder. Both tracking paths send the URL; when link properties are
 * present, a "branch" map of each property key to its string value is added.
 */
package app.clubhouse.ui;

import android.net.Uri;

import com.lanvitia.analytics.actiontrails.ActionTrailRecorder;
import com.lanvitia.navigation.ui.NavigationViewModel;

import navigation.ClubNavigator;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

import app.deeplink.NavigationHost;

import org.json.JSONObject;

import runtime.Intrinsics;

import viewmodel.BaseViewModel;

public final class DeepLinkRunnable implements Runnable {
    public final androidx.fragment.app.p_2 activity;
    public final Uri deeplink;
    public final BranchDeepLinkHandler resolver;
    public final JSONObject linkProperties;

    @Override
    public final void run() {
        Uri uri = this.deeplink;
        BranchDeepLinkHandler branchDeepLinkHandler = this.resolver;
        JSONObject jSONObject = this.linkProperties;
        Intrinsics.checkParameterNotNull(this.activity, "$activity");
        Intrinsics.checkParameterNotNull(uri, "$deeplink");
        Intrinsics.checkParameterNotNull(branchDeepLinkHandler, "$this_runCatching");
        Object obj = this.activity;
        // Navigation is skipped without error when the activity is not a NavigationHost or has no
        // navigation view model; tracking below still runs.
        NavigationHost navigationHost = null;
        if (obj instanceof NavigationHost) {
            navigationHost = (NavigationHost) obj;
        }
        if (navigationHost != null) {
            BaseViewModel navigationViewModel = navigationHost.getNavigationViewModel();
            if (navigationViewModel != null) {
                navigationViewModel.processIntent(new NavigationViewModel.OpenDeepLink(uri, null, 14));
            }
        }
        ActionTrailRecorder actionTrailRecorder = branchDeepLinkHandler.actionTrailRecorder;
        String url = uri.toString();
        String str = "deeplink.toString()";
        Intrinsics.checkValueNotNull(url, str);
        // requireNonNull throws NullPointerException when the handler has no recorder, before any
        // event is tracked.
        Objects.requireNonNull(actionTrailRecorder);
        if (jSONObject != null) {
            // LinkedHashMap keeps keys in the order JSONObject.keys() yields them.
            Map linkedHashMap = new LinkedHashMap();
            Iterator keys = jSONObject.keys();
            Intrinsics.checkValueNotNull(keys, "linkProperties.keys()");
            while (keys.hasNext()) {
                Object next = keys.next();
                Intrinsics.checkValueNotNull(next, "key");
                // optString turns each value into text. For example {"channel":"sms","n":1}
                // becomes {channel=sms, n=1}.
                String optString = jSONObject.optString((String) next);
                Intrinsics.checkValueNotNull(optString, "linkProperties.optString(key)");
                linkedHashMap.put(next, optString);
            }
            Pair pair = new Pair("branch", linkedHashMap);
            actionTrailRecorder.tracker.track("deeplink", kotlin.collections.b_2.M0(new Pair("url", url), pair));
            // The early return stops the URL-only event below from being tracked as well.
            return;
        }
        // With no link properties, the event carries only the url entry.
        actionTrailRecorder.tracker.track("deeplink", ClubNavigator.mapOf(new Pair("url", url)));
    }

    public DeepLinkRunnable(androidx.fragment.app.p_2 activity, Uri uri, BranchDeepLinkHandler branchDeepLinkHandler, JSONObject jSONObject) {
        this.activity = activity;
        this.deeplink = uri;
        this.resolver = branchDeepLinkHandler;
        this.linkProperties = jSONObject;
    }
}
