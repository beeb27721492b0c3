package g9

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.app.R

/** A row of the experiment overrides list (feature_flag_row): the experiment's name and its values; a tap goes to [clickListener]. */
class ExperimentItemModel : EpoxyModel<View>() {
    private var title: String? = null
    private var subtitle: String? = null
    private var clickListener: View.OnClickListener? = null

    fun id(id: String): ExperimentItemModel = apply { super.id(id) }
    fun title(title: String): ExperimentItemModel = apply { this.title = title }
    fun subtitle(subtitle: String): ExperimentItemModel = apply { this.subtitle = subtitle }
    fun clickListener(listener: View.OnClickListener): ExperimentItemModel = apply { clickListener = listener }

    override fun getDefaultLayout() = R.layout.feature_flag_row

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.title).text = title
        view.findViewById<TextView>(R.id.value).text = subtitle
        view.setOnClickListener(clickListener)
    }

    // The subtitle is part of what Epoxy compares, so a row is bound again when its override changes.
    override fun equals(other: Any?) =
        other is ExperimentItemModel && super.equals(other) && title == other.title && subtitle == other.subtitle

    override fun hashCode() = 31 * (31 * super.hashCode() + title.hashCode()) + subtitle.hashCode()
}
