package rows

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.android.data.models.local.social_club.BaseEvneBex
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import images.loadImage

/*
 * The rows of the room setup screen (RoomSetupFragment): plain Epoxy models over small layouts,
 * set through the calls the screen makes.
 */

/** The room's kind: its title and subtitle, an icon or a club's photo, and the invited members. */
class StatusCardModel : EpoxyModel<View>() {
    private var title: CharSequence? = null
    private var subtitle: CharSequence? = null
    private var icon: Int = 0
    private var roundedImageUrl: String? = null
    private var clubToDisplay: BaseEvneBex? = null
    private var members: List<User> = emptyList()

    fun title(value: CharSequence?) = apply { title = value }
    fun subtitle(value: CharSequence?) = apply { subtitle = value }
    fun icon(value: Int) = apply { icon = value }
    fun roundedImageUrl(value: String?) = apply { roundedImageUrl = value }
    fun clubToDisplay(value: BaseEvneBex?) = apply { clubToDisplay = value }
    fun members(value: List<User>) = apply { members = value }

    override fun getDefaultLayout() = R.layout.row_status_card

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.title).text = title
        view.findViewById<TextView>(R.id.subtitle).text = subtitle
        val image = view.findViewById<ImageView>(R.id.icon)
        image.setImageResource(icon)
        roundedImageUrl?.let { image.loadImage(it) }
        view.findViewById<TextView>(R.id.members).text = members.joinToString(", ") { it.name.orEmpty() }
    }

    // Epoxy rebinds a row only when its model differs, so a club room's subtitle follows the open-to-everyone switch.
    private fun shown() = listOf(title, subtitle, icon, roundedImageUrl, clubToDisplay, members)

    override fun equals(other: Any?) = other is StatusCardModel && super.equals(other) && shown() == other.shown()

    override fun hashCode() = 31 * super.hashCode() + shown().hashCode()
}

/** The room's title field; every edit goes to [changes]. */
class TitleInputModel : EpoxyModel<View>() {
    private var title: String? = null
    private var hint: CharSequence? = null
    private var changes: (String) -> Unit = {}
    private var editableMaxLength: Int = 0

    fun title(value: String?) = apply { title = value }
    fun hint(value: CharSequence?) = apply { hint = value }
    fun changes(value: (String) -> Unit) = apply { changes = value }
    fun editableMaxLength(value: Int) = apply { editableMaxLength = value }

    override fun getDefaultLayout() = R.layout.row_title_input

    override fun bind(view: View) {
        val input = view.findViewById<EditText>(R.id.input)
        (input.tag as? TextWatcher)?.let(input::removeTextChangedListener)
        input.hint = hint
        if (editableMaxLength > 0) input.filters = arrayOf(InputFilter.LengthFilter(editableMaxLength))
        if (input.text.toString() != title.orEmpty()) input.setText(title)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = changes(s.toString())
        }
        input.tag = watcher
        input.addTextChangedListener(watcher)
    }
}

/** A setting that is on or off; a flip goes to [onChanged]. */
class ToggleRowModel : EpoxyModel<View>() {
    private var title: CharSequence? = null
    private var subtitle: CharSequence? = null
    private var value: Boolean = false
    private var onChanged: (Boolean) -> Unit = {}

    fun title(value: CharSequence?) = apply { title = value }
    fun subtitle(value: CharSequence?) = apply { subtitle = value }
    fun value(value: Boolean) = apply { this.value = value }
    fun onChanged(value: (Boolean) -> Unit) = apply { onChanged = value }

    override fun getDefaultLayout() = R.layout.row_toggle

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.title).text = title
        view.findViewById<TextView>(R.id.subtitle).apply {
            text = subtitle
            visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        val switch = view.findViewById<SwitchCompat>(R.id.toggle)
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = value
        switch.setOnCheckedChangeListener { _, isChecked -> onChanged(isChecked) }
    }
}

/** A setting that opens its own screen, showing its current value. */
class LinkRowModel : EpoxyModel<View>() {
    private var title: CharSequence? = null
    private var subtitle: CharSequence? = null
    private var clickListener: ((View) -> Unit)? = null
    var spaceAbove = false

    fun title(value: CharSequence?) = apply { title = value }
    fun subtitle(value: CharSequence?) = apply { subtitle = value }
    fun clickListener(value: (View) -> Unit) = apply { clickListener = value }

    override fun getDefaultLayout() = R.layout.row_link

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.title).text = title
        view.findViewById<TextView>(R.id.subtitle).text = subtitle
        view.setOnClickListener { clickListener?.invoke(it) }
        view.setPadding(view.paddingLeft, if (spaceAbove) view.resources.getDimensionPixelSize(R.dimen.setup_row_space) else 0, view.paddingRight, view.paddingBottom)
    }

    // Epoxy rebinds a row only when its model differs, so a newly picked value (language, link, topics) shows.
    override fun equals(other: Any?) =
        other is LinkRowModel && super.equals(other) && title == other.title && subtitle == other.subtitle && spaceAbove == other.spaceAbove

    override fun hashCode() = 31 * (31 * super.hashCode() + title.hashCode()) + subtitle.hashCode()
}

/** Puts a space above each link row of a group but the first. */
fun List<EpoxyModel<*>>.spaceOutModels() {
    filterIsInstance<LinkRowModel>().forEachIndexed { index, model -> model.spaceAbove = index > 0 }
}
