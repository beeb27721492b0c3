/*
 * A hidden-channel row whose only bound state is the undo control's click listener. All other
 * content comes from the view_hidden_channel layout, and the holder creates the binding from the
 * view in bindView.
 */
package app.feed.items3

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.ViewHiddenChannelBinding

@EpoxyModelClass
abstract class ViewHiddenChannelModel : BaseEpoxyModelWithHolder<ViewHiddenChannelModel.Holder>() {

  @EpoxyAttribute
  var onClickListener: View.OnClickListener ? = null

  override fun bind(holder: Holder) {
    // Only the undo view gets the listener, not the row root.
    holder.binding.hiddenChannelUndo.setOnClickListener(onClickListener)
  }

  override fun getDefaultLayout() = R.layout.view_hidden_channel

  class Holder : ViewHolderBase() {
    lateinit var binding: ViewHiddenChannelBinding

    override fun bindView(view: View) {
      binding = ViewHiddenChannelBinding.bind(view)
    }
  }
}
