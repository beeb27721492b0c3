/*
 * Epoxy model that shows the total number of shares as a pluralized sentence. Epoxy generates the
 * concrete subclass from this abstract class and its annotated attribute.
 */
package app.channels.insights

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ChannelShareItemTotalBinding
import com.lanvitia.app.R
import numberformat.CountFormatter
import app.ui.handlers.ViewHolderBase

@EpoxyModelClass(layout = R.layout.channel_share_item_total)
abstract class ChannelShareTotalEpoxyModel :
    BaseEpoxyModelWithHolder<ChannelShareTotalEpoxyModel.ChannelShareTotalHolder>() {

    @EpoxyAttribute
    var shareCount: Int = 0

    override fun bind(holder: ChannelShareTotalHolder) {
        // The raw count picks the plural form and the formatted count is inserted into the text;
        // in English, 1 picks the singular form.
        holder.binding.root.text = holder.binding.root.resources.getQuantityString(
            R.plurals.channel_insights_total_shares_template,
            shareCount,
            CountFormatter.formatCount(shareCount)
        )
    }

    class ChannelShareTotalHolder : ViewHolderBase() {
        /**
         * Assigned in bindView, so bind works only after the holder has bound its view.
         */
        lateinit var binding: ChannelShareItemTotalBinding

        override fun bindView(itemView: View) {
            binding = ChannelShareItemTotalBinding.bind(itemView)
        }
    }
}
