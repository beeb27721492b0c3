/*
 * Shows one paid house membership as an image, a name and an expiration text. The holder creates
 * the view binding once per view, and bind fills that binding from the membership attribute.
 */
package payments.membership

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.payments.databinding.PaidHouseMembershipItemBinding
import com.lanvitia.web3.data.models.local.user.PaidHouseMembership
import images.loadImage

@EpoxyModelClass
abstract class PaidHouseMembershipItemModel : EpoxyModelWithHolder<PaidHouseMembershipItemModel.PaidHouseMembershipItemHolder>() {

    @EpoxyAttribute var membership: PaidHouseMembership? = null

    override fun bind(holder: PaidHouseMembershipItemHolder) {
        // When membership is null nothing is written, so the views keep whatever they showed
        // before.
        membership?.let { paidHouseMembership ->
            holder.binding.subscriptionImage.loadImage(paidHouseMembership.imageUrl, null)
            holder.binding.subscriptionTitle.text = paidHouseMembership.name
            // The expiration value is shown as given, with no formatting here.
            holder.binding.expirationDate.text = paidHouseMembership.expiration
        }
    }

    override fun getDefaultLayout(): Int = R.layout.paid_house_membership_item

    /**
     * Keeps the binding so that each bind reuses it instead of looking the views up again.
     */
    class PaidHouseMembershipItemHolder : EpoxyHolder() {

        /**
         * Set in bindView(), which must run before bind() reads it.
         */
        lateinit var binding: PaidHouseMembershipItemBinding

        override fun bindView(itemView: View) {
            binding = PaidHouseMembershipItemBinding.bind(itemView)
        }
    }
}
