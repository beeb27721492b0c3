package exploreitems

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.ModelCollector
import com.lanvitia.android.databinding.ExploreHeaderBinding
import com.lanvitia.android.databinding.ViewExpandSectionPillBinding
import com.lanvitia.app.R
import explore.ExpandSectionPillModel
import explore.ExploreHeaderModel

/** The title row above one section of the explore list. */
class ExploreSectionHeaderModel : ExploreHeaderModel() {
    fun title(title: String?) = apply { this.title = title }

    override fun getDefaultLayout() = R.layout.explore_header

    override fun createNewHolder(parent: ViewParent) = ExploreHeaderHolder()

    override fun equals(other: Any?) = other is ExploreSectionHeaderModel && super.equals(other) && title == other.title

    override fun hashCode() = 31 * super.hashCode() + title.hashCode()
}

/** The "show more" pill under a section; it shows a spinner while the next page loads. */
class ExploreShowMoreModel : ExpandSectionPillModel() {
    fun text(text: String?) = apply { this.text = text }

    fun title(title: String?) = text(title)

    fun loading(loading: Boolean) = apply { this.loading = loading }

    fun onClick(onClick: (View) -> Unit) = apply { clickListener = View.OnClickListener(onClick) }

    override fun getDefaultLayout() = R.layout.view_expand_section_pill

    override fun createNewHolder(parent: ViewParent) = ExpandSectionPillHolder()

    override fun equals(other: Any?) =
        other is ExploreShowMoreModel && super.equals(other) && text == other.text && loading == other.loading

    override fun hashCode() = 31 * (31 * super.hashCode() + text.hashCode()) + loading.hashCode()
}

inline fun ModelCollector.exploreSectionHeader(init: ExploreSectionHeaderModel.() -> Unit) =
    add(ExploreSectionHeaderModel().apply(init))

inline fun ModelCollector.exploreShowMore(init: ExploreShowMoreModel.() -> Unit) =
    add(ExploreShowMoreModel().apply(init))
