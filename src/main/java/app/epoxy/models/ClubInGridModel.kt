/*
 * Fills a club tile in a grid from Epoxy attributes: the avatar or its placeholder, the name, the
 * member count, an optional join button, one end badge, a subtitle and an optional social proof
 * row. The holder creates the view binding in bindView, and bind reads it after that, so bind must
 * never run before bindView. Each optional part has a branch that hides or clears it. That way a
 * reused view never keeps the previous club's button, badge or image.
 */
package app.epoxy.models

import android.view.View
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.feed.server.SocialProof
import com.lanvitia.android.databinding.ViewClubInGridBinding
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.hideIf
import com.lanvitia.android.extensions.setVisibleIf
import com.lanvitia.android.extensions.show
import com.lanvitia.app.R
import numbers.formatCount
import styling.loadAvatar
import images.showFeaturedBadge
import images.showVerifiedBadge
import java.util.Locale

@EpoxyModelClass(layout = R.layout.view_club_in_grid)
abstract class ClubInGridModel : BaseEpoxyModelWithHolder<ClubInGridModel.ClubInGridHolder>() {
    @EpoxyAttribute
    var clubName: String? = null

    @EpoxyAttribute
    var avatarUrl: String? = null

    @EpoxyAttribute
    var numMembers: Int = 0

    @EpoxyAttribute
    open var isVerified: Boolean = false

    @EpoxyAttribute
    open var isFeatured: Boolean = false

    @EpoxyAttribute
    var subtitle: String? = null

    @EpoxyAttribute
    var socialProof: SocialProof? = null

    @EpoxyAttribute
    var onClick: View.OnClickListener? = null

    @EpoxyAttribute
    var showJoinButton: Boolean = false

    @EpoxyAttribute
    var joinButtonText: String? = null

    @EpoxyAttribute
    var onJoinClick: View.OnClickListener? = null

    override fun bind(holder: ClubInGridHolder) {
        // avatarHouse is visible exactly when the URL is null or empty, which is the same test
        // that skips the avatar load below.
        holder.binding.avatarHouse.setVisibleIf(avatarUrl.isNullOrEmpty())

        if (!avatarUrl.isNullOrEmpty()) {
            holder.binding.avatar.loadAvatar(
                avatarUrl,
                clubName,
                0.88f
            )
        } else {
            // Clearing removes an image left by an earlier bind of this reused view. The 0.88f
            // squareness matches the loaded case, so the tile keeps the same shape either way.
            holder.binding.avatar.clear()
            holder.binding.avatar.setSquareness(0.88f)
        }

        holder.binding.root.setOnClickListener(onClick)
        // clubName is passed to the format string as it is, even when it is null.
        holder.binding.root.contentDescription = holder.binding.root.resources
            .getString(R.string.cd_club_name, clubName)

        holder.binding.clubName.text = clubName
        // The plural form is chosen from the raw numMembers, and formatCount supplies the number
        // that is shown. For example, 1 selects the singular form. The whole result is lowercased
        // in the device's default locale.
        holder.binding.clubCount.text = holder.binding.root.resources
            .getQuantityString(R.plurals.num_members, numMembers,
                formatCount(numMembers)).lowercase(Locale.getDefault())

        // When the button is hidden, its listener and text stay as they were and are set again on
        // the next bind that shows it.
        if (showJoinButton) {
            holder.binding.joinButton.show()
            holder.binding.joinButton.setOnClickListener(onJoinClick)
            holder.binding.joinButton.text = joinButtonText
        } else {
            holder.binding.joinButton.hide()
        }

        // A verified club takes precedence. If isVerified and isFeatured are both true, only the
        // verified badge is shown.
        if (isVerified) {
            holder.binding.endBadge.show()
            showVerifiedBadge(holder.binding.endBadge)
        } else if (isFeatured) {
            holder.binding.endBadge.show()
            showFeaturedBadge(holder.binding.endBadge)
        } else {
            holder.binding.endBadge.hide()
        }

        holder.binding.subtitle.text = subtitle
        holder.binding.socialProof.root.setVisibleIf(socialProof != null)
        // The member count gives way to the social proof row.
        holder.binding.clubCount.hideIf(socialProof != null)
        socialProof?.let {
            holder.binding.socialProof.facePile.setFaceUrls(it.imageUrls, it.imageCropType)
            holder.binding.socialProof.socialProofText.text = it.text
            // A plain float assigned to textSize is read as scaled pixels (sp).
            holder.binding.socialProof.socialProofText.textSize = 12f
        }
    }

    /**
     * The binding is lateinit and is assigned once per item view in bindView.
     */
    class ClubInGridHolder : BaseCoroutineController() {
        lateinit var binding: ViewClubInGridBinding

        override fun bindView(itemView: View) {
            binding = ViewClubInGridBinding.bind(itemView)
        }
    }
}
