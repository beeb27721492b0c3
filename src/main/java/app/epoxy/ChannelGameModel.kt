/*
 * Epoxy model that draws one game row from the channel_game layout. The holder binds the views
 * once and rounds the banner image's corners. On each bind, bind copies the banner URL, title,
 * subtitle and click listener onto those views. It also uses showCancel to toggle both the cancel
 * button and the banner border.
 */
package app.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.ui.banner.BaseCoroutineController
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.hideIf
import com.lanvitia.android.extensions.roundCorners
import com.lanvitia.android.extensions.showIf
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.ChannelGameBinding
import images.loadImage

@EpoxyModelClass
abstract class ChannelGameModel : BaseEpoxyModelWithHolder<ChannelGameModel.ChannelGameHolder>() {
  class ChannelGameHolder : BaseCoroutineController() {
    lateinit var binding: ChannelGameBinding

    override fun bindView(itemView: View) {
      binding = ChannelGameBinding.bind(itemView)
      binding.bannerImage.roundCorners(itemView.resources.getDimension(R.dimen.game_image_corner_radius))
    }
  }

  @EpoxyAttribute var bannerUrl: String? = null
  @EpoxyAttribute var title: String? = null
  @EpoxyAttribute var subtitle: String? = null
  @EpoxyAttribute var clickListener: View.OnClickListener? = null
  /**
   * Has to be set before bind runs: bind reads it with !!, so leaving it null throws there.
   */
  @EpoxyAttribute var showCancel: Boolean? = null

  override fun getDefaultLayout(): Int = R.layout.channel_game

  override fun bind(holder: ChannelGameHolder) {
    with(holder) {
      binding.root.setOnClickListener(clickListener)
      binding.bannerImage.loadImage(bannerUrl)
      binding.name.text = title
      binding.subtitle.text = subtitle

      // The subtitle view is hidden when the text is null or empty, so it is shown only when it
      // has content.
      binding.subtitle.hideIf(subtitle.isNullOrEmpty())
      binding.cancelButton.showIf(showCancel!!)
      binding.bannerImageBorder.showIf(showCancel!!)
    }
  }
}
