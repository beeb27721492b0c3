/*
 * Action pairing a HandraisePermission with whether it is enabled, compared by value.
 */
package app.channel.action

import viewmodel.Action
import com.lanvitia.android.data.models.local.channel.HandraisePermission

data class ChangePermissions(
    val isEnabled: Boolean,
    val permission: HandraisePermission
) : Action
