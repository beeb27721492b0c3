/*
 * Lets the fragment component inject an ExpandedReplayCarouselFragment's dependencies.
 */
package com.lanvitia.android.ui.hallway.feed;

public interface ExpandedReplayCarouselInjector {
    void inject(ExpandedReplayCarouselFragment expandedReplayCarouselFragment);
}
