package profileheader

import android.view.View
import android.view.ViewGroup
import app.profile.SectionHeaderView
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.app.R

/**
 * A titled section header in a profile's list ([SectionHeaderView]); a click listener makes the whole
 * header open the section (a user's clubs or topics).
 */
class ProfileSectionHeaderModel_ : EpoxyModel<SectionHeaderView>() {
    private var title: CharSequence = ""
    private var onClick: View.OnClickListener? = null

    fun title(title: CharSequence) = apply { this.title = title }

    fun onClick(listener: View.OnClickListener?) = apply { onClick = listener }

    override fun getDefaultLayout() = R.layout.profile_section_header

    override fun buildView(parent: ViewGroup) = SectionHeaderView(parent.context)

    override fun bind(view: SectionHeaderView) {
        view.setTitle(title)
        view.setOnClickListener(onClick)
    }

    override fun equals(other: Any?) = other is ProfileSectionHeaderModel_ && super.equals(other) && title == other.title
    override fun hashCode() = 31 * super.hashCode() + title.hashCode()
}
