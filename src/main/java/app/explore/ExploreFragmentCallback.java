/*
 * Callback contract through which an ExploreFragment instance is handed over for handling.
 */
package app.explore;

import com.lanvitia.android.ui.explore.ExploreFragment;

public interface ExploreFragmentCallback {
    public void handleExploreFragment(ExploreFragment fragment);
}
