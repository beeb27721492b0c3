package models

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanvitia.android.extensions.setVisibleIf
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.JaltaLioItemBinding
import images.loadImage

/**
 * One person on a house's waitlist (WaitlistEvneBexFragment): their picture (a tap opens their profile), name and
 * username, with Welcome and Ignore, or "Added" once let in. Welcome is off while the viewer has no invites left.
 */
@EpoxyModelClass
abstract class WaitlistMemberModel : EpoxyModelWithHolder<WaitlistMemberModel.Holder>() {

    @EpoxyAttribute
    var name: String = ""

    @EpoxyAttribute
    var username: String = ""

    @EpoxyAttribute
    var avatarUrl: String = ""

    @EpoxyAttribute
    @JvmField var isAdded: Boolean = false

    @EpoxyAttribute
    @JvmField var isWaitlistEmpty: Boolean = false

    @EpoxyAttribute(DoNotHash)
    var shadowListener: View.OnClickListener? = null

    @EpoxyAttribute(DoNotHash)
    var eventClickListener: View.OnClickListener? = null

    @EpoxyAttribute(DoNotHash)
    var actionClickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.social_club_waitlist_item

    override fun bind(holder: Holder) {
        val binding = holder.binding
        binding.itemAvatar.setFallbackText(name)
        binding.itemAvatar.loadImage(avatarUrl.ifEmpty { null })
        binding.itemAvatar.setOnClickListener(shadowListener)
        binding.itemTitle.text = name
        binding.itemDetailsText.text = "@$username"
        binding.itemAdded.setVisibleIf(isAdded)
        binding.itemWelcome.setVisibleIf(!isAdded)
        binding.itemIgnore.setVisibleIf(!isAdded)
        binding.itemWelcome.isEnabled = !isWaitlistEmpty
        binding.itemWelcome.setOnClickListener(eventClickListener)
        binding.itemIgnore.setOnClickListener(actionClickListener)
    }

    class Holder : ViewHolderBase() {
        lateinit var binding: JaltaLioItemBinding

        override fun bindView(itemView: View) {
            binding = JaltaLioItemBinding.bind(itemView)
        }
    }
}
