package com.lanvitia.dralerex.ui.lounges.view

import android.view.View
import app.prefs.AvatarBinder
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanvitia.android.extensions.setVisibleIf
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.UserInLoungeCardBinding
import lounge.LoungeCardItem.LoungeUserItem

/**
 * One person on the lounge card (EvneBexLoungeCardView): their picture, a muted speaker with the mic-off badge, a
 * speaking one with the speaker indicator. Its generated LoungeUserModel_ is the row the card builds.
 */
@EpoxyModelClass
abstract class LoungeUserModel : EpoxyModelWithHolder<LoungeUserModel.Holder>() {

    @EpoxyAttribute
    var item: LoungeUserItem? = null

    @EpoxyAttribute(DoNotHash)
    var clickListener: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.user_in_lounge_card

    override fun bind(holder: Holder) {
        val speaker = item as? LoungeUserItem.Speaker
        AvatarBinder.bindAvatar(holder.binding.userImage, item?.user)
        holder.binding.badge.setImageResource(R.drawable.ic_glyph_mic_off)
        holder.binding.badge.setVisibleIf(speaker?.isMuted == true)
        holder.binding.speakerIndicator.setVisibleIf(speaker?.isSpeaking == true)
        holder.binding.root.setOnClickListener { clickListener?.invoke() }
    }

    class Holder : ViewHolderBase() {
        lateinit var binding: UserInLoungeCardBinding

        override fun bindView(itemView: View) {
            binding = UserInLoungeCardBinding.bind(itemView)
        }
    }
}
