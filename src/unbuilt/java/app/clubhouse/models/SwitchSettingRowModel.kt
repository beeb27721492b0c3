/*
 * Binds a settings row with a title, an optional description and a switch that only reflects the
 * checked value. A tap on the row reports the requested new state through onCheckedChange instead
 * of flipping the switch. The switch therefore changes only when the model is rebound with a new
 * checked value.
 */
package app.clubhouse.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.setGoneIf
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.SwitchSettingRowBinding

@EpoxyModelClass
abstract class SwitchSettingRowModel :
    BaseEpoxyModelWithHolder<SwitchSettingRowModel.SwitchSettingRowHolder>() {

    @EpoxyAttribute var title: String? = null

    @EpoxyAttribute var description: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onCheckedChange: ((Boolean) -> Unit)? = null

    @EpoxyAttribute var enabled: Boolean = true

    @EpoxyAttribute var checked: Boolean = false

    override fun getDefaultLayout() = R.layout.switch_setting_row

    override fun bind(holder: SwitchSettingRowHolder) {
        holder.binding.switchTitle.text = title
        holder.binding.switchDescription.text = description
        holder.binding.switchDescription.setGoneIf(description.isNullOrEmpty())
        holder.binding.settingSwitch.isChecked = checked
        holder.binding.switchRowContainer.setOnClickListener {
            // Passes the opposite of what the switch shows now, so with the switch on, a tap
            // reports false.
            onCheckedChange?.invoke(!holder.binding.settingSwitch.isChecked)
        }
        holder.binding.settingSwitch.isEnabled = enabled
        // A disabled container does not run its click listener, so taps trigger no callback while
        // enabled is false.
        holder.binding.switchRowContainer.isEnabled = enabled
    }

    class SwitchSettingRowHolder : EpoxyHolder() {
        lateinit var binding: SwitchSettingRowBinding
        override fun bindView(itemView: View) {
            binding = SwitchSettingRowBinding.bind(itemView)
            // Taps are handled by the row container; the switch only shows the state.
            binding.settingSwitch.isClickable = false
        }
    }
}
