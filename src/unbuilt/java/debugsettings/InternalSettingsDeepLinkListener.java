/*
 * A click listener bound to an InternalSettingsFragment that leaves the settings screen by one of
 * two navigation routes, picked by the selector stored at construction. Each route first checks
 * that the fragment is non-null, then moves through either the fragment's NavController or the
 * NavigationUtils helper.
 */
package debugsettings;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.lanvitia.android.ui.profile.settings.debug.InternalSettingsFragment;
import com.lanvitia.app.R;

import kotlin.jvm.internal.Intrinsics;
import id.NavigationUtils;

import navigation2.NavDeepLinkRequest;

import kotlin.reflect.KProperty;
import ui.ViewBindings;

/**
 * Click handler for two buttons. A selector of 0 follows the onboarding deep link; any other value
 * opens the pelvatia graph.
 */
public final class InternalSettingsDeepLinkListener implements View.OnClickListener {
    public final int selector;

    public final InternalSettingsFragment fragment;

    public InternalSettingsDeepLinkListener(InternalSettingsFragment fragment, int i) {
        this.selector = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                InternalSettingsFragment internalSettingsFragment = this.fragment;
                KProperty<Object>[] kPropertyArr = InternalSettingsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(internalSettingsFragment, "this$0");
                // The controller is obtained from the fragment itself, so navigation runs inside
                // the fragment's own navigation host.
                NavController controller = ViewBindings.findNavController(internalSettingsFragment);
                Uri uri = Uri.parse("clubhouse://onboarding");
                // The Kotlin check guards only against a null result from Uri.parse; the URI text
                // itself is fixed.
                Intrinsics.checkNotNullExpressionValue(uri, "parse(\"clubhouse://onboarding\")");
                // Navigation goes through the controller by URI, and null is passed for the two
                // remaining navigate arguments.
                controller.navigate(new NavDeepLinkRequest(uri, (String) null, (String) null, 0), null, null);
                return;
            default:
                InternalSettingsFragment internalSettingsFragment2 = this.fragment;
                KProperty<Object>[] kPropertyArr2 = InternalSettingsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(internalSettingsFragment2, "this$0");
                // A new bundle is built on each click, so arguments never carry over between taps.
                Bundle bundle = new Bundle();
                // These keys must match the argument names the pelvatia graph reads. isLoggedOut
                // is false, so the screen opens as for a signed-in user.
                bundle.putString("entrypointUrl", "example/index.xml");
                bundle.putBoolean("isLoggedOut", false);
                // The bundle is handed to the helper together with the pelvatia graph id as the
                // destination's arguments.
                NavigationUtils.navigateWithArgs$default(internalSettingsFragment2, R.id.pelvatia_graph, bundle, null, 12);
                return;
        }
    }
}
