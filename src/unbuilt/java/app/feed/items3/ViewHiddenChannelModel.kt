package app.feed.items3

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.ViewHiddenChannelBinding

@EpoxyModelClass
abstract class ViewHiddenChannelModel : BaseEpoxyModelWithHolder<ViewHiddenChannelModel.Holder>() {

  @EpoxyAttribute
  var onClickListener: View.OnClickListener ? = null

  override fun e(holder: Holder) {
    // Only the undo control reacts to taps; the rest of the row ignores them.
    holder.binding.hiddenChannelUndo.setOnClickListener(onClickListener)
  }

  override fun i() = R.layout.view_hidden_channel

  class Holder : w4.e() {
    lateinit var binding: ViewHiddenChannelBinding

    override fun a(view: View) {
      // The binding is created once per holder and reused across binds.
      binding = ViewHiddenChannelBinding.bind(view)
    }
  }
}
