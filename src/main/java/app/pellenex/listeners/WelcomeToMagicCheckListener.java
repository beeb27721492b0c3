/*
 * Forwards each checkbox toggle on the welcome screen to the fragment's view model as an action
 * that carries the new checked state.
 */
package app.pellenex.listeners;

import android.widget.CompoundButton;

import com.lanvitia.m10n_dralerex.ui.WelcomeToMagicFragment;
import com.lanvitia.m10n_dralerex.ui.WelcomeToMagicViewModel;

public final class WelcomeToMagicCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final WelcomeToMagicFragment fragment;

    public WelcomeToMagicCheckListener(WelcomeToMagicFragment welcomeToMagicFragment) {
        this.fragment = welcomeToMagicFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The view model is fetched from the fragment on every change, and the checked value is
        // passed through unchanged.
        this.fragment.getViewModel().processAction(new WelcomeToMagicViewModel.OnCheckmarkPressed(isChecked));
    }
}
