package pingusers

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.app.R

/** The room grid's "ping people" button, disabled while there is no room. */
@EpoxyModelClass(layout = R.layout.ping_users_button)
abstract class PingUsersButtonModel : EpoxyModel<View>() {
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var enabled: Boolean = true

    override fun bind(view: View) {
        view.setOnClickListener(clickListener)
        view.isEnabled = enabled
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    // The button spans the grid's full width (12 spans).
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount
}
