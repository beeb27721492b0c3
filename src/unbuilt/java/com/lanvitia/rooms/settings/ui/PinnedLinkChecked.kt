package com.lanvitia.rooms.settings.ui

import base.BannerEvent

/**
 * Event carrying the checked link string; it holds no other result.
 */
data class PinnedLinkChecked(val link: String) : BannerEvent
