/*
 * A replay suggestion stat row: e writes the text into statView and attaches the click listener to
 * the row root. The holder's binding comes from a(view), which must run before e.
 */
package app.feed.items3

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.ReplaySuggestionStatBinding

@EpoxyModelClass
abstract class ReplaySuggestionStatModel : BaseEpoxyModelWithHolder<ReplaySuggestionStatModel.Holder>() {
  @EpoxyAttribute
  var text: String ?= null

  @EpoxyAttribute
  var onClickListener: View.OnClickListener ? = null

  override fun e(holder: Holder) {
    // A null text leaves statView showing whatever it held; only non-null text replaces it.
    text?.apply { holder.binding.statView.text = this }
    holder.binding.root.setOnClickListener(onClickListener)
  }

  override fun i() = R.layout.replay_suggestion_stat

  class Holder : w4.e() {
    lateinit var binding: ReplaySuggestionStatBinding

    override fun a(view: View) {
      binding = ReplaySuggestionStatBinding.bind(view)
    }
  }
}
