package rows

import android.view.View
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.GroupSettingRowBinding
import settingrows.SettingRow

/** A background-music track row (SelectBackgroundMusicFragment): its name, a check when it is the room's track, and its tap. */
class MusicItemRow : SettingRow() {
    private var title: CharSequence? = null
    private var selected = false
    private var onClick: (() -> Unit)? = null

    fun title(title: CharSequence?) = apply { this.title = title }
    fun selected(selected: Boolean) = apply { this.selected = selected }
    fun onClick(onClick: () -> Unit) = apply { this.onClick = onClick }

    override fun content() = listOf(title, selected)

    override fun getDefaultLayout() = R.layout.group_setting_row

    override fun bind(view: View) {
        val binding = GroupSettingRowBinding.bind(view)
        binding.settingTitle.text = title
        binding.settingResult.visibility = View.GONE
        binding.settingIcon.setImageResource(R.drawable.ic_glyph_checkmark)
        binding.settingIcon.visibility = if (selected) View.VISIBLE else View.GONE
        view.isSelected = selected
        view.setOnClickListener { onClick?.invoke() }
    }
}
