/*
 * Epoxy model for a completed profile-setup step. bindView caches the view binding in the holder,
 * and each bind then writes the title and attaches the click listener to the row's root.
 */
package app.profile.setup

import com.lanvitia.app.R
import android.view.View
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ViewProfileSetupActionCompletedBinding

@EpoxyModelClass(layout = R.layout.view_profile_setup_action_completed)
abstract class ProfileSetupActionCompletedModel :
    BaseEpoxyModelWithHolder<ProfileSetupActionCompletedModel.CompletedHolder>() {

    @EpoxyAttribute
    var title: String? = null

    /**
     * With DoNotHash, a new listener instance alone does not count as a model change, so a rebuilt
     * lambda does not force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: CompletedHolder) = with(holder.binding) {
        // The qualified this picks the model's title, because the binding's own title view is also
        // in scope here.
        title.text = this@ProfileSetupActionCompletedModel.title

        // A null listener replaces any listener left over from an earlier use of the recycled
        // view.
        root.setOnClickListener(clickListener)
    }

    class CompletedHolder : ViewHolderBase() {
        lateinit var binding: ViewProfileSetupActionCompletedBinding

        override fun bindView(itemView: View) {
            binding = ViewProfileSetupActionCompletedBinding.bind(itemView)
        }
    }
}
