package com.lanvitia.android.ui.channels.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.databinding.ChannelInviteBarBinding
import com.lanvitia.android.extensions.withModels
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
// waits for the invite bar's touch listener and models: import listeners.InviteBarTouchListener

class ChannelInviteBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, DEFAULT_VALUE) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    internal val binding: ChannelInviteBarBinding

    internal var expanded: Boolean = false

    var users: List<User> = emptyList()
    var selectedUsers: Set<User> = emptySet()

    var onInviteClick: (() -> Unit)? = null
    var onUserClick: ((UserInList) -> Unit)? = null
    var onContactClick: ((ContactUserInList) -> Unit)? = null

    init {
        View.inflate(context, R.layout.channel_invite_bar, this)
        binding = ChannelInviteBarBinding.bind(this)
        // Horizontal and not reversed, so the first user sits at the start edge.
        binding.usersList.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
        // The touch listener receives this bar, so it can act on the bar itself.
        // waits for the invite bar's touch listener and models: setOnTouchListener(InviteBarTouchListener(context, this))
        // Reads the callback at click time, so it may be set after construction. Nothing happens
        // while it is null.
        // waits for the invite bar's touch listener and models: binding.addUserIcon.setOnClickListener { onInviteClick?.invoke() }

        // Models are built from users and selectedUsers. Assigning either property runs no code in
        // this class.
        // waits for the invite bar's touch listener and models: binding.usersList.withModels(InviteBarModelsBuilder(bar = this))
    }
}
