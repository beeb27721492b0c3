/*
 * Epoxy model for the report_reason_loading layout. It has no attributes, and its holder keeps no
 * binding, so binding the model sets nothing on the view.
 */
package reportreason

import com.lanvitia.app.R
import android.view.View
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanvitia.android.databinding.ReportReasonLoadingBinding

@EpoxyModelClass(layout = R.layout.report_reason_loading)
abstract class ReportReasonLoadingModel :
    EpoxyModelWithHolder<ReportReasonLoadingModel.ReportReasonLoadingHolder>() {
    class ReportReasonLoadingHolder : BaseCoroutineController() {
        override fun bindView(itemView: View) {
            // The binding result is discarded; only the layout itself is shown.
            ReportReasonLoadingBinding.bind(itemView)
        }
    }
}
