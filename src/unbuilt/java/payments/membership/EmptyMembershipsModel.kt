package payments.membership

import android.view.View
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.y_2
import com.lanvitia.app.R
import com.lanvitia.payments.databinding.EmptyMembershipsItemBinding

/**
 * Static placeholder row; it has no attributes to bind.
 */
@EpoxyModelClass
abstract class EmptyMembershipsModel : y_2<EmptyMembershipsModel.EmptyMembershipsHolder>() {
    override fun i(): Int = R.layout.empty_memberships_item

    class EmptyMembershipsHolder : BaseCoroutineController() {
        override fun a(itemView: View) {
            // The result is not kept; ViewBinding's bind still throws if the layout's views are
            // missing.
            EmptyMembershipsItemBinding.bind(itemView)
        }
    }
}
