/*
 * Banner event carrying the club rules returned after a save.
 */
package clubs.rules.edit

import viewmodel.BannerEvent

import com.lanvitia.android.data.models.local.club.ClubRule

data class SaveRulesComplete(val clubRulesResult: List<ClubRule>): BannerEvent
