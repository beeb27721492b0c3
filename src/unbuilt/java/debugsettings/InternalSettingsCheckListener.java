/*
 * A switch listener shared by three fragments: the selector given at construction decides which
 * fragment the field holds and how the checked state is handled. Selector 0 writes the new state
 * to the user preferences as the debug clip-info flag. Selector 1 and every other value hand the
 * button and the new state to static handlers on two notification-settings fragments.
 */
package debugsettings;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.lanvitia.android.shared.preferences.DebugKey;
import com.lanvitia.android.ui.profile.settings.debug.InternalSettingsFragment;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsDetailEvneBexFragment;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
public final class InternalSettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int selector;

    public final Fragment fragment;

    public InternalSettingsCheckListener(Fragment fragment, int i) {
        this.selector = i;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The fragment is cast separately in each case, so it must be of the class its selector
        // expects, or a ClassCastException follows.
        switch (this.selector) {
            case 0:
                InternalSettingsFragment internalSettingsFragment = (InternalSettingsFragment) this.fragment;
                KProperty<Object>[] kPropertyArr = InternalSettingsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(internalSettingsFragment, "this$0");
                internalSettingsFragment.getUserPreferences().putBoolean(DebugKey.KEY_INCLUDE_DEBUG_CLIP_INFO, z);
                return;
            case 1:
                NotificationSettingsDetailEvneBexFragment.onPersonalizedNotificationsToggled((NotificationSettingsDetailEvneBexFragment) this.fragment, compoundButton, z);
                return;
            default:
                NotificationSettingsEvneBexFragment.onSwitchCheckedChanged((NotificationSettingsEvneBexFragment) this.fragment, compoundButton, z);
                return;
        }
    }
}
