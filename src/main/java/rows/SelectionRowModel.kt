package rows

import android.view.View
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.SelectionBinding
import com.lanvitia.rooms.settings.ui.viewholder.Grouping
import settingrows.SettingRow

/** One option of the rooms' option picker (NewSelectionFragment): its title, an optional subtitle, and a check when picked. */
class SelectionRowModel : SettingRow() {
    private var title: CharSequence? = null
    private var subtitle: CharSequence? = null
    private var selected = false
    private var grouping: Grouping = Grouping.MIDDLE
    private var index = 0
    private var clickListener: ((SelectionRowModel, View, View, Int) -> Unit)? = null

    override fun id(vararg ids: Number?) = apply { super.id(*ids) }
    fun title(value: CharSequence?) = apply { title = value }
    fun subtitle(value: CharSequence?) = apply { subtitle = value }
    fun selected(value: Boolean) = apply { selected = value }
    fun grouping(value: Grouping) = apply { grouping = value }
    fun index(value: Int) = apply { index = value }
    fun clickListener(listener: (SelectionRowModel, View, View, Int) -> Unit) = apply { clickListener = listener }

    override fun content() = listOf(title, subtitle, selected, grouping, index)

    override fun getDefaultLayout() = R.layout.selection

    override fun bind(view: View) {
        val binding = SelectionBinding.bind(view)
        binding.selectionTitle.text = title
        binding.selectionSubTitle.text = subtitle
        binding.selectionSubTitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.selectedIcon.setImageResource(R.drawable.ic_glyph_checkmark)
        binding.selectedIcon.visibility = if (selected) View.VISIBLE else View.GONE
        view.isSelected = selected
        view.setOnClickListener { clicked -> clickListener?.invoke(this, view, clicked, index) }
    }
}
