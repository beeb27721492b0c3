/*
 * Epoxy model for one waitlist row. It binds the avatar, name and subtitle, then shows either an
 * "added by" badge or Welcome and Ignore buttons, depending on isAdded. The holder gets its
 * binding in bindView before bind reads it. Both branches set the visibility and background of
 * each view they change, so a recycled row keeps no look from its previous item.
 */
package jaltalio

import android.view.View
import app.ui.banner.ItemHolder
import app.ui.banner.ShareHelper
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.disable
import com.lanvitia.android.extensions.enable
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.show
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.JaltaLioItemBinding
import yg.loadImage

@EpoxyModelClass
abstract class JaltaLioItem : BaseEpoxyModelWithHolder<JaltaLioItem.WaitlistItemHolder>() {
    @EpoxyAttribute
    var isAdded: Boolean = false

    @EpoxyAttribute
    var isWelcomeDisabled: Boolean = false

    @EpoxyAttribute
    var avatarClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var welcomeClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var ignoreClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var avatarUrl: String = ""

    @EpoxyAttribute
    var userName: String = ""

    @EpoxyAttribute
    var addedByName: String = ""

    @EpoxyAttribute
    var subtitle: String = ""

    override fun bind(holder: WaitlistItemHolder) {
        val context = holder.binding.root.context

        holder.binding.itemAvatar.loadImage(
            avatarUrl,
            userName,
            0.68f
        )

        // A null listener clears any handler left on the avatar by an earlier row.
        holder.binding.itemAvatar.setOnClickListener(avatarClickListener)

        holder.binding.itemName.text = userName
        // Removes every double asterisk, so "Joined **today**" becomes "Joined today"; single
        // asterisks stay.
        holder.binding.itemSubtitle.text = subtitle.replace("**", "")

        if (isAdded) {
            holder.binding.itemWelcome.hide()
            holder.binding.itemIgnore.hide()

            holder.binding.itemAdded.show()
            // addedByName fills the string resource's format argument.
            holder.binding.itemAdded.text = context.resources.getString(R.string.waitlist_you_added, addedByName)

            holder.binding.itemAddedContainer.background = context.getDrawable(R.drawable.common_color_rounded_transparent_with_border)

            // Passing null clears the card fill, leaving the bordered container background
            // visible.
            holder.binding.cardView.setCardBackgroundColor(null)
        } else {
            // A disabled Welcome button also loses its listener, so no stale handler from a
            // recycled row can fire.
            if (isWelcomeDisabled) {
                holder.binding.itemWelcome.disable()
                holder.binding.itemWelcome.setOnClickListener(null)
            } else {
                holder.binding.itemWelcome.enable()
                holder.binding.itemWelcome.setOnClickListener(welcomeClickListener)
            }

            // Ignore keeps its listener whatever isWelcomeDisabled is.
            holder.binding.itemIgnore.setOnClickListener(ignoreClickListener)

            holder.binding.itemWelcome.show()
            holder.binding.itemIgnore.show()

            holder.binding.itemAdded.hide()
            // Cleared so a recycled row does not keep the added-state border.
            holder.binding.itemAddedContainer.background = null

            // Restores the themed surface fill that the added branch cleared.
            holder.binding.cardView.setCardBackgroundColor(
                ShareHelper.getThemeColor(context, R.attr.colorPrimarySurface)
            )
        }
    }

    override fun getDefaultLayout(): Int = R.layout.social_club_waitlist_item

    class WaitlistItemHolder : ItemHolder() {
        /**
         * Assigned in bindView; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: JaltaLioItemBinding

        override fun bindView(itemView: View) {
            binding = JaltaLioItemBinding.bind(itemView)
        }
    }
}
