package viewstub

import android.view.View
import android.view.ViewStub

/** The wall's paid-membership stub: inflated the first time it is shown. */
class PaidMembershipViewStubHolder(val stub: ViewStub) {
    private var inflated: View? = null

    fun setVisible(visible: Boolean) {
        val view = inflated ?: if (visible) stub.inflate().also { inflated = it } else return
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
