/*
 * Inflates the facepile layout into this view and keeps its binding. The bindUser member extension
 * is callable only within FacePile's scope and fills any AvatarView from a User.
 */
package com.lanvitia.android.ui.channels.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.lanvitia.android.databinding.FacepileBinding
import com.lanvitia.android.shared.ui.AvatarView
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import common.core.util.ext.AvatarUtils

class FacePile @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayout(context, attributeSet, 0) {
    val binding: FacepileBinding

    init {
        View.inflate(context, R.layout.facepile, this)
        // Binding must follow the inflate, because it looks up the inflated children under this
        // view.
        binding = FacepileBinding.bind(this)
    }

    // Shows the user's initials and avatar, or hides the view when there is no user.
    fun AvatarView.bindUser(user: User?) {
        if (user != null) {
            visibility = View.VISIBLE
            // A null name leaves the text empty rather than showing stale initials.
            text = user.name?.let { AvatarUtils.initials(it) } ?: ""
            AvatarUtils.loadAvatar(this, user.photoUrl(), null, 2)
            return
        }
        // GONE also frees the avatar's layout space.
        visibility = View.GONE
    }
}
