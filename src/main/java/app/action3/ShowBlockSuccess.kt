/*
 * BannerEvent holding a User, stored in a field named userProfile.
 */
package app.action3

import viewmodel.BannerEvent
import com.lanvitia.android.user.model.User

data class ShowBlockSuccess(val userProfile: User) : BannerEvent
