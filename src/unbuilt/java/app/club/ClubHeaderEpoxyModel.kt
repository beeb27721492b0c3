/*
 * Epoxy model for a club header. Callers set the public fields, and bind copies them onto the
 * views from ClubHeaderHolder, which creates its binding in bindView. Bind also handles the empty
 * cases: it clears the avatar and hides the social-proof views, so a recycled view keeps no
 * leftovers.
 */
package app.club

import android.view.View
import app.avatar.setAvatarImage
import app.ui.banner.BaseCoroutineController
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.feed.server.SocialProof
import com.lanvitia.android.databinding.ClubHeaderBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R

abstract class ClubHeaderEpoxyModel : BaseEpoxyModelWithHolder<ClubHeaderEpoxyModel.ClubHeaderHolder>() {
    var title: String? = null

    var avatarUrl: String? = null

    var onAvatarClick: View.OnClickListener? = null

    var socialProof: SocialProof? = null

    var subtitle: String? = null

    var footer: String? = null

    override fun bind(holder: ClubHeaderHolder) {
        val binding = holder.binding
        // avatarHouse is shown only when avatarUrl is null or empty, which is the same case that
        // clears the avatar below.
        binding.avatarHouse.setVisible(avatarUrl.isNullOrEmpty())
        if (avatarUrl.isNullOrEmpty()) {
            binding.avatar.clear()
            binding.avatar.setSquareness(0.88f)
        } else {
            setAvatarImage(binding.avatar, avatarUrl, title, 0.88f)
        }
        // Set on every bind, so a null onAvatarClick removes any listener from an earlier binding.
        binding.avatar.setOnClickListener(onAvatarClick)

        binding.clubTitle.text = title
        binding.clubSubtitle.text = subtitle
        binding.clubFooter.text = footer

        binding.clubSocialProofFacepile.setVisible(socialProof != null)
        binding.clubSocialProofText.setVisible(socialProof != null)
        socialProof?.let { socialProof ->
            val facepile = binding.clubSocialProofFacepile
            facepile.setFaceUrls(socialProof.faceUrls, socialProof.totalCount)
            facepile.setFaceSize(R.dimen.facepile_avatar_size)

            binding.clubSocialProofText.text = socialProof.text
        }
    }

    class ClubHeaderHolder : BaseCoroutineController() {
        /**
         * Assigned in bindView; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var binding: ClubHeaderBinding
            private set

        override fun bindView(itemView: View) {
            binding = ClubHeaderBinding.bind(itemView)
        }
    }
}
