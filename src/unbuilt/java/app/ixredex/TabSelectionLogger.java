/*
 * Records a TAB_SELECT step on each a callback, naming the screen, the tab's runtime class and its
 * one-based position; b and c do nothing.
 */
package app.ixredex;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectionLogger implements TabLayout.c_2 {

    public final String screenName;

    public TabSelectionLogger(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
    }

    @Override
    public final void a(TabLayout.g_2 tab) {
        // With screenName "Feed" and tab.d = 2 on a g_2 tab, the details read "Feed - g_2 #3".
        DebugLogger.getInstance().recordStep("TAB_SELECT", screenName + " - " + tab.getClass().getSimpleName() + " #" + (tab.d + 1), TabLayout.g_2.class.getName());
    }

    @Override
    public final void c(TabLayout.g_2 tab) {
    }
}
