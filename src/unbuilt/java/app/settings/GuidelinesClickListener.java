/*
 * Click handler that asks the settings fragment to open the link held in the guidelines string
 * resource, so the target comes from resources.
 */
package app.settings;

import android.view.View;

import com.lanvitia.android.ui.profile.settings.SettingsFragment;
import com.lanvitia.app.R;

public final class GuidelinesClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public GuidelinesClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        fragment.openLink(R.string.clubhouse_guidelines);
    }
}
