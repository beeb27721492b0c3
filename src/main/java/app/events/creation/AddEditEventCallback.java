/*
 * Lets a caller run an action against an AddEditEventFragment.
 */
package app.events.creation;

import com.lanvitia.android.ui.events.creation.AddEditEventFragment;

public interface AddEditEventCallback {
    void applyToEventFragment(AddEditEventFragment addEditEventFragment);
}
