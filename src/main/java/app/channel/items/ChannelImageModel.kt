/*
 * Binds one channel image state into a full-width Epoxy row. The image is loaded from the state's
 * URL, with its alternate text as the content description, and an advance button or a loading
 * indicator sits with it. The holder creates the binding and rounds the image corners once per
 * view, and bind applies the per-item state and click callback on every bind.
 */
package app.channel.items

import android.view.View
import app.replay.ChannelImageViewState
import app.ui.handlers.ViewHolderBase
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ChannelImageBinding
import com.lanvitia.android.extensions.roundCorners
import com.lanvitia.android.extensions.setHidden
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import images.loadImage

abstract class ChannelImageModel: BaseEpoxyModelWithHolder<ChannelImageModel.ChannelImageHolder>(), AdvanceableModel{

    @JvmField
    var item: ChannelImageViewState? = null
    @JvmField
    var onAdvanceClick: (() -> Unit)? = null

    override fun bind(holder: ChannelImageHolder) {
        holder.binding.image.loadImage(item?.url, null)
        holder.binding.image.contentDescription = item?.alternateText
        // The == true and != true checks make a null item or a null flag count as false, so the
        // wrapper is visible only for an explicit true.
        holder.binding.buttonWrapper.setVisible(item?.showAdvanceButton == true)
        // The indicator and the advance button get opposite hidden values from the same loading
        // flag, so the two never share a state.
        holder.binding.loadingIndicator.setHidden(item?.showLoadingIndicator != true)
        holder.binding.advanceButton.setHidden(item?.showLoadingIndicator == true)
        holder.binding.advanceButton.setOnClickListener {
            onAdvanceClick?.invoke()
        }
    }

    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int = totalSpanSize

    class ChannelImageHolder: ViewHolderBase() {
        lateinit var binding: ChannelImageBinding

        override fun bindView(itemView: View) {
            binding = ChannelImageBinding.bind(itemView)
            binding.image.roundCorners(itemView.resources.getDimensionPixelSize(R.dimen.game_image_corner_radius).toFloat())
        }
    }
}
