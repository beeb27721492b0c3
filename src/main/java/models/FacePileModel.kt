package models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.app.R

/** The first few of a section's members and how many more there are (channel_user_facepile). */
class FacePileModel : EpoxyModel<View>() {
    private var users: List<UserInChannel> = emptyList()
    private var otherCount = 0

    fun userFacePile(users: List<UserInChannel>) = apply {
        onMutation()
        this.users = users
    }

    fun otherCount(count: Int) = apply {
        onMutation()
        otherCount = count
    }

    override fun getDefaultLayout() = R.layout.channel_user_facepile

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.count)!!.text = (users.map { it.displayName } + "+$otherCount").joinToString(", ")
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount

    override fun equals(other: Any?) = other is FacePileModel && super.equals(other) && users == other.users && otherCount == other.otherCount

    override fun hashCode() = (31 * super.hashCode() + users.hashCode()) * 31 + otherCount
}
