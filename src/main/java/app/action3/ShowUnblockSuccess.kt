/*
 * Banner event data class carrying a User, equal by that value.
 */
package app.action3

import com.lanvitia.android.user.model.User
import viewmodel.BannerEvent

data class ShowUnblockSuccess(
    val userProfile: User
) : BannerEvent
