/*
 * Epoxy model for a settings row with a title, an optional description and a switch, where a tap
 * anywhere on the row reports the requested new state. bind copies the attributes into the views
 * that SwitchHolder binds. The switch itself is not clickable, so the state it shows follows the
 * checked attribute given on the next bind.
 */
package app.ui.rows

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.hideIf
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.SwitchSettingRowBinding

/**
 * A reusable switch row for settings.
 */
abstract class SwitchSettingRowModel : BaseEpoxyModelWithHolder<SwitchSettingRowModel.SwitchHolder>() {
    @EpoxyAttribute
    @JvmField
    public var title: String? = null

    @EpoxyAttribute
    @JvmField
    public var description: String? = null

    @EpoxyAttribute
    @JvmField
    public var checked: Boolean = false

    @EpoxyAttribute
    @JvmField
    public var enabled: Boolean = true

    // Optional listener
    @EpoxyAttribute
    @JvmField
    public var checkedChangeListener: ((checked: Boolean) -> Unit)? = null

    override fun bind(holder: SwitchHolder) {
        holder.binding.title.text = title
        holder.binding.switchDescription.text = description
        // A null or empty description is passed to hideIf rather than leaving a blank line.
        holder.binding.switchDescription.hideIf(description.isNullOrEmpty())

        holder.binding.toggle.isChecked = checked
        // Reports the opposite of the switch's current state without changing it; for example, an
        // unchecked toggle makes a click send true. The toggle moves only when the model is
        // rebound with the new checked value.
        holder.binding.row.setOnClickListener {
            checkedChangeListener?.invoke(!holder.binding.toggle.isChecked)
        }

        holder.binding.toggle.isEnabled = enabled
        // Disabling the row as well means the click listener above is not called while disabled.
        holder.binding.row.isEnabled = enabled
    }

    override fun getDefaultLayout(): Int = R.layout.switch_setting_row

    class SwitchHolder : EpoxyHolder() {
        public lateinit var binding: SwitchSettingRowBinding
        override fun bindView(itemView: View) {
            binding = SwitchSettingRowBinding.bind(itemView)
            // Clicks are handled by the whole row, not by the switch itself.
            binding.toggle.isClickable = false
        }
    }
}
