/*
 * Callback interface that receives a GrowClubFragment through onFragment.
 */
package app.clubs.invites;

import com.lanvitia.android.ui.clubs.invites.GrowClubFragment;

public interface GrowClubFragmentCallback {
	void onFragment(GrowClubFragment fragment);
}
