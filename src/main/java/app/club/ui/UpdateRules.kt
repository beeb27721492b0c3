/*
 * Action carrying a list of ClubRule values, internal to this module.
 */
package app.club.ui

import com.lanvitia.android.data.models.local.club.ClubRule
import viewmodel.Action

internal data class UpdateRules(val rules: List<ClubRule>) : Action
