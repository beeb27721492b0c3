package epoxymodels

import android.view.View
import com.airbnb.epoxy.ModelCollector
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.GroupSettingRowBinding
import com.lanvitia.rooms.settings.ui.viewholder.Grouping
import settingrows.SettingRow

/** A language to pick: its name, its name in the language itself, and a check when it is picked. */
class LanguageRowModel_ : SettingRow() {
    private var title: CharSequence? = null
    private var subtitle: CharSequence? = null
    private var selected = false
    private var grouping: Grouping = Grouping.SINGLE
    private var onClick: View.OnClickListener? = null

    fun title(title: CharSequence?) = apply { this.title = title }
    fun subtitle(subtitle: CharSequence?) = apply { this.subtitle = subtitle }
    fun selected(selected: Boolean) = apply { this.selected = selected }
    fun grouping(grouping: Grouping) = apply { this.grouping = grouping }
    fun onClick(listener: View.OnClickListener?) = apply { onClick = listener }

    override fun content() = listOf(title, subtitle, selected, grouping)

    override fun getDefaultLayout() = R.layout.group_setting_row

    override fun bind(view: View) {
        val binding = GroupSettingRowBinding.bind(view)
        binding.settingTitle.text = title
        binding.settingResult.text = subtitle
        binding.settingResult.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.settingIcon.setImageResource(R.drawable.ic_glyph_checkmark)
        binding.settingIcon.visibility = if (selected) View.VISIBLE else View.GONE
        view.isSelected = selected
        view.setOnClickListener(onClick)
    }
}

fun ModelCollector.languageRow(block: LanguageRowModel_.() -> Unit) = add(LanguageRowModel_().apply(block))
