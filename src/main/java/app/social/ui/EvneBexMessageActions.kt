/*
 * Callbacks for actions on one EvneBexChatMessage: a long press, a choice from the bottom sheet
 * menu, or a picked emoji reaction.
 */
package app.social.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.dralerex.bottom_sheet_menu.BottomSheetMenuAction
import emoji.EmojiReactionCandidate

interface EvneBexMessageActions {
    fun onMessageLongPressed(message: EvneBexChatMessage)
    fun onMenuActionSelected(message: EvneBexChatMessage, action: BottomSheetMenuAction)
    fun onReactionSelected(message: EvneBexChatMessage, candidate: EmojiReactionCandidate)
}
