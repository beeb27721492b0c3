/*
 * Epoxy row with a single start-room button whose label, click handler and loading state come from
 * the model. While loading, the loading view is visible and the button is dimmed.
 */
package app.fendalin

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.setDimmed
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.EmptyRoomItemBinding
import app.ui.handlers.ViewHolderBase
import id.NavigationUtils

@EpoxyModelClass
abstract class EmptyRoomModel : BaseEpoxyModelWithHolder<EmptyRoomModel.EmptyRoomHolder>() {

    class EmptyRoomHolder : ViewHolderBase() {
        override fun bindView(itemView: View) {
            binding = EmptyRoomItemBinding.bind(itemView)
        }

        lateinit var binding: EmptyRoomItemBinding
    }

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var title: CharSequence? = null

    @EpoxyAttribute
    var loading: Boolean = false

    override fun bind(holder: EmptyRoomHolder) {
        with(holder.binding) {
            startRoom.setOnClickListener(clickListener)
            startRoom.text = title
            // The this@EmptyRoomModel qualifier is required because, inside with(binding), the
            // bare name loading refers to the binding's view, not the Boolean attribute.
            loading.setVisible(this@EmptyRoomModel.loading)
            startRoom.setDimmed(this@EmptyRoomModel.loading)
            // The text color is resolved from the current theme's primary text color on each bind.
            startRoom.setTextColor(NavigationUtils.resolveColor(root.context, android.R.attr.textColorPrimary))
        }
    }

    override fun getDefaultLayout(): Int = R.layout.empty_room_item
}
