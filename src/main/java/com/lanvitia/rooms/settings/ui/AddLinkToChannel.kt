/*
 * Action value carrying one link string; equality compares only that string.
 */
package com.lanvitia.rooms.settings.ui

import viewmodel.Action

data class AddLinkToChannel(val link: String) : Action
