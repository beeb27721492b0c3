/*
 * Binds a one-line settings row showing title text, with the whole row as the tap target.
 */
package app.clubhouse.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.SettingTextRowBinding

@EpoxyModelClass
abstract class SettingTextRowModel :
    BaseEpoxyModelWithHolder<SettingTextRowModel.SettingTextRowHolder>() {
    @EpoxyAttribute var title: String? = null
    /**
     * DoNotHash keeps the listener out of model equality, so a new lambda instance alone does not
     * make Epoxy treat the model as changed and rebind it.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout() = R.layout.setting_text_row

    override fun bind(holder: SettingTextRowHolder) {
        holder.binding.textView.text = title
        holder.binding.root.setOnClickListener(clickListener)
    }

    class SettingTextRowHolder : EpoxyHolder() {
        lateinit var binding: SettingTextRowBinding
        override fun bindView(itemView: View) {
            binding = SettingTextRowBinding.bind(itemView)
        }
    }
}
