/*
 * Renders a tappable pill with a label and an optional loading spinner as one Epoxy list item. The
 * holder creates the view binding in bindView, and bind then copies the model's click listener,
 * text and loading flag onto that binding.
 */
package explore

import android.view.View
import app.ui.banner.BaseCoroutineController
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ViewExpandSectionPillBinding
import com.lanvitia.android.extensions.showIf
import com.lanvitia.app.R

abstract class ExpandSectionPillModel : BaseEpoxyModelWithHolder<ExpandSectionPillModel.ExpandSectionPillHolder>() {
  var clickListener: View.OnClickListener? = null
  var text: String? = null
  var loading: Boolean? = null

  override fun bind(holder: ExpandSectionPillHolder) {
    holder.binding.pill.setOnClickListener(clickListener)
    holder.binding.cta.text = text
    holder.binding.cta.contentDescription = text
    // A null loading value is treated the same as false.
    holder.binding.loadingIndicator.showIf(loading == true)
  }

  override fun getDefaultLayout() = R.layout.view_expand_section_pill

  class ExpandSectionPillHolder : BaseCoroutineController() {
    lateinit var binding: ViewExpandSectionPillBinding
    override fun bindView(itemView: View) {
      binding = ViewExpandSectionPillBinding.bind(itemView)
    }
  }
}
