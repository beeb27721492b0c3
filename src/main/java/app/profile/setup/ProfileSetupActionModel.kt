/*
 * Epoxy model for a profile-setup step row with a title, an optional message, and click and
 * long-click handlers. The holder caches the view binding, and each bind pushes all four
 * attributes onto it.
 */
package app.profile.setup

import com.lanvitia.app.R
import android.view.View
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ViewProfileSetupActionBinding
import com.lanvitia.android.extensions.setVisible

@EpoxyModelClass(layout = R.layout.view_profile_setup_action)
abstract class ProfileSetupActionModel : BaseEpoxyModelWithHolder<ProfileSetupActionModel.ActionHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var message: String? = null

    /**
     * DoNotHash leaves the listeners out of change detection, so a fresh lambda by itself does not
     * rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var longClickListener: View.OnLongClickListener? = null

    override fun bind(holder: ActionHolder) = with(holder.binding) {
        title.text = this@ProfileSetupActionModel.title
        message.text = this@ProfileSetupActionModel.message
        // The message view is hidden for null or an empty string and shown for any other text,
        // including whitespace-only text.
        message.setVisible(!this@ProfileSetupActionModel.message.isNullOrEmpty())

        root.setOnClickListener(clickListener)
        // Binding null here replaces a listener left from a previous use of the recycled view, for
        // both click and long click.
        root.setOnLongClickListener(longClickListener)
    }

    class ActionHolder : ViewHolderBase() {
        lateinit var binding: ViewProfileSetupActionBinding

        override fun bindView(itemView: View) {
            binding = ViewProfileSetupActionBinding.bind(itemView)
        }
    }
}
