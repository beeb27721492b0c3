/*
 * Binds a game card row with a banner image, title, author, description and footer. The holder
 * inflates the binding once, makes links in the author text tappable and rounds the banner
 * corners. Each bind then copies the Epoxy attributes into those views.
 */
package app.ui.rows

import android.text.method.LinkMovementMethod
import android.view.View
import app.images.loadImage
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyAttribute
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.roundCorners
import com.lanvitia.android.extensions.setHidden
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.ChannelGameCardBinding

abstract class GameCardModel : BaseEpoxyModelWithHolder<GameCardModel.GameCardHolder>() {

    override fun getDefaultLayout(): Int = R.layout.channel_game_card

    @EpoxyAttribute
    var bannerUrl: String? = null

    @EpoxyAttribute
    var title: CharSequence? = null

    @EpoxyAttribute
    var description: CharSequence? = null

    @EpoxyAttribute
    var author: CharSequence? = null

    @EpoxyAttribute
    var footer: CharSequence? = null

    /**
     * The title is always shown, but author, description and footer are hidden when null or empty.
     * Each of these views is set on every bind, so a recycled view never keeps the previous card's
     * text or visibility.
     */
    override fun bind(holder: GameCardHolder) {
        holder.binding.bannerImage.loadImage(bannerUrl, null)
        holder.binding.title.text = title
        holder.binding.author.text = author
        holder.binding.author.setHidden(author.isNullOrEmpty())
        holder.binding.description.text = description
        holder.binding.description.setHidden(description.isNullOrEmpty())
        holder.binding.footer.text = footer
        holder.binding.footer.setHidden(footer.isNullOrEmpty())
    }

    class GameCardHolder : BaseCoroutineController() {
        lateinit var binding: ChannelGameCardBinding

        /**
         * These settings are made here, once per view rather than on every bind, because they do
         * not depend on the model's attributes.
         */
        override fun bind(itemView: View) {
            binding = ChannelGameCardBinding.bind(itemView)
            binding.author.movementMethod = LinkMovementMethod.getInstance()
            binding.bannerImage.roundCorners(itemView.resources.getDimensionPixelSize(R.dimen.game_image_corner_radius))
        }
    }
}
