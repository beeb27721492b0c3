/*
 * Epoxy model for a chat line saying that a user shared the room. bind writes the name followed by
 * the shared_this_room string, an optional message, a source line whose form depends on the
 * message type, and a role badge. As in the plain chat row, a gesture detector's onDown moves
 * popupAnchor to the touch point, and both tap and long-press pass that anchor to their actions.
 * Each branch rewrites or hides the views it owns, because a holder can be rebound to another
 * model.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import com.airbnb.epoxy.EpoxyAttribute
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.channel.ChatMessageType
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.show
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.chat.databinding.RoomChatSharedRowBinding
import app.prefs.AvatarBinder
import app.gesture.GestureAdapter
import pg.highlightName

@EpoxyModelClass
abstract class ChatSharedRowModel : BaseEpoxyModelWithHolder<ChatSharedRowModel.ChatSharedRowHolder>() {
    @EpoxyAttribute
    var user: User? = null

    @EpoxyAttribute
    var speaker: Boolean = false

    @EpoxyAttribute
    var moderator: Boolean = false

    @EpoxyAttribute
    var message: CharSequence? = null

    @EpoxyAttribute
    var sourceName: CharSequence? = null

    @EpoxyAttribute
    var messageType: ChatMessageType? = null

    @EpoxyAttribute
    var avatarClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var onLongClickAction: ((View) -> Unit)? = null

    @EpoxyAttribute
    var onClickAction: ((View) -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(holder: ChatSharedRowHolder) {
        AvatarBinder.bindUser(holder.binding.roomChatImage, user)
        holder.binding.roomChatImage.setOnClickListener(avatarClickListener)

        // With no user, roomChatShared is cleared so no text from a previously bound model remains.
        if (user != null) {
            // end marks where the name stops in the joined string. For example, name "Ana" gives
            // end 3, before the space and the appended string, and a null name gives 0.
            val name = "${user!!.name} ${holder.binding.root.context.getString(R.string.shared_this_room)}".highlightName(
                holder.binding.root.context,
                end = user!!.name?.length ?: 0
            )
            holder.binding.roomChatShared.text = name
        } else {
            holder.binding.roomChatShared.text = null
        }

        // A null or empty message hides the view. Its old text stays but is not visible, and the
        // next non-empty bind overwrites it.
        if (message.isNullOrEmpty()) {
            holder.binding.roomChatMessage.hide()
        } else {
            holder.binding.roomChatMessage.text = message
            holder.binding.roomChatMessage.show()
        }

        // Only FACEBOOK and TWITTER show a platform logo and a "<sourceName> · <label>" line,
        // where the label is shared_via formatted with that platform's string. Any other type,
        // null included, shows sourceName alone and hides the logo.
        when (messageType) {
            ChatMessageType.FACEBOOK -> {
                holder.binding.sharedDestinationLogo.setImageResource(R.drawable.ic_glyph_facebook)
                val originLabel = holder.binding.root.context.getString(R.string.shared_via, holder.binding.root.context.getString(R.string.shared_on_facebook))
                // A null sourceName is rendered as empty text.
                holder.binding.roomChatTimeShare.text = "${sourceName ?: ""} · $originLabel"
                holder.binding.sharedDestinationLogo.show()
            }
            ChatMessageType.TWITTER -> {
                holder.binding.sharedDestinationLogo.setImageResource(R.drawable.ic_glyph_twitter)
                val originLabel = holder.binding.root.context.getString(R.string.shared_via, holder.binding.root.context.getString(R.string.shared_on_twitter))
                holder.binding.roomChatTimeShare.text = "${sourceName ?: ""} · $originLabel"
                holder.binding.sharedDestinationLogo.show()
            }
            else -> {
                holder.binding.roomChatTimeShare.text = sourceName
                holder.binding.sharedDestinationLogo.hide()
            }
        }

        // Returning true consumes the long press, so Android does not also deliver a click when
        // the finger lifts.
        holder.binding.root.setOnLongClickListener {
            onLongClickAction?.invoke(holder.binding.popupAnchor)
            true
        }
        holder.binding.root.setOnClickListener { onClickAction?.invoke(holder.binding.popupAnchor) }

        val gdc = GestureDetectorCompat(holder.binding.root.context, object : GestureAdapter() {
            // Moves the popup anchor to where the touch started
            override fun onDown(e: MotionEvent): Boolean {
                holder.binding.popupAnchor.x = e.x
                holder.binding.popupAnchor.y = e.y
                // Returning false keeps onDown from marking the down event handled, so the root's
                // own click and long-click detection still runs.
                return false
            }
        })

        // Moderator takes precedence over speaker. Unlike the plain chat row, the badge drawable
        // is looked up directly from the theme here and drawn untinted.
        if (moderator) {
            holder.binding.endBadge.show()
            holder.binding.endBadge.setBackgroundResource(R.drawable.circle_color_primary)
            // Resolve the themed moderator badge drawable
            val context = holder.binding.root.context
            val value = TypedValue()
            // resolveRefs is true so that value.resourceId names the final drawable. A theme
            // without moderatorBadgeDrawable leaves it 0, and check then throws
            // IllegalStateException naming the attribute.
            context.theme.resolveAttribute(R.attr.moderatorBadgeDrawable, value, true)
            val resourceId = value.resourceId
            check(resourceId != 0) {
                "No drawable found with id: " + context.resources.getResourceName(R.attr.moderatorBadgeDrawable)
            }
            holder.binding.endBadge.setImageDrawable(ContextCompat.getDrawable(context, resourceId))
            // Clearing the tint makes the drawable show in its own colors.
            holder.binding.endBadge.imageTintList = null
        } else if (speaker) {
            holder.binding.endBadge.show()
            // Clearing background and tint undoes what a moderator bind left on a reused view.
            holder.binding.endBadge.background = null
            holder.binding.endBadge.imageTintList = null
            holder.binding.endBadge.setImageResource(R.drawable.ic_speaker_white)
        } else {
            holder.binding.endBadge.hide()
        }

        // Every touch on the root passes through the detector first, so popupAnchor is moved on
        // the down event before the click or long-click handler passes it on.
        holder.binding.root.setOnTouchListener { _, event -> gdc.onTouchEvent(event) }
    }

    override fun getDefaultLayout(): Int = R.layout.room_chat_shared_row

    class ChatSharedRowHolder : BaseCoroutineController() {
        lateinit var binding: RoomChatSharedRowBinding

        override fun bindView(itemView: View) {
            binding = RoomChatSharedRowBinding.bind(itemView)
        }
    }
}
