package settingrows

import android.content.res.ColorStateList
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.android.data.models.local.social_club.BaseEvneBex
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.GroupSettingRowBinding
import com.lanvitia.rooms.databinding.RoomContextCardBinding
import com.lanvitia.rooms.databinding.SettingTextRowBinding
import com.lanvitia.rooms.databinding.SwitchSettingRowBinding
import com.lanvitia.rooms.settings.ui.viewholder.Grouping

/*
 * The rows of the room settings screen (RoomSettingsFragment), each an Epoxy model over one of the
 * rooms' setting layouts, with the attributes the screen sets. Two rows are equal when they show the
 * same thing, so Epoxy rebinds a row whose content changed.
 */
abstract class SettingRow : EpoxyModel<View>() {
    protected abstract fun content(): List<Any?>

    override fun equals(other: Any?) = other is SettingRow && other.javaClass == javaClass && other.id() == id() && other.content() == content()

    override fun hashCode() = 31 * id().hashCode() + content().hashCode()
}

/** A tappable row: a title, an optional description (the setting's value) and icon. */
class ActionRowModel_ : SettingRow() {
    private var title: CharSequence? = null
    private var description: CharSequence? = null
    private var icon: Int = 0
    private var titleColor: Int? = null
    private var onClick: View.OnClickListener? = null
    var grouping: Grouping = Grouping.SINGLE
        private set

    fun title(title: CharSequence?) = apply { this.title = title }
    fun description(description: CharSequence?) = apply { this.description = description }
    fun icon(icon: Int) = apply { this.icon = icon }
    fun titleColor(color: Int) = apply { titleColor = color }
    fun onClick(listener: View.OnClickListener?) = apply { onClick = listener }
    fun grouping(grouping: Grouping) = apply { this.grouping = grouping }

    override fun content() = listOf(title, description, icon, titleColor, grouping)

    override fun getDefaultLayout() = R.layout.group_setting_row

    override fun bind(view: View) {
        val binding = GroupSettingRowBinding.bind(view)
        binding.settingTitle.text = title
        titleColor?.let { binding.settingTitle.setTextColor(it) }
        binding.settingResult.text = description
        binding.settingResult.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (icon != 0) binding.settingIcon.setImageResource(icon)
        binding.settingIcon.visibility = if (icon != 0) View.VISIBLE else View.GONE
        view.setOnClickListener(onClick)
    }
}

/** A row with a switch. */
class SwitchRowModel_ : SettingRow() {
    private var title: CharSequence? = null
    private var description: CharSequence? = null
    private var checked = false
    private var enabled = true
    private var onCheckChanged: ((Boolean) -> Unit)? = null

    fun title(title: CharSequence?) = apply { this.title = title }
    fun description(description: CharSequence?) = apply { this.description = description }
    fun checked(checked: Boolean) = apply { this.checked = checked }
    fun enabled(enabled: Boolean) = apply { this.enabled = enabled }
    fun onCheckChanged(listener: (Boolean) -> Unit) = apply { onCheckChanged = listener }

    override fun content() = listOf(title, description, checked, enabled)

    override fun getDefaultLayout() = R.layout.switch_setting_row

    override fun bind(view: View) {
        val binding = SwitchSettingRowBinding.bind(view)
        binding.switchTitle.text = title
        binding.switchDescription.text = description
        binding.switchDescription.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The shown state comes from the model; only the user's own flips reach the listener.
        binding.settingSwitch.setOnCheckedChangeListener(null)
        binding.settingSwitch.isChecked = checked
        binding.settingSwitch.isEnabled = enabled
        binding.settingSwitch.setOnCheckedChangeListener { _, isChecked -> onCheckChanged?.invoke(isChecked) }
    }
}

/** The card at the top: who the room is for (its club, game, social club or audience). */
class StatusCardModel_ : SettingRow() {
    private var title: CharSequence? = null
    private var description: CharSequence? = null
    private var icon: Int = 0
    private var photoUrl: String? = null
    private var backgroundRes: Int = 0
    private var padding: Int = 0
    private var iconTint: Int? = null
    private var buttonText: CharSequence? = null
    private var evneBex: BaseEvneBex? = null
    private var onButtonClick: View.OnClickListener? = null

    fun title(title: CharSequence?) = apply { this.title = title }
    fun description(description: CharSequence?) = apply { this.description = description }
    fun icon(icon: Int) = apply { this.icon = icon }
    fun photoUrl(url: String?) = apply { photoUrl = url }
    fun backgroundRes(res: Int) = apply { backgroundRes = res }
    fun padding(padding: Int) = apply { this.padding = padding }
    fun iconTint(color: Int?) = apply { iconTint = color }
    fun buttonText(text: CharSequence?) = apply { buttonText = text }
    fun evneBex(evneBex: BaseEvneBex?) = apply { this.evneBex = evneBex }
    fun onButtonClick(listener: View.OnClickListener?) = apply { onButtonClick = listener }

    override fun content() = listOf(title, description, icon, photoUrl, backgroundRes, padding, iconTint, buttonText, evneBex)

    override fun getDefaultLayout() = R.layout.room_context_card

    override fun bind(view: View) {
        val binding = RoomContextCardBinding.bind(view)
        binding.title.text = title
        binding.subtitle.text = description
        if (icon != 0) binding.image.setImageResource(icon)
        if (backgroundRes != 0) binding.image.setBackgroundResource(backgroundRes)
        binding.image.setPadding(padding, padding, padding, padding)
        binding.image.imageTintList = iconTint?.let { ColorStateList.valueOf(it) }
        binding.accessoryButton.text = buttonText
        binding.accessoryButton.visibility = if (buttonText == null) View.GONE else View.VISIBLE
        binding.accessoryButton.setOnClickListener(onButtonClick)
    }
}

/** The change-audience button under the status card. */
class ChangeAudienceModel_ : SettingRow() {
    private var buttonText: CharSequence? = null
    private var onClick: View.OnClickListener? = null

    fun buttonText(text: CharSequence?) = apply { buttonText = text }
    fun onClick(listener: View.OnClickListener?) = apply { onClick = listener }

    override fun content() = listOf(buttonText)

    override fun getDefaultLayout() = R.layout.setting_text_row

    override fun bind(view: View) {
        SettingTextRowBinding.bind(view).text.text = buttonText
        view.setOnClickListener(onClick)
    }
}

/** Whether the room is being recorded for replay, with its save button. */
class ReplayStatusModel_ : SettingRow() {
    private var icon: Int = 0
    private var title: CharSequence? = null
    private var description: CharSequence? = null
    private var enabled = true
    private var saveText: CharSequence? = null
    private var saveIcon: Int = 0
    private var onClick: View.OnClickListener? = null

    fun icon(icon: Int) = apply { this.icon = icon }
    fun title(title: CharSequence?) = apply { this.title = title }
    fun description(description: CharSequence?) = apply { this.description = description }
    fun enabled(enabled: Boolean) = apply { this.enabled = enabled }
    fun saveText(text: CharSequence?) = apply { saveText = text }
    fun saveIcon(icon: Int) = apply { saveIcon = icon }
    fun onClick(listener: View.OnClickListener?) = apply { onClick = listener }

    override fun content() = listOf(icon, title, description, enabled, saveText, saveIcon)

    override fun getDefaultLayout() = R.layout.room_context_card

    override fun bind(view: View) {
        val binding = RoomContextCardBinding.bind(view)
        if (icon != 0) binding.image.setImageResource(icon)
        binding.title.text = title
        binding.subtitle.text = description
        binding.accessoryButton.text = saveText
        if (saveIcon != 0) binding.accessoryButton.setIconResource(saveIcon)
        binding.accessoryButton.isEnabled = enabled
        binding.accessoryButton.setOnClickListener(onClick)
    }
}

/** Marks a group's action rows top, middle and bottom (a lone row is single), so the screen can space the groups. */
fun applyGroupings(models: List<EpoxyModel<*>>) {
    val rows = models.filterIsInstance<ActionRowModel_>()
    rows.forEachIndexed { index, row ->
        row.grouping(
            when {
                rows.size == 1 -> Grouping.SINGLE
                index == 0 -> Grouping.TOP
                index == rows.lastIndex -> Grouping.BOTTOM
                else -> Grouping.MIDDLE
            },
        )
    }
}
