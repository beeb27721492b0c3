package com.lanvitia.android.ui.channels.dalbeto

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.shared.ui.AvatarView
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R

/** One raised hand in the queue: the user, and the button that invites them to speak. */
@EpoxyModelClass(layout = R.layout.raised_hands_user_item)
abstract class RaisedHandUserModel : EpoxyModel<View>() {
    @EpoxyAttribute
    lateinit var user: User

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var inviteClickListener: View.OnClickListener? = null

    override fun bind(view: View) {
        view.findViewById<AvatarView>(R.id.avatar).setUser(user)
        view.findViewById<TextView>(R.id.name).text = user.name
        view.findViewById<View>(R.id.invite_button).setOnClickListener(inviteClickListener)
    }

    override fun unbind(view: View) {
        view.findViewById<View>(R.id.invite_button).setOnClickListener(null)
    }
}
