/*
 * Epoxy model for an EvneBex row on a profile: bind loads imageUrl into colorSchemeImage, sets its
 * name and colour scheme, shows clubName and attaches the click listener to the card root. The
 * holder's bindView must run before bind, as it fills the lateinit binding, clips the card to its
 * outline and rounds the image with the large radius.
 */
package app.profile

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ViewEvneBexInProfileBinding
import com.lanvitia.app.R
import id.NavigationUtils

@EpoxyModelClass
abstract class EvneBexInProfileModel :
  BaseEpoxyModelWithHolder<EvneBexInProfileModel.EvneBexInProfileHolder>() {
  @EpoxyAttribute
  var imageUrl: String? = null

  @EpoxyAttribute
  var clubName: String? = null

  @EpoxyAttribute
  var onClickListener: View.OnClickListener? = null

  override fun bind(holder: EvneBexInProfileHolder) {
    NavigationUtils.loadImage(
      view = holder.binding.colorSchemeImage,
      url = imageUrl,
      transitionName = null
    )

    holder.binding.colorSchemeImage.name = clubName.orEmpty()
    holder.binding.colorSchemeImage.setColoredSchemeFor(colorScheme)
    holder.binding.evneBexName.text = clubName
    // Set on every bind, null included, so a recycled view drops the listener of the item it
    // showed before.
    holder.binding.root.setOnClickListener(onClickListener)
  }

  class EvneBexInProfileHolder : ViewHolderBase() {
    lateinit var binding: ViewEvneBexInProfileBinding

    override fun bindView(itemView: View) {
      binding = ViewEvneBexInProfileBinding.bind(itemView)

      // Clip the card's content to its outline.
      binding.root.clipToOutline = true

      binding.colorSchemeImage.roundCorners(
        itemView.resources.getDimension(R.dimen.large_rounded_rectange_radius)
      )
    }
  }

  override fun getDefaultLayout(): Int = R.layout.view_social_club_in_profile
}
