/*
 * Routes a toggle's checked change to one of three fragments' view models, picked by the integer
 * given at construction. Each branch casts the stored fragment to the class that its type expects,
 * checks that it is non-null, and sends one action carrying the new checked value. A change is
 * forwarded only if the button reports itself pressed at that moment.
 */
package app.events.creation;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.lanvitia.android.ui.events.creation.AddEditEventFragment;
import com.lanvitia.android.ui.profile.settings.NotificationSettingsFragment;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsDetailEvneBexFragment;

import app.settings.UpdateEnableDirect;

import evnebex.notifications.UpdateEnableLoungeUpdates;
import kotlin.jvm.internal.Intrinsics;

public final class AddEditEventCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch: 0 means AddEditEventFragment, 1 means NotificationSettingsFragment, and
     * any other value means NotificationSettingsDetailEvneBexFragment.
     */
    public final int type;
    /**
     * Must be an instance of the class that type selects, or the cast in onCheckedChanged throws
     * ClassCastException.
     */
    public final Fragment fragment;

    public AddEditEventCheckedChangeListener(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                AddEditEventFragment addEditEventFragment = (AddEditEventFragment) this.fragment;
                kotlin.reflect.KProperty<Object>[] properties = AddEditEventFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(addEditEventFragment, "this$0");
                // A change that arrives while the button is not pressed, such as one made from
                // code, sends no UpdateReplay, so showing state on the switch does not send it
                // back as a new action.
                if (compoundButton.isPressed()) {
                    addEditEventFragment.getViewModel().processAction(new UpdateReplay(isChecked));
                    return;
                }
                return;
            case 1:
                NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(notificationSettingsFragment, "this$0");
                if (compoundButton.isPressed()) {
                    notificationSettingsFragment.getViewModel().processAction(new UpdateEnableDirect(isChecked));
                    return;
                }
                return;
            // Any type other than 0 or 1 lands here, so an unexpected number sends
            // UpdateEnableLoungeUpdates if the fragment is of this class and otherwise fails at
            // the cast.
            default:
                NotificationSettingsDetailEvneBexFragment notificationSettingsDetailEvneBexFragment = (NotificationSettingsDetailEvneBexFragment) this.fragment;
                NotificationSettingsDetailEvneBexFragment.Companion companion = NotificationSettingsDetailEvneBexFragment.Companion;
                Intrinsics.checkNotNullParameter(notificationSettingsDetailEvneBexFragment, "this$0");
                if (compoundButton.isPressed()) {
                    notificationSettingsDetailEvneBexFragment.getViewModel().processAction(new UpdateEnableLoungeUpdates(isChecked));
                    return;
                }
                return;
        }
    }
}
