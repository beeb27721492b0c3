/*
 * Renders one chat wall message as an Epoxy model: the ViewHolder sets up its view binding once
 * per view, and bind() fills that binding from the model's open properties each time the row is
 * bound. bind() sets the avatar, name, linkified text, the first preview image, a thread reply
 * summary, a reactions footer and the pin/expand control. It also wires touch handling that turns
 * single taps, double taps and long presses into calls to the listener properties. For pinned
 * rows, bind() calls itself again once the collapsed text has been measured for truncation, and
 * the expand toggle rebinds in the same way.
 */
package com.lanvitia.dralerex.ui.viewholder

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
// AvatarView.setUser: import avatar.setUser
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.core.ui.SafeFlexboxLayoutManager
import com.lanvitia.android.data.models.local.feed.server.ImageCropType
import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.data.models.local.social_club.message.ChatImages
import com.lanvitia.android.data.models.local.social_club.message.EvneBexThreadSummary
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.roundCorners
import com.lanvitia.android.extensions.safeWithModels
import com.lanvitia.android.extensions.setVisibleOrGone
import com.lanvitia.android.extensions.setVisibleOrInvisible
import com.lanvitia.android.extensions.show
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.EvneBexMessageBinding
import com.facebook.imageutils.AppHelpers
import emoji.EmojiReactionCandidate
import app.gesture.GestureAdapter
import images.loadImage
import com.lanvitia.android.ui.views.setRelativeDrawables
import app.ui.feed.RoundedCornersTransformation

@EpoxyModelClass
abstract class EvneBexWallMessage : BaseEpoxyModelWithHolder<EvneBexWallMessage.ViewHolder>() {
    /**
     * Holds the per-view state that must outlive each bind, and bindView runs before any bind()
     * that reads binding or defaultMessageColors.
     */
    class ViewHolder : BaseCoroutineController() {
        lateinit var binding: EvneBexMessageBinding

        lateinit var defaultMessageColors: ColorStateList

        @SuppressLint("ClickableViewAccessibility")
        override fun bindView(itemView: View) {
            binding = EvneBexMessageBinding.bind(itemView)
            // Keeps the layout's original text colors so that a recycled row gets them back when a
            // later model has no textColor.
            defaultMessageColors = binding.clubChatMessage.textColors

            // Rounds the highlight background with a 10dp radius converted to pixels, so it is
            // 20px on a screen with density 2.
            binding.highlightedBackground.roundCorners(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, itemView.context.resources.displayMetrics)
            )

            // The reactions footer uses a flexbox layout manager so its reaction pills can flow
            // across several lines.
            binding.emojiFooter.layoutManager = SafeFlexboxLayoutManager(binding.root.context)
        }
    }

    override fun getDefaultLayout() = R.layout.social_club_message

    open var user: User? = null

    open var time: CharSequence? = null

    open var message: CharSequence? = null

    open var textColor: Int? = null

    open var secondaryMessage: CharSequence? = null

    open var highlighted = false

    open var showBadge = false

    open var chatImages: ChatImages? = null

    open var pinned = false

    open var expanded = false

    /**
     * Has three states: null means the collapsed text has not been measured yet, and true or false
     * is the measured result; bind() measures only while it is null.
     */
    open var truncated: Boolean? = null

    open var threadSummary: EvneBexThreadSummary? = null
    open var reactions: List<EvneBexEmojiReaction> = emptyList()

    open var timestamp: Long? = null

    open var rowLongClickListener: (View) -> Unit = {}

    open var chatImageClickedListener: (chatImages: ChatImages) -> Unit = {}

    open var onClickListener: (() -> Unit) = {}

    open var onReactionClickedListener: (reactionsCount: EvneBexEmojiReaction) -> Unit = {}

    open var onReactionLongClickedListener: () -> Unit = {}

    open var onDoubleTapListener: (EmojiReactionCandidate) -> Unit = {}

    open var profilePictureClickedListener: (User) -> Unit = {}

    open var dimmed: Boolean = false

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun bind(holder: EvneBexWallMessage.ViewHolder) {
        val context = holder.binding.root.context
        // A pinned row counts as pinned only while collapsed: pinned=true with expanded=false
        // hides the thread summary, image and reactions, while expanding shows them again.
        val isPinned = pinned && !expanded

        // Set the user name (title)
        holder.binding.clubChatImage.setUser(user)
        holder.binding.clubChatName.text = user?.name
        // Set the body (text)
        holder.binding.clubChatMessageTime.text = time
        // A null message becomes an empty spannable, and Linkify adds spans only for web URLs.
        val linkifiedMessage = SpannableString(message ?: "")
        Linkify.addLinks(linkifiedMessage, Linkify.WEB_URLS)
        holder.binding.clubChatMessage.text = linkifiedMessage
        // Marks which model the text view currently shows.
        holder.binding.clubChatMessage.tag = this

        holder.binding.clubChatMessage.setVisibleOrGone(!message.isNullOrEmpty())
        holder.binding.clubChatSecondaryMessage.setVisibleOrGone(!secondaryMessage.isNullOrEmpty())
        holder.binding.clubChatSecondaryMessage.text = secondaryMessage

        // Are we highlighting?
        holder.binding.highlightedBackground.setVisibleOrInvisible(highlighted)

        // Thread Icon
        holder.binding.badge.setVisibleOrGone(showBadge)

        holder.binding.threadSummary.setVisibleOrGone(threadSummary != null && !isPinned)

        // Only the preview of the first image is shown, and it needs both a URL and dimensions.
        val image = chatImages?.images?.getOrNull(0)?.preview
        val imageUrl = image?.url
        val imageDimensions = image?.dimensions
        if (chatImages != null && imageUrl != null && imageDimensions != null && !isPinned) {
            /* waits for the image sizing helper (AppHelpers.p, in no file)
            val sizes = AppHelpers.p(
                holder.binding.chatImageContainer,
                imageDimensions
            )
            holder.binding.chatImageContainer.layoutParams.apply {
                width = sizes.width
                height = sizes.height
            } */
            val radius = holder.binding.chatImage.resources.getDimension(R.dimen.chat_image_radius)
            holder.binding.chatImageContainer.show()
            val drawable = holder.binding.chatImage.drawable
            val existing = holder.binding.chatImage.tag
            // The view's tag stores the URL without its query, so "a.jpg?w=100" and "a.jpg?w=200"
            // both map to "a.jpg", and rebinding with either one does not reload an image that is
            // already shown.
            val targetImageUrl = imageUrl.substringBefore("?")
            val shouldChange = targetImageUrl != existing
            if (drawable == null || shouldChange) {
                holder.binding.chatImage.tag = targetImageUrl
                holder.binding.chatImage.loadImage(
                    imageUrl
                ) {
                    // The compiled noFade flag (c) and transform (f); the compiled a() names no
                    // call that can be told apart here: requestCreator.a()
                    noFade()
                    transform(RoundedCornersTransformation(radius))
                }
            }
        } else {
            // Clearing the tag forces a reload the next time this recycled view gets an image.
            holder.binding.chatImage.tag = null
            holder.binding.chatImageContainer.hide()
        }

        threadSummary?.let {
            holder.binding.replySummaryText.show()
            // Only reply authors that have a photo URL contribute faces, and if none do, the face
            // strip is hidden.
            val images = it.evneBexUsers?.mapNotNull { user ->
                user.photoUrl
            } ?: emptyList()

            if (images.isNotEmpty()) {
                holder.binding.userFaces.show()
                holder.binding.userFaces.setFaceUrls(
                    images, ImageCropType.CIRCLE
                )
                holder.binding.userFaces.setFaceSize(R.dimen.club_icon_size_small)
            } else {
                holder.binding.userFaces.hide()
            }
            // Count is passed twice: once to pick the plural form and once as the format argument.
            holder.binding.replySummaryText.text = if (it.unread) {
                holder.binding.replySummaryText.resources.getQuantityString(
                    R.plurals.social_club_wall_message_thread_summary_template_unread,
                    it.count,
                    it.count
                )
            } else {
                holder.binding.replySummaryText.resources.getQuantityString(
                    R.plurals.social_club_wall_message_thread_summary_template,
                    it.count,
                    it.count
                )
            }
        } ?: run {
            holder.binding.replySummaryText.hide()
            holder.binding.userFaces.hide()
        }

        // When null, the color from the layout is used.
        textColor?.let {
            holder.binding.clubChatMessage.setTextColor(it)
        } ?: holder.binding.clubChatMessage.setTextColor(holder.defaultMessageColors)

        holder.binding.clubChatImage.setOnClickListener {
            // With no user, the tap does nothing.
            profilePictureClickedListener(user ?: return@setOnClickListener)
        }

        holder.binding.pinnedMessage.setVisibleOrGone(pinned)
        holder.binding.pin.setVisibleOrGone(pinned)

        if (pinned) {
            val hasReactions = reactions.isNotEmpty()
            val hasThread = threadSummary != null
            val hasImage = imageUrl != null

            // An unmeasured truncation (null) counts as not truncated, so "view all" can appear
            // before measurement only because of reactions, a thread or an image.
            val truncatedText = truncated ?: false
            // For example, a pinned message with one reaction and no thread, image or truncation
            // still gets the control, since the reaction is hidden while it is collapsed.
            val enableViewAll = hasReactions || hasThread || hasImage || truncatedText

            holder.binding.expandLessMore.setVisibleOrGone(pinned && enableViewAll)

            holder.binding.clubChatMessage.ellipsize = TextUtils.TruncateAt.END
            // Collapsed pinned text is limited to two lines and ends in an ellipsis, while
            // expanded text has no limit.
            holder.binding.clubChatMessage.maxLines = if (expanded) Integer.MAX_VALUE else 2

            holder.binding.expandLessMore.setText(
                if (expanded) R.string.social_club_wall_here_now_less
                else R.string.social_club_wall_here_now_view_all
            )
            val icon = if (expanded) R.drawable.ic_glyph_chevron_up else R.drawable.ic_glyph_chevron_down
            val drawable = requireNotNull(ContextCompat.getDrawable(context, icon))
            // The chevron is sized at 18dp in pixels, so 36×36 at density 2, because a drawable
            // needs bounds before it is set as a compound drawable.
            drawable.setBounds(0, 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, context.resources.displayMetrics).toInt(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, context.resources.displayMetrics).toInt())
            holder.binding.expandLessMore.setRelativeDrawables(end = drawable)

            holder.binding.expandLessMore.setOnClickListener {
                // Resetting truncated to null makes the rebind measure again once the row is
                // collapsed, since a measurement taken while expanded would not apply.
                expanded = !expanded
                truncated = null
                bind(holder)
            }
            val textView = holder.binding.clubChatMessage
            // If the text is already laid out, truncation is measured right away; otherwise it is
            // measured after the next layout. Setting truncated to a non-null value is what stops
            // the nested bind(holder) from measuring again.
            if (ViewCompat.isLaidOut(textView) && !textView.isLayoutRequested) {
                if (!expanded && truncated == null) {
                    truncated = isTextTruncated(textView)
                    holder.binding.clubChatMessage.movementMethod = LinkMovementMethod.getInstance()
                    bind(holder)
                }
            } else {
                textView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, p1: Int, p2: Int, p3: Int, p4: Int, p5: Int, p6: Int, p7: Int, p8: Int) {
                        // The listener removes itself, so it runs at most once per registration.
                        view.removeOnLayoutChangeListener(this)
                        // The tag check skips the work when the recycled text view now shows a
                        // different model, or when the state has changed since the listener was
                        // added.
                        if (view.tag === this@EvneBexWallMessage && !expanded && truncated == null) {
                            truncated = isTextTruncated(view as TextView)
                            holder.binding.clubChatMessage.movementMethod = LinkMovementMethod.getInstance()
                            bind(holder)
                        }
                    }
                })
            }
        } else {
            holder.binding.expandLessMore.hide()
            // Non-pinned rows must undo the two-line limit that a recycled pinned row may have
            // left.
            holder.binding.clubChatMessage.maxLines = Integer.MAX_VALUE
        }

        // Handles gestures on the text views: a single tap calls onClickListener only when the row
        // is not highlighted.
        val clickListener = GestureDetectorCompat(
            holder.binding.clubChatImage.context,
            object : GestureAdapter() {
                override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                    return if (!highlighted) {
                        onClickListener()
                        true
                    } else {
                        false
                    }
                }

                override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
                    // A double tap always reacts with the heart emoji, whatever is under the
                    // finger, once: on the second tap's down event.
                    if (e?.actionMasked == MotionEvent.ACTION_DOWN) onDoubleTapListener(
                        EmojiReactionCandidate("❤️", emojiId = "e29da4efb88f")
                    )
                    return true
                }

                // Each touch-down moves view3 to the touch point, and long presses pass view3 to
                // rowLongClickListener as the anchor. Returning false leaves the down event
                // unconsumed, so the view's own long-press handling still gets it.
                override fun onDown(e: MotionEvent?): Boolean {
                    holder.binding.view3.x = e?.x ?: 0f
                    holder.binding.view3.y = e?.y ?: 0f
                    return false
                }
            }
        )
        // Does the same for the chat image, but a single tap opens chatImages instead of the row
        // click.
        val imageClickListener = GestureDetectorCompat(
            holder.binding.clubChatImage.context,
            object : GestureAdapter() {
                override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                    return if (!highlighted) {
                        chatImages?.let { chatImageClickedListener(it) }
                        true
                    } else {
                        false
                    }
                }

                override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
                    if (e?.actionMasked == MotionEvent.ACTION_DOWN) onDoubleTapListener(EmojiReactionCandidate("❤️", emojiId = "e29da4efb88f"))
                    return true
                }

                override fun onDown(e: MotionEvent?): Boolean {
                    holder.binding.view3.x = e?.x ?: 0f
                    holder.binding.view3.y = e?.y ?: 0f
                    return false
                }
            }
        )
        // These four views share the text gesture detector and the long-press action, so a tap on
        // any of them behaves like a tap on the message.
        arrayOf<View>(
            holder.binding.clubChatName,
            holder.binding.clubChatMessage,
            holder.binding.clubChatMessageTime,
            holder.binding.threadSummary
        ).forEach {
            it.setOnLongClickListener { _ ->
                // Generate a row clicked from this long press
                rowLongClickListener(holder.binding.view3)
                true
            }
            // The touch listener returns whatever the detector returns, so events it does not
            // consume still reach the view's normal click and long-click handling.
            it.setOnTouchListener { _, event -> clickListener.onTouchEvent(event) }
        }

        holder.binding.chatImage.setOnLongClickListener {
            rowLongClickListener(holder.binding.view3)
            true
        }
        holder.binding.chatImage.setOnTouchListener { _, event -> imageClickListener.onTouchEvent(event) }

        if (reactions.isNotEmpty() && !isPinned) {
            holder.binding.emojiFooter.isVisible = true

            // Builds one pill per reaction, with an Epoxy id made from the emojiId; the pill is
            // marked selected when includedMe is true.
            holder.binding.emojiFooter
                .safeWithModels {
                    reactions.forEach {
                        reactionPillItem {
                            this.id("reaction_${it.emojiId}")
                            this.count(it.count)
                            this.label(it.emoji)
                            this.selected(it.includedMe)
                            this.onClickListener {
                                onReactionClickedListener(
                                    it
                                )
                            }
                            this.onLongClickListener { onReactionLongClickedListener() }
                        }
                    }
                }
        } else {
            holder.binding.emojiFooter.isVisible = false
        }

        // Pinned rows get link handling in the truncation step instead, after the measurement has
        // been taken.
        if (!pinned) {
            holder.binding.clubChatMessage.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Compares the text held by the layout with the view's full text as strings, and any
     * difference counts as truncated; the view must have a layout, so it is called only after
     * layout has run.
     */
    fun isTextTruncated(textView: TextView): Boolean {
        return textView.layout.text.toString() != textView.text.toString()
    }
}
