/*
 * Shows a fixed empty-memberships layout. The model declares no attributes, so every bind shows
 * the same content.
 */
package payments.membership

import android.view.View
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.payments.databinding.EmptyMembershipsItemBinding

@EpoxyModelClass
abstract class EmptyMembershipsModel : BaseEpoxyModelWithHolder<EmptyMembershipsModel.EmptyMembershipsHolder>() {
    override fun getDefaultLayout(): Int = R.layout.empty_memberships_item

    class EmptyMembershipsHolder : BaseCoroutineController() {
        override fun bindView(itemView: View) {
            // The binding is created and not kept, because this model fills nothing in the layout.
            EmptyMembershipsItemBinding.bind(itemView)
        }
    }
}
