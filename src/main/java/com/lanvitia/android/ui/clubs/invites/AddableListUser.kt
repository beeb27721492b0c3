package com.lanvitia.android.ui.clubs.invites

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanvitia.android.databinding.AddableListUserBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R

/**
 * A person on the grow-club screen with a button that adds (or nominates) them; once added the
 * button gives way to "Added", and a spinner shows while the request runs. [AddableListUserModel]
 * is its model.
 */
abstract class AddableListUser : EpoxyModelWithHolder<AddableListUser.Holder>() {
    /** Whether the button adds the person at once or nominates them for the admins' approval. */
    enum class AddMethod { ADD, NOMINATE }

    @JvmField var addMethod: AddMethod? = null
    @JvmField var added: Boolean = false
    @JvmField var loading: Boolean = false
    @JvmField var addClickListener: View.OnClickListener? = null
    @JvmField var user: User? = null
    @JvmField var userBio: String? = null
    @JvmField var clickListener: View.OnClickListener? = null
    @JvmField var longClickListener: View.OnLongClickListener? = null

    override fun bind(holder: Holder) = with(holder.binding) {
        this.user.name.text = this@AddableListUser.user?.name
        this.user.username.text = this@AddableListUser.user?.username?.let { "@$it" }
        button.setText(if (addMethod == AddMethod.NOMINATE) R.string.nominate else R.string.add)
        val model = this@AddableListUser
        button.setVisible(!model.added && !model.loading)
        added.setVisible(model.added)
        loading.setVisible(model.loading)
        button.setOnClickListener(addClickListener)
        root.setOnClickListener(clickListener)
    }

    class Holder : ViewHolderBase() {
        lateinit var binding: AddableListUserBinding
        override fun bindView(itemView: View) {
            binding = AddableListUserBinding.bind(itemView)
        }
    }
}
