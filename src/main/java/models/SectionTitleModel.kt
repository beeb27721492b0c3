package models

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.app.R

/** A section's title across the room grid (channel_section_title). */
class SectionTitleModel : EpoxyModel<TextView>() {
    private var title: String? = null

    fun title(title: String) = apply {
        onMutation()
        this.title = title
    }

    override fun getDefaultLayout() = R.layout.channel_section_title

    override fun bind(view: TextView) {
        view.text = title
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount

    override fun equals(other: Any?) = other is SectionTitleModel && super.equals(other) && title == other.title

    override fun hashCode() = 31 * super.hashCode() + title.hashCode()
}
