package models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.app.R

/** A row of the flag overrides list (feature_flag_row): the flag's name and its value in [valueColor]; a tap goes to [onClick]. */
class FeatureFlagRowModel_ : EpoxyModel<View>() {
    private var title: String? = null
    private var value: String? = null
    private var valueColor = 0
    private var onClick: View.OnClickListener? = null

    fun id(id: String): FeatureFlagRowModel_ = apply { super.id(id) }
    fun title(title: String): FeatureFlagRowModel_ = apply { this.title = title }
    fun value(value: String): FeatureFlagRowModel_ = apply { this.value = value }
    fun valueColor(valueColor: Int): FeatureFlagRowModel_ = apply { this.valueColor = valueColor }
    fun onClick(listener: View.OnClickListener): FeatureFlagRowModel_ = apply { onClick = listener }

    override fun getDefaultLayout() = R.layout.feature_flag_row

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.title).text = title
        view.findViewById<TextView>(R.id.value).apply {
            text = value
            setTextColor(valueColor)
        }
        view.setOnClickListener(onClick)
    }

    // The value is part of what Epoxy compares, so a row is bound again when an override changes it.
    override fun equals(other: Any?) =
        other is FeatureFlagRowModel_ && super.equals(other) && title == other.title && value == other.value &&
            valueColor == other.valueColor

    override fun hashCode() = 31 * (31 * (31 * super.hashCode() + title.hashCode()) + value.hashCode()) + valueColor
}
