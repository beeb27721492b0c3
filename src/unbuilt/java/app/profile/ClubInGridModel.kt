/*
 * Epoxy model for a club cell in a grid. Each @EpoxyAttribute property takes part in the model's
 * diffing, and bind copies the properties onto the views of a ViewClubInGridBinding held by
 * ClubInGridHolder. The holder must have run bindView before bind, since binding is lateinit. The
 * avatar, join button, badge and social proof each set both their shown and hidden states from a
 * single condition.
 */
package app.profile

import android.view.View
import app.ui.handlers.ViewHolderBase
import badges.setTopBadge
import badges.setVerifiedBadge
import com.airbnb.epoxy.EpoxyAttribute
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.feed.server.SocialProof
import com.lanvitia.android.databinding.ViewClubInGridBinding
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setGone
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.show
import com.lanvitia.app.R
import common.formatCount
import common.setAvatar
import java.util.Locale

abstract class ClubInGridModel : BaseEpoxyModelWithHolder<ClubInGridModel.ClubInGridHolder>() {
    @EpoxyAttribute
    var clubName: String? = null

    @EpoxyAttribute
    var avatarUrl: String? = null

    @EpoxyAttribute
    var memberCount: Int = 0

    @EpoxyAttribute
    var hasVerifiedBadge: Boolean = false

    @EpoxyAttribute
    var hasTopBadge: Boolean = false

    @EpoxyAttribute
    var subtitle: String? = null

    @EpoxyAttribute
    var socialProof: SocialProof? = null

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var hasJoinButton: Boolean = false

    @EpoxyAttribute
    var joinButtonText: String? = null

    @EpoxyAttribute
    var joinClickListener: View.OnClickListener? = null

    override fun bind(holder: ClubInGridHolder) {
        with(holder.binding) {
            // With no avatar URL, the placeholder is shown and the avatar is cleared. Otherwise
            // setAvatar draws the image and is also given the club name.
            avatarHouse.setVisible(avatarUrl.isNullOrEmpty())

            if (avatarUrl.isNullOrEmpty()) {
                avatar.clear()
                avatar.setSquareness(0.88f)
            } else {
                avatar.setAvatar(avatarUrl, this@ClubInGridModel.clubName, 0.88f)
            }

            root.setOnClickListener(clickListener)
            // Inside with(binding), clubName, subtitle and socialProof refer to the binding's
            // views, so the model's own properties are reached through this@ClubInGridModel.
            root.contentDescription = root.resources.getString(R.string.cd_club_name, this@ClubInGridModel.clubName)
            clubName.text = this@ClubInGridModel.clubName
            // memberCount selects the plural form and formatCount supplies the number shown. The
            // whole string is then lowercased in the default locale.
            clubCount.text = root.resources.getQuantityString(R.plurals.num_members, memberCount, formatCount(memberCount)).lowercase(Locale.getDefault())

            if (hasJoinButton) {
                joinButton.show()
                joinButton.setOnClickListener(joinClickListener)
                joinButton.text = joinButtonText
            } else {
                joinButton.hide()
            }

            // Verified takes precedence over top: with both flags true, only the verified badge is
            // set, and with neither the badge is hidden.
            if (hasVerifiedBadge) {
                endBadge.show()
                endBadge.setVerifiedBadge()
            } else if (hasTopBadge) {
                endBadge.show()
                endBadge.setTopBadge()
            } else {
                endBadge.hide()
            }

            subtitle.text = this@ClubInGridModel.subtitle

            // The same null test on socialProof drives both views, so the proof row and the member
            // count are switched together.
            socialProof.root.setVisible(this@ClubInGridModel.socialProof != null)
            clubCount.setGone(this@ClubInGridModel.socialProof != null)
            this@ClubInGridModel.socialProof?.let { proof ->
                socialProof.avatarView.setAvatars(proof.imageUrls, proof.imageCropType)
                socialProof.text.text = proof.text
                // The proof text size is set to 12 on every bind that has a proof.
                socialProof.text.setTextSize(12f)
            }
        }
    }

    class ClubInGridHolder : ViewHolderBase() {
        lateinit var binding: ViewClubInGridBinding

        override fun bindView(itemView: View) {
            binding = ViewClubInGridBinding.bind(itemView)
        }
    }
}
