package models

import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.app.R
import com.lanvitia.backchannel.databinding.CreateChatUserItemBinding

/** A user who can be picked: face and name, marked while picked; a tap goes to [clickListener]. */
class SelectableUserModelBuilder : EpoxyModel<View>() {
    private var user: UserInList? = null
    private var selected = false
    private var enabled = true
    private var clickListener: OnModelClickListener<SelectableUserModelBuilder, View>? = null

    fun id(id: Int): SelectableUserModelBuilder = apply { super.id(id.toLong()) }
    fun user(user: UserInList): SelectableUserModelBuilder = apply { this.user = user }
    fun selected(selected: Boolean): SelectableUserModelBuilder = apply { this.selected = selected }
    fun enabled(enabled: Boolean): SelectableUserModelBuilder = apply { this.enabled = enabled }
    fun clickListener(listener: OnModelClickListener<SelectableUserModelBuilder, View>): SelectableUserModelBuilder =
        apply { clickListener = listener }

    override fun getDefaultLayout() = R.layout.create_chat_user_item

    override fun bind(view: View) {
        val binding = CreateChatUserItemBinding.bind(view)
        binding.name.text = user?.name
        binding.avatar.setUser(user)
        binding.remove.isVisible = selected
        view.isSelected = selected
        view.isEnabled = enabled
        view.setOnClickListener { clicked -> clickListener?.onClick(this, view, clicked, 0) }
    }

    // The pick is part of what Epoxy compares, so a row is bound again when it changes.
    override fun equals(other: Any?) =
        other is SelectableUserModelBuilder && super.equals(other) && user == other.user && selected == other.selected && enabled == other.enabled

    override fun hashCode() = 31 * (31 * super.hashCode() + (user?.hashCode() ?: 0)) + selected.hashCode()
}
