/*
 * A click listener for an InternalSettingsFragment whose selector, fixed at construction, picks
 * the action. Selector 0 hands the fragment to the shared back-press helper, and any other value
 * navigates to the experimentation overrides destination with no arguments. Each case checks that
 * the fragment reference is non-null before acting.
 */
package debugsettings;

import android.view.View;

import com.lanvitia.android.ui.profile.settings.debug.InternalSettingsFragment;
import com.lanvitia.app.R;

import kotlin.jvm.internal.Intrinsics;
import id.NavigationUtils;

import kotlin.reflect.KProperty;
public final class InternalSettingsNavListener implements View.OnClickListener {
    public final int selector;

    public final InternalSettingsFragment fragment;

    public InternalSettingsNavListener(InternalSettingsFragment fragment, int i) {
        this.selector = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any selector other than 0 falls into the default branch, so a new value needs its own
        // case to do anything different.
        switch (this.selector) {
            case 0:
                InternalSettingsFragment internalSettingsFragment = this.fragment;
                KProperty<Object>[] kPropertyArr = InternalSettingsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(internalSettingsFragment, "this$0");
                NavigationUtils.handleBackPress(internalSettingsFragment);
                return;
            default:
                InternalSettingsFragment internalSettingsFragment2 = this.fragment;
                KProperty<Object>[] kPropertyArr2 = InternalSettingsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(internalSettingsFragment2, "this$0");
                NavigationUtils.navigateWithArgs$default(internalSettingsFragment2, R.id.experimentationOverridesFragment, null, null, 14);
                return;
        }
    }
}
