package reportreason

import android.view.View
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanvitia.android.databinding.ReportReasonLoadingBinding

@EpoxyModelClass
abstract class ReportReasonLoadingModel :
    EpoxyModelWithHolder<ReportReasonLoadingModel.ReportReasonLoadingHolder>() {
    class ReportReasonLoadingHolder : BaseCoroutineController() {
        override fun bindView(itemView: View) {
            // Binding result is discarded; the loading row has no attributes to fill in.
            ReportReasonLoadingBinding.bind(itemView)
        }
    }
}
