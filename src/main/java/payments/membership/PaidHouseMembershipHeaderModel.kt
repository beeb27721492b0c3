/*
 * Shows the fixed paid house membership header layout. The model declares no attributes, so every
 * bind shows the same header.
 */
package payments.membership

import android.view.View
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.payments.databinding.PaidHouseMembershipHeaderBinding

@EpoxyModelClass
abstract class PaidHouseMembershipHeaderModel : BaseEpoxyModelWithHolder<PaidHouseMembershipHeaderModel.PaidHouseMembershipHeaderHolder>() {
    override fun getDefaultLayout(): Int = R.layout.paid_house_membership_header

    class PaidHouseMembershipHeaderHolder : BaseCoroutineController() {
        override fun bindView(itemView: View) {
            // The result is not kept, because no view in the header is set from code.
            PaidHouseMembershipHeaderBinding.bind(itemView)
        }
    }
}
