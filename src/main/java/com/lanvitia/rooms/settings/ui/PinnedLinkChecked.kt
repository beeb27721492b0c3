/*
 * BannerEvent value carrying a single link string; equality compares only that link.
 */
package com.lanvitia.rooms.settings.ui

import viewmodel.BannerEvent

data class PinnedLinkChecked(val link: String) : BannerEvent
