/*
 * Action carrying one SelectableUser; equal users make equal actions.
 */
package com.lanvitia.rooms.creation.ui

import viewmodel.Action
import users.SelectableUser

data class ToggleUser(val user: SelectableUser) : Action
