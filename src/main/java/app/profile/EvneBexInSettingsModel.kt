/*
 * Epoxy model for one EvneBex row in settings: bind loads imageUrl into colorSchemeImage, sets its
 * name and colour scheme, shows clubName and wires the card click. bindView must run first, since
 * it fills the lateinit binding, clips the card and rounds the image with the small radius.
 */
package app.profile

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ViewEvneBexInSettingsBinding
import com.lanvitia.app.R
import id.NavigationUtils

@EpoxyModelClass
abstract class EvneBexInSettingsModel :
  BaseEpoxyModelWithHolder<EvneBexInSettingsModel.EvneBexInSettingsHolder>() {
  @EpoxyAttribute
  var imageUrl: String? = null

  @EpoxyAttribute
  var clubName: String? = null

  @EpoxyAttribute
  var onClickListener: View.OnClickListener? = null

  /** The number the placeholder's colours are picked by (the club's id), as bind reads it. */
  @EpoxyAttribute
  var colorScheme: Long = 0

  override fun bind(holder: EvneBexInSettingsHolder) {
    NavigationUtils.loadImage(
      view = holder.binding.colorSchemeImage,
      url = imageUrl,
      transitionName = null
    )

    holder.binding.colorSchemeImage.name = clubName.orEmpty()
    holder.binding.colorSchemeImage.setColoredSchemeFor(colorScheme)
    holder.binding.evneBexName.text = clubName

    // Set on every bind, null included, so a recycled row drops the listener of the item it showed
    // before.
    holder.binding.root.setOnClickListener(onClickListener)
  }

  class EvneBexInSettingsHolder : ViewHolderBase() {
    lateinit var binding: ViewEvneBexInSettingsBinding

    override fun bindView(itemView: View) {
      binding = ViewEvneBexInSettingsBinding.bind(itemView)

      // Clip the card's content to its outline.
      binding.root.clipToOutline = true

      binding.colorSchemeImage.roundCorners(
        itemView.resources.getDimension(R.dimen.small_rounded_rectange_radius)
      )
    }
  }

  /**
   * The layout must contain the views ViewEvneBexInSettingsBinding expects, or bind in bindView
   * throws.
   */
  override fun getDefaultLayout(): Int = R.layout.view_social_club_in_settings
}
