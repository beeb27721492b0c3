/*
 * Action carrying one handraise permission and whether it is enabled.
 */
package app.action2

import viewmodel.Action
import com.lanvitia.android.data.models.local.channel.HandraisePermission

data class ChangePermissions(val isEnabled: Boolean, val permission: HandraisePermission):Action
