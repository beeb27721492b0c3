/*
 * Tracks a TAB_SELECT step on each b event, labeled with the tag, the tab's class simple name and
 * its index plus one; a and c ignore events.
 */
package ixredex;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectionTracker implements TabLayout.c_2 {
    public final String tag;

    public TabSelectionTracker(String tag) {
        this.tag = tag;
    }

    @Override
    public void a(TabLayout.g_2 p0) {

    }

    @Override
    public void b(TabLayout.g_2 tab) {
        // The +1 shows index 0 as #1; tag Main at index 2 gives Main - name #3.
        ClassifierDescriptorBase.getInstance().track("TAB_SELECT", tag + " - " + tab.getClass().getSimpleName() + " #" + (tab.d + 1), TabLayout.g_2.class.getName());
    }

    @Override
    public void c(TabLayout.g_2 p0) {

    }
}
