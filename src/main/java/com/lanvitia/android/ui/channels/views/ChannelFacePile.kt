/*
 * Shows up to three user avatars in a row, plus a plural content description of the room.
 * bindFacepile maps users by index onto three fixed avatar views and hands each one to bindUser,
 * which hides any slot without a user. Only the first avatar gets a theme background color, set at
 * construction.
 */
package com.lanvitia.android.ui.channels.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.lanvitia.android.databinding.ChannelFacepileBinding
import com.lanvitia.android.shared.ui.AvatarView
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import app.ui.banner.ShareHelper
import viewutils.formatDisplayName
import images.loadImage

class ChannelFacePile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val binding: ChannelFacepileBinding

    init {
        View.inflate(context, R.layout.channel_facepile, this)
        binding = ChannelFacepileBinding.bind(this)
        binding.face1.setAvatarBackgroundColor(ShareHelper.getThemeColor(context, R.attr.channelCollapsedBottomButtonBackgroundColor))
    }

    /**
     * Hides the view for a null user. Otherwise it shows the view, uses the formatted name (empty
     * if the name is null) as fallback text, and loads photoUrl.
     */
    fun bindUser(view: AvatarView, user: User?) {
        if (user == null) {
            view.isVisible = false
            return
        }
        view.isVisible = true
        view.setFallbackText((user.name ?: "").formatDisplayName())
        view.loadImage(user.photoUrl, null)
    }

    /** The first three of [users] (the room's speakers); [count] is how many are in the room. */
    fun bindFacepile(users: List<User>, count: Int) {
        listOf(binding.face1, binding.face2, binding.face3).forEachIndexed { index, face -> bindUser(face, users.getOrNull(index)) }
        // With users [A, B] and count 5, the third face is hidden above. The description receives
        // "A, B" and 5, and 5 also picks the plural form.
        contentDescription = resources.getQuantityString(R.plurals.room_facepile_description, count, users.take(3).joinToString { it.name.orEmpty() }, count)
    }
}
