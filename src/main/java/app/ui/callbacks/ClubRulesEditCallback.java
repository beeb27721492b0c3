/*
 * Callback handed the fragment when club rules have been edited.
 */
package app.ui.callbacks;

import com.lanvitia.android.ui.clubs.rules.EditClubRulesFragment;

public interface ClubRulesEditCallback {
    void onClubRulesEdited(EditClubRulesFragment callback);
}
