/*
 * Epoxy model for one report reason row. The holder caches the view binding when its view is
 * created, and bind then writes the label into the text view and sets the click listener on the
 * row root.
 */
package reportreason

import android.view.View
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanvitia.android.databinding.ReportReasonBinding
import com.lanvitia.app.R

@EpoxyModelClass(layout = R.layout.report_reason)
abstract class ReportReasonModel : EpoxyModelWithHolder<ReportReasonModel.ReportReasonHolder>() {
    @EpoxyAttribute
    var label: String? = null

    /**
     * This attribute is left out of the model hash, so a new listener alone does not mark the
     * model as changed.
     */
    @EpoxyAttribute(hash = false)
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: ReportReasonHolder) {
        holder.binding.text.text = label
        holder.binding.root.setOnClickListener(clickListener)
    }

    class ReportReasonHolder : BaseCoroutineController() {
        lateinit var binding: ReportReasonBinding
        override fun bindView(itemView: View) {
            binding = ReportReasonBinding.bind(itemView)
        }
    }
}
