/*
 * Epoxy model for a header row. Epoxy inflates explore_header, the holder caches its view binding,
 * and each bind copies the model's title into the binding's subtitle view.
 */
package app.profile.setup

import com.lanvitia.app.R
import android.view.View
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ExploreHeaderBinding

@EpoxyModelClass(layout = R.layout.explore_header)
abstract class ExploreHeaderModel : BaseEpoxyModelWithHolder<ExploreHeaderModel.ExploreHolder>() {

    @EpoxyAttribute
    var title: String? = null

    override fun bind(holder: ExploreHolder) = with(holder.binding) {
        subtitle.text = this@ExploreHeaderModel.title
    }

    class ExploreHolder : ViewHolderBase() {
        /**
         * This is set only in bindView, so it must not be read before the holder has been bound to
         * a view.
         */
        lateinit var binding: ExploreHeaderBinding

        override fun bindView(itemView: View) {
            binding = ExploreHeaderBinding.bind(itemView)
        }
    }
}
