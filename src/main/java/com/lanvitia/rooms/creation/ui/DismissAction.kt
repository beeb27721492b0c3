/*
 * Declares one shared, stateless BannerEvent instance that carries no data.
 */
package com.lanvitia.rooms.creation.ui

import viewmodel.BannerEvent

object DismissAction : BannerEvent
