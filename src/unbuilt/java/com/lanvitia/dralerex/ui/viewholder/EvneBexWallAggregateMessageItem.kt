/*
 * Binds an Epoxy row for a wall message that names several members, with optional emoji reactions
 * and a reply-thread summary. bind first builds a gesture detector that sends single taps to
 * onClickListener and double taps to a heart reaction, then formats the message from template and
 * users. It then shows or hides the reaction footer, thread summary and expand indicator from
 * expanded and the member count. Tapping the indicator flips expanded and re-runs bind on the same
 * holder, so every view state is recomputed from the current fields. ViewHolder.bind must have run
 * first so that binding is set.
 */
package com.lanvitia.dralerex.ui.viewholder

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import app.gesture.GestureAdapter
import app.social.epoxy.GestureTouchListener
import app.social.epoxy.WallAggregateMessageLongClickListener
import app.ui.banner.BaseCoroutineController
import app.logging2.Logger
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.feed.server.ImageCropType
import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.data.models.local.social_club.message.EvneBexThreadSummary
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.safeWithModels
import com.lanvitia.android.extensions.show
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.pubsub.dralerex.client.EvneBexMember
import com.lanvitia.dralerex.databinding.EvneBexAggregateMessageItemBinding
import com.lanvitia.dralerex.ui.formatMemberLinks
import com.lanvitia.dralerex.ui.makeBoldedClickableName
import compat.DrawableResources
import emoji.EmojiReactionCandidate
import images.load
import spans.toStyledText
import textviews.setRelativeDrawables

/**
 * Abstract because Epoxy generates the EvneBexWallAggregateMessageItem_ subclass, which bind casts
 * to when it resets expanded through the generated setter.
 */
@EpoxyModelClass
abstract class EvneBexWallAggregateMessageItem :
    BaseEpoxyModelWithHolder<EvneBexWallAggregateMessageItem.ViewHolder>() {

    /**
     * Must contain "$key" for any names to be formatted; otherwise the message is empty and
     * expanded is reset to false.
     */
    @EpoxyAttribute
    var template: String? = null

    @EpoxyAttribute
    var imageUrl: String? = null

    /**
     * DoNotHash keeps this out of Epoxy's change detection, so a new summary alone does not mark
     * the model as changed.
     */
    @EpoxyAttribute(DoNotHash)
    var threadSummary: EvneBexThreadSummary? = null

    /**
     * Flipped by the expand indicator; also forced false when the template lacks "$key" or
     * formatting throws.
     */
    @EpoxyAttribute
    var expanded: Boolean = false

    /**
     * Its size picks the layout: one to three members are all linked, more collapse to two names
     * plus a count of the rest.
     */
    @EpoxyAttribute
    var users: Map<String, EvneBexMember> = emptyMap()

    @EpoxyAttribute
    var profilePictureClickedListener: (User) -> Unit = {}

    @EpoxyAttribute
    var userLinkClickListener: (User) -> Unit = {}

    @EpoxyAttribute
    var onClickListener: () -> Unit = {}

    @EpoxyAttribute
    var rowLongClickListener: (View) -> Unit = {}

    @EpoxyAttribute
    var onDoubleTapListener: (EmojiReactionCandidate) -> Unit = {}

    @EpoxyAttribute
    var reactions: List<EvneBexEmojiReaction> = emptyList()

    @EpoxyAttribute
    var onReactionClickedListener: (reactionEmoji: EvneBexEmojiReaction) -> Unit = {}

    @EpoxyAttribute
    var onReactionLongClickedListener: () -> Unit = {}

    override fun bind(holder: ViewHolder) {
        with(holder.binding) {
            val context = root.context
            // Rebuilt on every bind; it takes events only through the GestureTouchListener set on
            // messageText further down.
            val doubleTapListener = GestureDetectorCompat(holder.binding.clubChatImage.context, object: GestureAdapter() {
                override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                    onClickListener()
                    return true
                }
                override fun onDoubleTapEvent(event: MotionEvent): Boolean {
                    // The double-tap event callback also fires for the moves and the lift of the
                    // second tap, so only its down event sends a reaction, once per double tap.
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                        onDoubleTapListener(EmojiReactionCandidate("❤️", "e29da4efb88f"))
                    }
                    return true
                }
            })

            clubChatImage.load(imageUrl, null)

            // A null template leaves message null, which clears messageText.
            val message = template?.let { str ->
                if (str.contains("\$key").not()) {
                    (this@EvneBexWallAggregateMessageItem as EvneBexWallAggregateMessageItem_).expanded(false)
                    return@let ""
                }

                runCatching {
                    // Zero members give an empty message; one to three share the same formatting
                    // call.
                    when (users.size) {
                        0 -> ""
                        1 -> formatMemberLinks(users, context, str, userLinkClickListener)
                        2 -> formatMemberLinks(users, context, str, userLinkClickListener)
                        3 -> formatMemberLinks(users, context, str, userLinkClickListener)
                        else -> {
                            if (!expanded) {
                                val template = context.getString(R.string.social_club_aggregate_message_template_3_users)
                                // The count excludes the two named members: with 5 members the
                                // argument is 3, so the row reads as two names plus "3 others".
                                val others = context.getString(R.string.others, users.values.size - 2)
                                TextUtils.expandTemplate(
                                    template,
                                    users.values.toList()[0].makeBoldedClickableName(context, onClick = userLinkClickListener),
                                    users.values.toList()[1].makeBoldedClickableName(context, onClick = userLinkClickListener),
                                    others.toStyledText(context)
                                )
                            } else {
                                // Shadows the users field; these names get useInAggregate = true
                                // and no click callback.
                                val users = users.entries.map { (_, value) -> value.makeBoldedClickableName(context, useInAggregate = true) }
                                // With names A, B, C, D this gives "A, B, C" for the first slot
                                // and D alone for the second.
                                val userList = users.dropLast(1).distinct().joinTo(SpannableStringBuilder(), ", ")
                                val template = context.getString(R.string.social_club_aggregate_message_template_2_users)
                                // The distinct names before the last, joined by ", ", fill the first template slot
                                // and the last name alone fills the second.
                                TextUtils.expandTemplate(template, userList, users.last())
                            }
                        }
                    }
                }.getOrElse {
                    // Formatting failures fall back to an empty message.
                    Logger.forest.error("Failed to format aggregate message")
                    (this@EvneBexWallAggregateMessageItem as EvneBexWallAggregateMessageItem_).expanded(false)
                    ""
                }
            }
            messageText.text = message
            // The long-click handler receives this model rather than the view.
            messageText.setOnLongClickListener(WallAggregateMessageLongClickListener(this@EvneBexWallAggregateMessageItem))
            messageText.setOnTouchListener(GestureTouchListener(doubleTapListener))

            // Reactions appear only in the expanded state; collapsed rows hide the footer even
            // when reactions exist.
            if (reactions.isNotEmpty() && expanded) {
                emojiFooter.visibility = View.VISIBLE
                // Builds the footer's own models here, one pill per reaction, each id taken from
                // its emojiId.
                emojiFooter.safeWithModels {

                    reactions.forEach { reaction ->

                        val model = ReactionPillItemModel_()
                            .id("reaction_${reaction.emojiId}")
                            .emojiCount(reaction.count)
                            .emoji(reaction.emoji)
                            .userReacted(reaction.includedMe)
                            .onClick {
                                // Each pill captures its own reaction, so the listener learns
                                // which emoji was tapped.
                                onReactionClickedListener(reaction)
                            }
                            .onLongClick {
                                onReactionLongClickedListener()
                            }
                        add(model)
                    }

                }
            } else {
                emojiFooter.visibility = View.GONE
            }


            val threadSummary = this@EvneBexWallAggregateMessageItem.threadSummary
            // The thread summary shows when expanded or when there are three or fewer users.
            if (threadSummary != null && (expanded || users.size <= 3)) {
                holder.binding.threadSummary.show()
                replySummaryText.show()

                // Participants without a photo are skipped; a null participant list counts as
                // empty.
                val userUrls = threadSummary.participants?.mapNotNull { it.photoUrl } ?: emptyList()
                // When no photo URLs exist, userFaces is left as it is rather than hidden.
                if (userUrls.isNotEmpty()) {
                    userFaces.show()
                    userFaces.setFaceUrls(userUrls, ImageCropType.CIRCLE)
                    userFaces.setFaceSize(R.dimen.club_icon_size_small)
                }
                replySummaryText.text = replySummaryText.resources.run {
                    // replyCount both picks the plural form and fills the number in the text.
                    val replyCount = threadSummary.replyCount
                    if (threadSummary.hasUnread) {
                        getQuantityString(R.plurals.social_club_wall_message_thread_summary_template_unread, replyCount, replyCount)
                    } else {
                        getQuantityString(R.plurals.social_club_wall_message_thread_summary_template, replyCount, replyCount)
                    }
                }
            } else {
                holder.binding.threadSummary.hide()
                userFaces.hide()
                replySummaryText.hide()
            }

            with(expandIndicator) {
                val indicatorContext = expandIndicator.context
                // Re-running bind on the same holder redraws the message, footer, summary and
                // indicator for the new state.
                setOnClickListener {
                    expanded = !expanded
                    bind(holder)
                }
                // With three or fewer members every name is already shown, so there is nothing to
                // expand and the root click listener is cleared.
                if (users.size <= 3) {
                    root.setOnClickListener(null)
                    expandIndicator.hide()
                } else {
                    expandIndicator.show()
                    setText(
                        if (expanded) {
                            R.string.social_club_wall_here_now_less
                        } else {
                            R.string.social_club_wall_here_now_view_all
                        }
                    )
                    val icon = when (expanded) {
                        true -> R.drawable.ic_glyph_chevron_up
                        else -> R.drawable.ic_glyph_chevron_down
                    }
                    // Size in dp, converted to pixels below; at a density of 2.0 the icon is 24 by
                    // 24 pixels.
                    val size = 12f
                    // checkNotNull throws IllegalStateException if the drawable cannot be loaded.
                    val drawable = checkNotNull(DrawableResources.Impl.getDrawable(indicatorContext, icon)).apply {
                        setBounds(
                            0,
                            0,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, indicatorContext.resources.displayMetrics).toInt(),
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, indicatorContext.resources.displayMetrics).toInt()
                        )
                    }
                    // Places the chevron at the end side, which follows the layout direction.
                    expandIndicator.setRelativeDrawables(end = drawable)
                }
            }
        }
    }

    /**
     * Holds the view binding that bind reads; it is set when Epoxy attaches the item view.
     */
    class ViewHolder : BaseCoroutineController() {
        lateinit var binding: EvneBexAggregateMessageItemBinding

        override fun bind(itemView: View) {
            binding = EvneBexAggregateMessageItemBinding.bind(itemView)
            // Lets the clickable name spans in the message receive taps.
            binding.messageText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Layout inflated for this model, which ViewHolder.bind wraps in its binding.
     */
    override fun getDefaultLayout(): Int = R.layout.social_club_aggregate_message_item
}
