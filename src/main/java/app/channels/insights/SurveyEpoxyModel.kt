/*
 * Epoxy model for a clickable survey prompt on the insights screen. The description is set once,
 * when the holder binds its view. Each bind attaches the same shared click listener instance.
 */
package app.channels.insights

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.InsightsSurveyBinding
import com.lanvitia.app.R
import textutil.SpannableUtil
import app.ui.handlers.ViewHolderBase
import ui.listeners.InsightsSurveyClickListener

@EpoxyModelClass(layout = R.layout.insights_survey)
abstract class SurveyEpoxyModel : BaseEpoxyModelWithHolder<SurveyEpoxyModel.SurveyHolder>() {
    override fun bind(holder: SurveyHolder) {
        holder.binding.root.setOnClickListener(InsightsSurveyClickListener.INSTANCE)
    }

    class SurveyHolder : ViewHolderBase() {
        lateinit var binding: InsightsSurveyBinding

        override fun bindView(itemView: View) {
            binding = InsightsSurveyBinding.bind(itemView)
            // Runs once per holder rather than on every bind, because the text is identical for
            // every model.
            binding.description.text = SpannableUtil.getFormattedText(itemView.resources, R.string.channel_insights_survey)
        }
    }
}
