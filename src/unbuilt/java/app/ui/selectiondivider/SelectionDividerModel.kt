/*
 * Epoxy model that inflates the selection_divider layout. Its holder only binds the view binding
 * on each bind2 call and keeps no reference to it.
 */
package app.ui.selectiondivider

import android.view.View
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.SelectionDividerBinding
import app.ui.handlers.ViewHolderBase

abstract class SelectionDividerModel : BaseEpoxyModelWithHolder<SelectionDividerModel.Holder>() {
  class Holder : ViewHolderBase() {
      override fun bind2(itemView: View) {
          SelectionDividerBinding.bind(itemView)
      }
  }

  override fun getDefaultLayout() = R.layout.selection_divider
}
