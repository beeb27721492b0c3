/*
 * Callback contract for code that acts on the club member search fragment.
 */
package app.club.ui;

import com.lanvitia.android.ui.clubs.ClubMemberSearchFragment;

public interface ClubMemberSearchHandler {
    void handleClubMemberSearch(ClubMemberSearchFragment fragment);
}
