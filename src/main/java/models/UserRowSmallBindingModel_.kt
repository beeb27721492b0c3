package models

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.shared.ui.AvatarView
import com.lanvitia.app.R

/** A small user row of a pick list (user_row_small): face and name, a check while picked; a tap goes to [selectListener]. */
class UserRowSmallBindingModel_ : EpoxyModel<View>() {
    private var user: BasicUser? = null
    private var selected = false
    private var selectListener: View.OnClickListener? = null

    fun id(id: Int): UserRowSmallBindingModel_ = apply { super.id(id.toLong()) }
    fun user(user: BasicUser): UserRowSmallBindingModel_ = apply { this.user = user }
    fun selected(selected: Boolean): UserRowSmallBindingModel_ = apply { this.selected = selected }
    fun selectListener(listener: View.OnClickListener): UserRowSmallBindingModel_ = apply { selectListener = listener }

    override fun getDefaultLayout() = R.layout.user_row_small

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.name).text = user?.name
        view.findViewById<AvatarView>(R.id.avatar).setUser(user)
        view.findViewById<View>(R.id.check).isVisible = selected
        view.isSelected = selected
        view.setOnClickListener(selectListener)
    }

    // The pick is part of what Epoxy compares, so a row is bound again when it changes.
    override fun equals(other: Any?) =
        other is UserRowSmallBindingModel_ && super.equals(other) && user == other.user && selected == other.selected

    override fun hashCode() = 31 * (31 * super.hashCode() + (user?.hashCode() ?: 0)) + selected.hashCode()
}
