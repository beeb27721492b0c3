/*
 * Epoxy spacer row whose height is given in dp and whose horizontal padding is given directly in
 * pixels.
 */
package app.fendalin

import android.util.TypedValue
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.setHeight
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.ItemSeparatorBinding
import app.ui.handlers.ViewHolderBase

@EpoxyModelClass
abstract class SeparatorModel : BaseEpoxyModelWithHolder<SeparatorModel.ItemSeparatorHolder>() {
    class ItemSeparatorHolder : ViewHolderBase() {
        lateinit var binding: ItemSeparatorBinding

        override fun bindView(itemView: View) {
            binding = ItemSeparatorBinding.bind(itemView)
        }
    }

    @EpoxyAttribute
    var sizeDp: Int? = null

    @EpoxyAttribute
    var paddingStart: Int = 40

    @EpoxyAttribute
    var paddingEnd: Int = 40

    /**
     * Inside with(root), the qualifier picks the model's paddingStart and paddingEnd over the View
     * properties of the same names. These values reach setPadding unconverted, so the default 40
     * is 40 px at any density.
     */
    override fun bind(holder: ItemSeparatorHolder) =
        with(holder.binding.root) {
            setPadding(this@SeparatorModel.paddingStart, 0, this@SeparatorModel.paddingEnd, 0)
            setHeight(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, (sizeDp ?: 20).toFloat(), context.resources.displayMetrics
                ).toInt()
            )
        }

    override fun getDefaultLayout(): Int = R.layout.item_separator
}
