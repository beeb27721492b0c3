package epoxy

import android.view.View
import app.prefs.AvatarBinder
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanvitia.android.extensions.setVisibleIf
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.UserItemWithPresenceBinding
import com.lanvitia.pubsub.dralerex.client.EvneBexUser

/**
 * A member in the wall's presence row (PresenceModelsController): their picture, with the online dot while they were
 * active within the house's online timeout.
 */
@EpoxyModelClass
abstract class SocialClubPresenceModel : EpoxyModelWithHolder<SocialClubPresenceModel.Holder>() {

    @EpoxyAttribute
    var user: EvneBexUser? = null

    @EpoxyAttribute
    @JvmField var isSpeaking: Boolean = false

    @EpoxyAttribute(DoNotHash)
    var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.user_item_with_presence

    override fun bind(holder: Holder) {
        AvatarBinder.bindAvatar(holder.binding.userImage, user)
        holder.binding.userImage.contentDescription = user?.name
        holder.binding.badge.setVisibleIf(isSpeaking)
        holder.binding.root.setOnClickListener(clickListener)
    }

    class Holder : ViewHolderBase() {
        lateinit var binding: UserItemWithPresenceBinding

        override fun bindView(itemView: View) {
            binding = UserItemWithPresenceBinding.bind(itemView)
        }
    }
}
