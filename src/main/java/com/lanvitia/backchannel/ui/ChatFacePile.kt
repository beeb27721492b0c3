package com.lanvitia.backchannel.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.backchannel.databinding.ChatFacepileBinding

/** Up to four overlapping avatars of a chat's (or a room's) people, the first one in front. */
class ChatFacePile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding: ChatFacepileBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.chat_facepile, this, true)
        binding = ChatFacepileBinding.bind(this)
    }

    fun setAvatars(users: List<User>) {
        listOf(binding.face1, binding.face2, binding.face3, binding.face4).forEachIndexed { i, face ->
            face.isVisible = i < users.size
            face.setUser(users.getOrNull(i))
        }
        binding.face1EndBadge.isVisible = false
    }
}
