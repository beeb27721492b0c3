/*
 * Click handler for the payments entry. It reads paymentsRegistered from the captured
 * SettingsState and goes to the payment options screen when that is true, or to payment
 * registration when it is false.
 */
package app.settings;

import android.view.View;

import com.lanvitia.android.ui.profile.settings.SettingsFragment;
import com.lanvitia.app.R;

import fragments.FragmentNavigation;
import navigation.ActionDirections;

public final class PaymentsClickListener implements View.OnClickListener {
    public final SettingsState state;
    public final SettingsFragment fragment;

    public PaymentsClickListener(SettingsState state, SettingsFragment fragment) {
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The flag is read from the captured state object at click time, not fetched from a view
        // model.
        if (state.paymentsRegistered) {
            FragmentNavigation.navigate(fragment, new ActionDirections(R.id.action_settingsFragment_to_paymentsOptionsFragment), null);
        } else {
            FragmentNavigation.navigate(fragment, new ActionDirections(R.id.action_settingsFragment_to_paymentsRegistrationFragment), null);
        }
    }
}
