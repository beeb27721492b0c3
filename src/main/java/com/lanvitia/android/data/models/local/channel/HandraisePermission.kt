package com.lanvitia.android.data.models.local.channel

import app.serializers.HandraisePermissionSerializer
import com.lanvitia.app.R
import kotlinx.serialization.Serializable

/**
 * Who may raise a hand in a room; sent as its code, shown with its title, picked from a menu item.
 */
@Serializable(with = HandraisePermissionSerializer::class)
enum class HandraisePermission(
    val code: Int,
    @JvmField val titleRes: Int,
    @JvmField val menuItemId: Int,
) {
    ALL(1, R.string.handraise_permission_all, R.id.handraise_permission_all),
    CLUB_MEMBERS(2, R.string.handraise_permission_club_members, R.id.handraise_permission_club_members),
    FOLLOWED_BY_SPEAKERS(3, R.string.handraise_permission_followed_by_speakers, R.id.handraise_permission_followed_by_speakers),
    OFF(4, R.string.handraise_permission_off, R.id.handraise_permission_off),
}
