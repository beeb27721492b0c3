/*
 * Action value holding one link string; data class equality compares only that string.
 */
package com.lanvitia.rooms.settings.ui

import viewmodel.Action

data class CheckLink(val link: String) : Action
