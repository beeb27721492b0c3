/*
 * Epoxy row for a completed profile-setup step: bind() writes title into the view and attaches
 * onActionClick to the whole row. holder.binding is lateinit, so bindView() must have run on the
 * getDefaultLayout view before bind() reads it.
 */
package app.profilesetup

import android.view.View
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyAttribute
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.lib.profile_setup.databinding.ViewProfileSetupActionCompletedBinding

abstract class ProfileSetupActionCompletedModel : BaseEpoxyModelWithHolder<ProfileSetupActionCompletedModel.ActionCompletedHolder>() {
    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var onActionClick: View.OnClickListener? = null

    override fun bind(holder: ActionCompletedHolder) {
        holder.binding.title.text = title
        // A null onActionClick replaces any listener left from the row's earlier binding.
        holder.binding.rootView.setOnClickListener(onActionClick)
    }

    class ActionCompletedHolder : BaseCoroutineController() {
        lateinit var binding: ViewProfileSetupActionCompletedBinding
        override fun bindView(itemView: View) {
            binding = ViewProfileSetupActionCompletedBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.view_profile_setup_action_completed
}
