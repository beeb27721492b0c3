/*
 * Declares one callback method that receives a RecentlyDepartedSpeakersFragment instance.
 */
package ui.actions;

import com.lanvitia.android.ui.channels.users.recent.RecentlyDepartedSpeakersFragment;

public interface SpeakersFragmentCallback {
    void onFragmentReady(RecentlyDepartedSpeakersFragment recentlyDepartedSpeakersFragment);
}
