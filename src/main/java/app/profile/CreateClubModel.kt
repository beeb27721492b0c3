/*
 * Epoxy model for a single tappable row in the profile list. bind sets the avatar view's
 * squareness and hands the model's clickListener to the row root. The holder supplies the view
 * binding that bind reads.
 */
package app.profile

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.app.R
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ViewCreateClubInProfileBinding

@EpoxyModelClass(layout = R.layout.view_create_club_in_profile)
abstract class CreateClubModel : BaseEpoxyModelWithHolder<CreateClubModel.CreateClubHolder>() {
    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: CreateClubHolder) {
        holder.binding.avatar.setSquareness(0.88f)

        // Passing a null clickListener removes any listener set by an earlier bind of this view.
        holder.binding.root.setOnClickListener(clickListener)
    }

    class CreateClubHolder : ViewHolderBase() {
        lateinit var binding: ViewCreateClubInProfileBinding

        override fun bindView(itemView: View) {
            binding = ViewCreateClubInProfileBinding.bind(itemView)
        }
    }
}
