/*
 * Epoxy wall item with a title and a body, each bound from a nullable string attribute.
 */
package app.fendalin

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.YouMadeItWallItemBinding
import app.ui.handlers.ViewHolderBase

@EpoxyModelClass
abstract class YouMadeItWallItemModel : BaseEpoxyModelWithHolder<YouMadeItWallItemModel.YouMadeItWallItemHolder>() {

    @EpoxyAttribute
    var firstText: String? = null

    @EpoxyAttribute
    var secondText: String? = null

    class YouMadeItWallItemHolder : ViewHolderBase() {
        override fun bindView(itemView: View) {
            binding = YouMadeItWallItemBinding.bind(itemView)
        }

        lateinit var binding: YouMadeItWallItemBinding
    }

    override fun bind(holder: YouMadeItWallItemHolder) {
        // Null attributes become empty strings, and both fields are written on every bind. As a
        // result, a recycled item never keeps an earlier model's title or body.
        holder.binding.title.text = firstText ?: ""
        holder.binding.body.text = secondText ?: ""
    }

    override fun getDefaultLayout(): Int = R.layout.you_made_it_wall_item
}
