/*
 * Shows a bottom-sheet menu of actions for one chat message, built as a list of Epoxy models from
 * the BottomMenuConfig in the fragment's arguments. An emoji row and a copy item always appear.
 * Reply, pin, unpin, delete and the report items appear only when the matching flags allow them.
 * Emoji choices go to emojiListener together with the config's message, and each action item hands
 * the fragment to its own click listener class.
 */
package com.lanvitia.dralerex.bottom_sheet_menu

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.args as FragmentArgsProperty
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.android.extensions.safeWithModels
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.FragmentMenuSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import app.social.ui.CopyClickListener
import app.social.ui.DeleteClickListener
import app.social.ui.EmojiRowModel
import app.social.ui.MenuSheetActionItemModel
import app.social.ui.PinClickListener
import app.social.ui.ReplyClickListener
import app.social.ui.ReportAltClickListener
import app.social.ui.ReportClickListener
import app.social.ui.ReportSpamClickListener
import app.social.ui.EvneBexMessageActions
import app.social.ui.UnpinClickListener
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
public class EvneBexMessageMenuFragment : Hilt_EvneBexMessageMenuFragment() {

    /**
     * menuList is the list that receives the models built below.
     */
    private val binding: FragmentMenuSheetBinding by FragmentViewBindingProperty(FragmentMenuSheetBinding::class.java, this)

    /**
     * Read from the fragment's arguments. Every visibility decision in the menu comes from these
     * values.
     */
    val args: BottomMenuConfig by FragmentArgsProperty()

    /**
     * Assigned from outside. While it is null, picking or adding an emoji does nothing except
     * dismiss the sheet.
     */
    @JvmField var emojiListener: EvneBexMessageActions? = null

    /**
     * Asks the list to build its models again. The items depend only on args, so a rebuild
     * produces the same set.
     */
    override fun invalidate() {
        binding.menuList.requestModelBuild()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.menuList.safeWithModels {

            // Models are collected here and added in order at the end. The on-screen order is
            // therefore the order of these blocks: emoji row, reply, copy, pin, unpin, delete,
            // then the reports.
            val models = ArrayList<EpoxyModel<*>>()

            // Each model needs a unique id within the list, because Epoxy uses ids to tell models
            // apart.
            models += EmojiRowModel().apply {
                id("emoji_row")
                // If the config carries no message, the choice is dropped, but the sheet still
                // closes.
                onEmojiSelected { emojiReactionCandidate ->
                    args.evneBexChatMessage?.let { message ->
                        emojiListener?.onReactionSelected(
                            message = message,
                            candidate = emojiReactionCandidate
                        )
                    }
                    dismiss()
                }
                // Passes the message to onMessageLongPressed instead of adding a reaction. The
                // sheet closes in either case.
                onAddEmojiClicked {
                    args.evneBexChatMessage?.let { message ->
                        emojiListener?.onMessageLongPressed(message)
                    }
                    dismiss()
                }
            }

            if (args.canReply) {
                models += MenuSheetActionItemModel().apply {
                    id("reply")
                    icon(R.drawable.ic_glyph_new_message)
                    text(getString(R.string.reply))
                    onClickListener(
                        ReplyClickListener(this@EvneBexMessageMenuFragment)
                    )
                }
            }

            models += MenuSheetActionItemModel().apply {
                id("copy")
                icon(R.drawable.ic_glyph_copy)
                text(getString(R.string.copy))
                onClickListener(
                    CopyClickListener(this@EvneBexMessageMenuFragment)
                )
            }

            if (args.canPinMessage) {
                models += MenuSheetActionItemModel().apply {
                    id("can_pin")
                    icon(R.drawable.ic_pin)
                    text(getString(R.string.pin))
                    onClickListener(
                        PinClickListener(this@EvneBexMessageMenuFragment)
                    )
                }
            }

            // Pin and unpin are checked separately. If both flags are true, both items appear with
            // the same icon.
            if (args.canRemovePin) {
                models += MenuSheetActionItemModel().apply {
                    id("remove_pin")
                    icon(R.drawable.ic_pin)
                    text(getString(R.string.un_pin))
                    onClickListener(
                        UnpinClickListener(this@EvneBexMessageMenuFragment)
                    )
                }
            }

            // The delete item and every report item tint both their text and their icon with
            // palette_red.
            if (args.canDeleteMessage) {
                models += MenuSheetActionItemModel().apply {
                    id("delete")
                    text(getString(R.string.delete))
                    textColor(requireContext().getColor(R.color.palette_red))
                    icon(R.drawable.ic_glyph_trash)
                    iconColor(requireContext().getColor(R.color.palette_red))
                    onClickListener(
                        DeleteClickListener(this@EvneBexMessageMenuFragment)
                    )
                }
            }

            // This block and the next one are mutually exclusive through isAdmin. With showReport
            // true, a non-admin gets two items (spam and other issue), while an admin gets only
            // report_to_clubhouse. With showReport false, neither block adds anything.
            if (args.showReport && !args.isAdmin) {
                models += MenuSheetActionItemModel().apply {
                    id("report_spam")
                    icon(R.drawable.ic_glyph_report)
                    iconColor(requireContext().getColor(R.color.palette_red))
                    text(getString(R.string.report_spam))
                    textColor(requireContext().getColor(R.color.palette_red))
                    onClickListener(
                        ReportSpamClickListener(this@EvneBexMessageMenuFragment)
                    )
                }

                models += MenuSheetActionItemModel().apply {
                    id("report_other")
                    icon(R.drawable.ic_glyph_report)
                    iconColor(requireContext().getColor(R.color.palette_red))
                    text(getString(R.string.report_other_issue))
                    textColor(requireContext().getColor(R.color.palette_red))
                    onClickListener(
                        ReportClickListener(this@EvneBexMessageMenuFragment)
                    )
                }
            }

            if (args.showReport && args.isAdmin) {
                models += MenuSheetActionItemModel().apply {
                    id("report_to_clubhouse")
                    icon(R.drawable.ic_glyph_report)
                    iconColor(requireContext().getColor(R.color.palette_red))
                    text(getString(R.string.report_to_clubhouse))
                    textColor(requireContext().getColor(R.color.palette_red))
                    onClickListener(
                        ReportAltClickListener(this@EvneBexMessageMenuFragment)
                    )
                }
            }

            // add registers each model with the list being built.
            for (model in models) {
                add(model)
            }
        }
    }

    companion object
}
