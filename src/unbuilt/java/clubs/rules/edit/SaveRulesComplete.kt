package clubs.rules.edit

import com.lanvitia.android.data.models.local.club.ClubRule
import viewmodel.ChannelEvent

/**
 * One-off event carrying the rules as they stand after saving.
 */
data class SaveRulesComplete(val clubRulesResult: List<ClubRule>): ChannelEvent
