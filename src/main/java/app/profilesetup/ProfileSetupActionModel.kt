/*
 * Epoxy row for a pending profile-setup step, with a title, an optional message and two click
 * targets: the whole row triggers onActionClick and the menu view triggers onDismissClick. As with
 * the other setup rows, bind() reads the lateinit binding, so bindView() must have run first.
 */
package app.profilesetup

import android.view.View
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyAttribute
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.lib.profile_setup.databinding.ViewProfileSetupActionBinding

abstract class ProfileSetupActionModel : BaseEpoxyModelWithHolder<ProfileSetupActionModel.ActionHolder>() {
    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var message: String? = null
    @EpoxyAttribute var onActionClick: View.OnClickListener? = null
    @EpoxyAttribute var onDismissClick: View.OnClickListener? = null

    override fun bind(holder: ActionHolder) {
        holder.binding.title.text = title
        holder.binding.message.text = message

        // The message line is only shown when there is text for it
        holder.binding.message.setVisible(message.isNullOrEmpty().not())

        holder.binding.rootView.setOnClickListener(onActionClick)
        // Menu clicks go to onDismissClick rather than onActionClick, and a null value clears the
        // menu's listener on a reused view.
        holder.binding.menu.setOnClickListener(onDismissClick)
    }

    class ActionHolder : BaseCoroutineController() {
        lateinit var binding: ViewProfileSetupActionBinding
        override fun bindView(itemView: View) {
            binding = ViewProfileSetupActionBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.view_profile_setup_action
}
