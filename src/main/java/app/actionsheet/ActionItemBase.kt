package app.actionsheet

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.ui.actionsheet.Action
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.ActionSheetItemBinding

/** One row of an action sheet: the action's title, in its colour, with a mark when picked. */
@EpoxyModelClass(layout = R.layout.action_sheet_item)
abstract class ActionItemBase : BaseEpoxyModelWithHolder<ActionItemBase.Holder>() {
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var action: Action

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) = with(holder.binding) {
        actionTitle.text = action.title
        action.textColor?.let { actionTitle.setTextColor(it) }
        actionIcon.setVisible(false)
        actionExplanation.setVisible(false)
        selectedIcon.setVisible(selected)
        root.setOnClickListener(onClickListener)
    }

    class Holder : ViewHolderBase() {
        lateinit var binding: ActionSheetItemBinding

        override fun bindView(itemView: View) {
            binding = ActionSheetItemBinding.bind(itemView)
        }
    }
}
