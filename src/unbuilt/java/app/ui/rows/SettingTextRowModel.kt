/*
 * Binds a plain settings row that shows one text and sends taps on the whole row to clickListener.
 */
package app.ui.rows

import android.view.View
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyAttribute
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.SettingTextRowBinding

abstract class SettingTextRowModel :
        BaseEpoxyModelWithHolder<SettingTextRowModel.SettingTextRowHolder>() {
    override fun getDefaultLayout(): Int = R.layout.setting_text_row

    @EpoxyAttribute
    var text: String? = null

    /**
     * Excluded from the hash, so replacing only the listener does not count as a change to the
     * model.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: View.OnClickListener? = null

    /**
     * Both values are set on every bind, so a null text or listener clears what a recycled view
     * held before.
     */
    override fun bind(holder: SettingTextRowHolder) {
        holder.binding.textView.text = text
        holder.binding.root.setOnClickListener(clickListener)
    }

    class SettingTextRowHolder : BaseCoroutineController() {
        lateinit var binding: SettingTextRowBinding
        override fun bind(itemView: View) {
            binding = SettingTextRowBinding.bind(itemView)
        }
    }
}
