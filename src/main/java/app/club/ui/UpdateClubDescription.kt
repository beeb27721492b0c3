/*
 * Action carrying the new description text as a plain String.
 */
package app.club.ui

import viewmodel.Action

data class UpdateClubDescription(val description: String): Action
