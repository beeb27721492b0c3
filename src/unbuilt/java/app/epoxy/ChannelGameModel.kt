package app.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.hideIf
import com.lanvitia.android.extensions.setCornerRadius
import com.lanvitia.android.extensions.showIf
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.ChannelGameBinding
import id.loadImage

/**
 * Row for a game, showing a banner, title, optional subtitle and cancel state.
 */
abstract class ChannelGameModel : BaseEpoxyModelWithHolder<ChannelGameModel.ChannelGameHolder>() {
  class ChannelGameHolder : EpoxyHolder() {
    lateinit var binding: ChannelGameBinding

    override fun bindView(itemView: View) {
      binding = ChannelGameBinding.bind(itemView)
      binding.bannerImage.setCornerRadius(itemView.resources.getDimensionPixelSize(R.dimen.game_image_corner_radius))
    }
  }

  @EpoxyAttribute var bannerUrl: String? = null
  @EpoxyAttribute var title: String? = null
  @EpoxyAttribute var subtitle: String? = null
  @EpoxyAttribute var clickListener: View.OnClickListener? = null
  /**
   * Must be set before bind; a null value throws at the `!!`.
   */
  @EpoxyAttribute var showCancel: Boolean? = null

  override val layout: Int = R.layout.channel_game

  override fun bind(holder: ChannelGameHolder) {
    with(holder) {
      binding.root.setOnClickListener(clickListener)
      binding.bannerImage.loadImage(bannerUrl)
      binding.name.text = title
      binding.subtitle.text = subtitle

      binding.subtitle.hideIf(subtitle.isNullOrEmpty())
      // The cancel button and the banner border are always shown or hidden together.
      binding.cancelButton.showIf(showCancel!!)
      binding.bannerImageBorder.showIf(showCancel!!)
    }
  }
}
