/*
 * Contract with a single bind method that receives the AddEditEventFragment to bind.
 */
package app.events.creation;

import com.lanvitia.android.ui.events.creation.AddEditEventFragment;

public interface AddEditEventBinder {
    void bind(AddEditEventFragment addEditEventFragment);
}
