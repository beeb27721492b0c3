/*
 * Binds a pill-shaped button with a text label, a click listener on the pill, and a loading
 * indicator driven by a nullable flag. The layout comes from getDefaultLayout instead of the class
 * annotation. The holder fills its lateinit binding in bindView before bind uses it.
 */
package app.explore2

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ViewExpandSectionPillBinding
import com.lanvitia.android.extensions.setLoading
import com.lanvitia.app.R

@EpoxyModelClass
abstract class ExpandSectionPillModel: BaseEpoxyModelWithHolder<ExpandSectionPillModel.ExpandSectionPillHolder>() {
  @EpoxyAttribute
  var clickListener: View.OnClickListener? = null

  @EpoxyAttribute
  var label: String? = null

  @EpoxyAttribute
  var loading: Boolean? = null

  override fun bind(holder: ExpandSectionPillHolder) {
    holder.binding.pill.setOnClickListener(clickListener)
    holder.binding.cta.text = label
    // The label doubles as the content description, so screen readers announce the same text that
    // is shown.
    holder.binding.cta.contentDescription = label
    // A null loading value goes straight to setLoading, so that extension decides how an unknown
    // state is shown.
    holder.binding.loadingIndicator.setLoading(loading)
  }

  override fun getDefaultLayout(): Int = R.layout.view_expand_section_pill

  class ExpandSectionPillHolder: ViewHolderBase() {
    lateinit var binding: ViewExpandSectionPillBinding
      private set

    override fun bindView(itemView: View) {
      binding = ViewExpandSectionPillBinding.bind(itemView)
    }
  }
}
