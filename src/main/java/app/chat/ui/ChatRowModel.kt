/*
 * Epoxy model for one chat line. bind shows the user's avatar, a line joining the name and a
 * suffix, the message and a role badge, then wires up avatar, tap, long-press and touch handling.
 * The touch listener feeds a gesture detector whose onDown moves popupAnchor to the finger. The
 * click handler passes that anchor to onClickAction, so the action gets a view placed where the
 * row was touched. The badge branches set or clear background and tint because a holder is reused
 * across models.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import com.airbnb.epoxy.EpoxyAttribute
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.show
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.chat.databinding.RoomChatRowBinding
import app.prefs.AvatarBinder
import app.gesture.GestureAdapter
import id.NavigationUtils
import pg.highlightName

@EpoxyModelClass
abstract class ChatRowModel : BaseEpoxyModelWithHolder<ChatRowModel.ChatRowHolder>() {
    @EpoxyAttribute
    var user: User? = null

    @EpoxyAttribute
    var speaker: Boolean = false

    @EpoxyAttribute
    var moderator: Boolean = false

    @EpoxyAttribute
    var nameSuffix: CharSequence? = null

    @EpoxyAttribute
    var message: CharSequence? = null

    @EpoxyAttribute
    var avatarClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var onClickAction: ((View) -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(holder: ChatRowHolder) {
        AvatarBinder.bindUser(holder.binding.roomChatImage, user)
        holder.binding.roomChatImage.setOnClickListener(avatarClickListener)

        // The text is "<user name> <suffix>" only when both user and nameSuffix are present, and
        // highlightName gets end equal to the name's length (0 for a null name). For example, name
        // "Ana" and suffix "joined" give "Ana joined" with end 3. Otherwise the suffix alone is
        // shown, and it may be null.
        val name = nameSuffix.let {
            if (user != null && it != null) {
                "${user!!.name} $it".highlightName(holder.binding.root.context, end = user!!.name?.length ?: 0)
            } else it
        }

        holder.binding.roomChatMessage.text = name
        holder.binding.roomChatTime.text = message

        // A new PopupLongClickListener, given this model and the holder, replaces any listener
        // left from an earlier bind.
        holder.binding.root.setOnLongClickListener(
            PopupLongClickListener(
                this,
                holder
            )
        )
        // A tap runs the same action at popupAnchor, which onDown has placed at the touch point.
        holder.binding.root.setOnClickListener { onClickAction?.invoke(holder.binding.popupAnchor) }

        val gdc = GestureDetectorCompat(holder.binding.root.context, object : GestureAdapter() {
            // Moves the popup anchor to where the touch started
            override fun onDown(e: MotionEvent): Boolean {
                holder.binding.popupAnchor.x = e.x
                holder.binding.popupAnchor.y = e.y
                // Returning false means onDown does not itself mark the down event handled,
                // leaving the root's own click and long-click handling free to see it.
                return false
            }
        })

        // Moderator takes precedence over speaker. The moderator badge takes its drawable and tint
        // from theme attributes. The speaker branch clears background and tint so a reused view
        // keeps nothing from a moderator bind.
        if (moderator) {
            holder.binding.endBadge.show()
            holder.binding.endBadge.setBackgroundResource(R.drawable.circle_color_primary)
            holder.binding.endBadge.setImageDrawable(
                NavigationUtils.resolveDrawable(
                    holder.binding.root.context,
                    R.attr.moderatorBadgeDrawable
                )
            )
            holder.binding.endBadge.imageTintList = NavigationUtils.toColorStateList(
                NavigationUtils.resolveColor(holder.binding.root.context, R.attr.moderatorBadgeTintColor)
            )
        } else if (speaker) {
            holder.binding.endBadge.show()
            holder.binding.endBadge.background = null
            holder.binding.endBadge.imageTintList = null
            holder.binding.endBadge.setImageResource(R.drawable.ic_speaker_white)
        } else {
            holder.binding.endBadge.hide()
        }

        // Every touch on the root passes through the detector first, so popupAnchor is already
        // moved on the down event before a click or long-press fires.
        holder.binding.root.setOnTouchListener { _, event -> gdc.onTouchEvent(event) }
    }

    override fun getDefaultLayout(): Int = R.layout.room_chat_row

    class ChatRowHolder : BaseCoroutineController() {
        lateinit var binding: RoomChatRowBinding

        override fun bindView(itemView: View) {
            binding = RoomChatRowBinding.bind(itemView)
        }
    }
}
