/*
 * Binds a tile whose avatar is set to 0.88 squareness, the same value the club grid tiles use.
 * Taps anywhere on the tile go to onClick. The holder keeps the view binding created from the item
 * view, and bind reads that binding, so the holder must assign it first.
 */
package app.epoxy.models

import android.view.View
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ViewCreateClubInProfileBinding

@EpoxyModelClass
abstract class CreateClubInProfileModel :
    BaseEpoxyModelWithHolder<CreateClubInProfileModel.CreateClubInProfileHolder>() {
    @EpoxyAttribute
    var onClick: View.OnClickListener? = null

    override fun bind(holder: CreateClubInProfileHolder) {
        holder.binding.avatar.setSquareness(0.88f)
        holder.binding.root.setOnClickListener(onClick)
    }

    class CreateClubInProfileHolder : BaseCoroutineController() {
        lateinit var binding: ViewCreateClubInProfileBinding

        override fun bind(itemView: View) {
            binding = ViewCreateClubInProfileBinding.bind(itemView)
        }
    }
}
