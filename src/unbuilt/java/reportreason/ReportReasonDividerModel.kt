/*
 * Epoxy divider model with no attributes. Unlike its siblings, the annotation names no layout. The
 * holder binds the divider binding but discards the result.
 */
package reportreason

import android.view.View
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanvitia.android.databinding.ReportReasonDividerBinding

@EpoxyModelClass
abstract class ReportReasonDividerModel :
    EpoxyModelWithHolder<ReportReasonDividerModel.ReportReasonDividerHolder>() {
    class ReportReasonDividerHolder : BaseCoroutineController() {
        override fun bindView(itemView: View) {
            ReportReasonDividerBinding.bind(itemView)
        }
    }
}
