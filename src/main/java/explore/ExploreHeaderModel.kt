/*
 * Shows a single title line as an Epoxy list header: the holder creates the view binding in
 * bindView, and bind writes the model's title, which may be null, into it.
 */
package explore

import android.view.View
import app.ui.banner.BaseCoroutineController
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ExploreHeaderBinding

abstract class ExploreHeaderModel : BaseEpoxyModelWithHolder<ExploreHeaderModel.ExploreHeaderHolder>() {
    var title: String? = null

    override fun bind(holder: ExploreHeaderHolder) {
        holder.binding.title.text = title
    }

    class ExploreHeaderHolder : BaseCoroutineController() {
        lateinit var binding: ExploreHeaderBinding

        override fun bindView(itemView: View) {
            binding = ExploreHeaderBinding.bind(itemView)
        }
    }
}
