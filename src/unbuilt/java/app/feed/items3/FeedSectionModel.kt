/*
 * Renders a feed section header with a title, a separator and a title size that can be set. bind
 * reads all three model attributes and writes them into the binding that the holder built in
 * bindView.
 */
package app.feed.items3

import android.util.TypedValue
import android.view.View
import app.ui.handlers.ResourceFormatter
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.FeedSectionBinding
import com.lanvitia.android.extensions.setVisibleIf

abstract class FeedSectionModel :
        BaseEpoxyModelWithHolder<FeedSectionModel.FeedSectionHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var showSeparator: Boolean? = null

    @EpoxyAttribute
    var titleSizeSp: Int? = null

    final override fun getDefaultLayout(): Int = R.layout.feed_section

    final override fun bind(holder: FeedSectionHolder) = holder.binding.run {
        ResourceFormatter.format(title)
        // Inside run, the bare name title resolves to the binding's text view, not the model's
        // string. The model's string therefore needs the this@FeedSectionModel qualifier here.
        title.text = this@FeedSectionModel.title
        // An explicit size is in sp; otherwise fall back to the small text dimension in px
        if (titleSizeSp != null) {
            // titleSizeSp is a mutable property and cannot be smart-cast, so requireNotNull
            // repeats the check. For example, titleSizeSp = 18 sets the title to 18sp.
            title.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    requireNotNull(titleSizeSp).toFloat()
            )
        } else {
            title.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    root.resources.getDimension(R.dimen.text_size_small),
            )
        }

        separator.setVisibleIf(showSeparator)
    }

    class FeedSectionHolder : ViewHolderBase() {
        lateinit var binding: FeedSectionBinding
        override fun bindView(itemView: View) {
            binding = FeedSectionBinding.bind(itemView)
        }
    }
}
