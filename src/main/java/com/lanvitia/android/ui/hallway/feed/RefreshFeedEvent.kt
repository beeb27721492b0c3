/*
 * A data-free banner event singleton, so each dispatch is the same instance.
 */
package com.lanvitia.android.ui.hallway.feed

import viewmodel.BannerEvent

object RefreshFeedEvent : BannerEvent
