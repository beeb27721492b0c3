/*
 * Binds a card showing a banner image, a title and optional author, description and footer text
 * into the channel_game_card layout. The holder binds the layout once per view, makes links in the
 * author text tappable and rounds the image corners. Then bind fills in the values on each use and
 * collapses each optional text view whose value is null or empty.
 */
package app.clubhouse.models

import android.text.method.LinkMovementMethod
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.roundCorners
import com.lanvitia.android.extensions.setGoneIf
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.ChannelGameCardBinding
import id.NavigationUtils

@EpoxyModelClass
abstract class ChannelGameCardModel : BaseEpoxyModelWithHolder<ChannelGameCardModel.ChannelGameCardHolder>() {

    @EpoxyAttribute var imageUrl: String? = null
    @EpoxyAttribute var title: CharSequence? = null
    @EpoxyAttribute var description: CharSequence? = null
    @EpoxyAttribute var author: CharSequence? = null
    @EpoxyAttribute var footer: CharSequence? = null

    override fun bind(holder: ChannelGameCardHolder) {
        NavigationUtils.loadImage(holder.binding.bannerImage, imageUrl, null)
        holder.binding.name.text = title
        holder.binding.author.text = author
        // The title stays visible even when empty, while author, description and footer collapse
        // with setGoneIf when null or empty.
        holder.binding.author.setGoneIf(author.isNullOrEmpty())
        holder.binding.description.text = description
        holder.binding.description.setGoneIf(description.isNullOrEmpty())
        holder.binding.footer.text = footer
        holder.binding.footer.setGoneIf(footer.isNullOrEmpty())
    }

    override fun getDefaultLayout() = R.layout.channel_game_card

    class ChannelGameCardHolder : BaseCoroutineController() {
        lateinit var binding: ChannelGameCardBinding
        override fun bindView(itemView: View) {
            binding = ChannelGameCardBinding.bind(itemView)
            // Lets link spans in the author text respond to taps instead of showing as plain
            // styled text.
            binding.author.movementMethod = LinkMovementMethod.getInstance()
            binding.bannerImage.roundCorners(itemView.resources.getDimension(R.dimen.game_image_corner_radius))
        }
    }
}
