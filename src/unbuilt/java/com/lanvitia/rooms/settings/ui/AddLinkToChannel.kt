package com.lanvitia.rooms.settings.ui

import base.Action2

/**
 * Action carrying a link string; nothing here validates the link.
 */
data class AddLinkToChannel(val link: String) : Action2
