/*
 * Fills an explore upsell row with a title, the call-to-action button text and eight avatar/badge
 * slots. Slot n shows items[n]: entries after the eighth are ignored, and slots with no item are
 * hidden along with their badge. The avatar container and the button share one click listener.
 * bindAvatar picks how each slot is drawn from the item's type.
 */
package app.feed.items3

import android.view.View
import androidx.core.view.isGone
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.feed.server.ExploreUpsellItem
import com.lanvitia.android.data.models.local.feed.server.ExploreUpsellItemType
import com.lanvitia.android.shared.ui.AvatarView
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.BrowseExploreUpsellBinding
import id.NavigationUtils

@EpoxyModelClass
abstract class ExploreUpsellModel : BaseEpoxyModelWithHolder<ExploreUpsellModel.Holder>() {

  @EpoxyAttribute
  var title: String? = null

  @EpoxyAttribute
  var subtitle: String? = null

  @EpoxyAttribute
  var onClickListener: View.OnClickListener? = null

  @EpoxyAttribute
  var items: List<ExploreUpsellItem>? = null

  override fun e(holder: Holder) {
    // An empty or null title clears whatever text the recycled view already shows.
    if ((title ?: "").isNotEmpty()) {
      holder.binding.title.text = title
    } else {
      holder.binding.title.text = ""
    }

    // An empty or null subtitle leaves the button text as it was, unlike the title.
    if ((subtitle ?: "").isNotEmpty()) {
      holder.binding.ctaButton.text = subtitle
    }

    holder.binding.avatarContainer.setOnClickListener(onClickListener)
    holder.binding.ctaButton.setOnClickListener(onClickListener)

    // With three items, getOrNull returns null for indexes 3 to 7, so slots four to eight take the
    // hiding branch; null items hides all eight.
    bindAvatar(holder.binding.avatar1, items?.getOrNull(0), holder.binding.badge1)
    bindAvatar(holder.binding.avatar2, items?.getOrNull(1), holder.binding.badge2)
    bindAvatar(holder.binding.avatar3, items?.getOrNull(2), holder.binding.badge3)
    bindAvatar(holder.binding.avatar4, items?.getOrNull(3), holder.binding.badge4)
    bindAvatar(holder.binding.avatar5, items?.getOrNull(4), holder.binding.badge5)
    bindAvatar(holder.binding.avatar6, items?.getOrNull(5), holder.binding.badge6)
    bindAvatar(holder.binding.avatar7, items?.getOrNull(6), holder.binding.badge7)
    bindAvatar(holder.binding.avatar8, items?.getOrNull(7), holder.binding.badge8)
  }

  // Shows the item in the avatar slot; a missing or unusable item hides the slot and its badge.
  fun bindAvatar(avatarView: AvatarView, item: ExploreUpsellItem?, badge: View) {
    // The badge is made visible first because an earlier call may have hidden it; only the hiding
    // branches set it gone again.
    badge.isGone = false
    when (item?.itemType) {
      // A non-null itemType implies a non-null item, so the item!! below cannot throw here; the
      // two image branches differ only in their last argument.
      ExploreUpsellItemType.PhotoUrl -> {
        avatarView.isGone = false
        NavigationUtils.loadImageWithName(avatarView, item!!.photoUrl, item.name, 0.68f)
      }
      ExploreUpsellItemType.ClubLogo -> {
        avatarView.isGone = false
        NavigationUtils.loadImageWithName(avatarView, item!!.photoUrl, item.name, 0.88f)
      }
      // A club-name item is shown only if its name is non-empty; its photo is loaded and its name
      // is set as avatar text.
      ExploreUpsellItemType.ClubName -> {
        if ((item!!.name ?: "").isNotEmpty()) {
          avatarView.isGone = false
          NavigationUtils.loadImage(avatarView, item.photoUrl, null)
          avatarView.setText(item.name ?: "")
          avatarView.setSquareness(0.88f)
        } else {
          avatarView.isGone = true
          badge.isGone = true
        }
      }
      else -> {
        avatarView.isGone = true
        badge.isGone = true
      }
    }
  }

  override fun i() = R.layout.browse_explore_upsell

  class Holder : w4.e() {
    /**
     * This is set in a(view) from the inflated view and must exist before e reads it.
     */
    lateinit var binding: BrowseExploreUpsellBinding

    override fun a(view: View) {
      binding = BrowseExploreUpsellBinding.bind(view)
    }
  }
}
