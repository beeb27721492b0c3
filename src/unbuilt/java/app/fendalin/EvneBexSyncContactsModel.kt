/*
 * Binds an item with a sync button and a cancel button, each wired to its own click listener from
 * the model.
 */
package app.fendalin

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.EvneBexSyncContactsItemBinding

@EpoxyModelClass
abstract class EvneBexSyncContactsModel : BaseEpoxyModelWithHolder<EvneBexSyncContactsModel.SyncContactsHolder>() {

  @EpoxyAttribute
  var onFirstClickListener: View.OnClickListener? = null

  @EpoxyAttribute
  var onSecondClickListener: View.OnClickListener? = null

  override fun bind(holder: SyncContactsHolder) {
    // A null listener is passed straight through, which clears any listener left on the reused
    // button from an earlier bind.
    holder.binding.syncButton.setOnClickListener(onFirstClickListener)
    holder.binding.cancelButton.setOnClickListener(onSecondClickListener)
  }

  override fun getDefaultLayout() = R.layout.social_club_sync_contacts_item

  class SyncContactsHolder : EpoxyHolder() {
    lateinit var binding: EvneBexSyncContactsItemBinding
    override fun bindView(itemView: View) {
      binding = EvneBexSyncContactsItemBinding.bind(itemView)
    }
  }
}
