/*
 * Single-method callback that receives a club rules half-sheet fragment.
 */
package app.club.ui;

import com.lanvitia.android.ui.clubs.HalfClubRulesFragment;

public interface RulesCallback {
    void onRulesReady(HalfClubRulesFragment halfClubRulesFragment);
}
