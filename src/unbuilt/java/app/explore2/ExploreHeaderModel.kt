/*
 * Shows a header whose only data is a title string. The holder creates the view binding in
 * bindView, and bind then copies the title into it.
 */
package app.explore2

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ExploreHeaderBinding

@EpoxyModelClass
abstract class ExploreHeaderModel: BaseEpoxyModelWithHolder<ExploreHeaderModel.ExploreHeaderHolder>() {
  @EpoxyAttribute
  var title: String? = null

  override fun bind(holder: ExploreHeaderHolder) {
    // The title goes into the view named subtitle. A null title leaves that TextView empty.
    holder.binding.subtitle.text = title
  }

  class ExploreHeaderHolder: ViewHolderBase() {
    lateinit var binding: ExploreHeaderBinding
      private set

    override fun bindView(itemView: View) {
      binding = ExploreHeaderBinding.bind(itemView)
    }
  }
}
