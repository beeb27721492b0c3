/*
 * A click listener for an InternalSettingsFragment with two actions, chosen by a selector given at
 * construction. Selector 0 navigates to the playground destination with no arguments. Any other
 * value resets every NuxKey entry in the fragment's user preferences store.
 */
package debugsettings;

import android.view.View;

import com.lanvitia.android.shared.preferences.NuxKey;
import com.lanvitia.android.ui.profile.settings.debug.InternalSettingsFragment;
import com.lanvitia.app.R;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

import id.NavigationUtils;

import prefs.NuxStore;

import kotlin.reflect.KProperty;
public final class InternalSettingsResetListener implements View.OnClickListener {
    public final int selector;

    public final InternalSettingsFragment fragment;

    public InternalSettingsResetListener(InternalSettingsFragment fragment, int i) {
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
                NavigationUtils.navigateWithArgs$default(internalSettingsFragment, R.id.playgroundFragment, null, null, 14);
                return;
            default:
                InternalSettingsFragment internalSettingsFragment2 = this.fragment;
                KProperty<Object>[] kPropertyArr2 = InternalSettingsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(internalSettingsFragment2, "this$0");
                // The store is fetched from the fragment at click time rather than captured at
                // construction.
                NuxStore userPreferences = internalSettingsFragment2.getUserPreferences();
                // values() lists all NuxKey constants, so a constant added to the enum is reset
                // here with no code change; the copy is passed as the varargs array.
                NuxKey[] values = NuxKey.values();
                userPreferences.reset(Arrays.copyOf(values, values.length));
                return;
        }
    }
}
