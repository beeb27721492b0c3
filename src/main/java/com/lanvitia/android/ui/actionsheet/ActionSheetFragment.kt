package com.lanvitia.android.ui.actionsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.actionsheet.ActionClickListener
import app.actionsheet.ActionItemBase_
import app.actionsheet.ActionSheetState
import app.actionsheet.ActionSheetViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.FragmentActionSheetBinding
import viewbinding.viewBinding

/**
 * A bottom sheet listing the actions an [ActionSheetBuilder] added. The builder's lambdas can't be
 * saved, so a sheet that comes back without its [config] (after the process died) closes itself.
 */
class ActionSheetFragment : Hilt_ActionSheetFragment(R.layout.fragment_action_sheet) {
    var config: ActionSheetConfig? = null

    val viewModel: ActionSheetViewModel by fragmentViewModel()
    val binding: FragmentActionSheetBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = config
        if (config == null) dismissAllowingStateLoss() else isCancelable = config.cancelable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loadingIndicator.setVisible(false)
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.actionSheetTitle.text = state.title
        binding.actionSheetTitle.setVisible(!state.title.isNullOrEmpty())
        binding.actionSheetDescription.text = state.description
        binding.actionSheetDescription.setVisible(!state.description.isNullOrEmpty())
        val actions = config?.actions.orEmpty()
        binding.actionList.withModels {
            actions.forEachIndexed { index, action ->
                ActionItemBase_()
                    .id(index)
                    .action(action)
                    .selected(if (state.selectable) state.selectedAction?.let { it === action } ?: action.isSelected else false)
                    .onClickListener(ActionClickListener(this@ActionSheetFragment, action, binding.root))
                    .addTo(this)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        config?.onCancel?.invoke()
    }
}

/** Shows a sheet built by [block] over this fragment. */
fun Fragment.actionSheet(block: ActionSheetBuilder.() -> Unit) {
    val sheet = ActionSheetFragment()
    sheet.config = ActionSheetConfig(ActionSheetBuilder().apply(block))
    sheet.show(childFragmentManager, ActionSheetFragment::class.java.simpleName)
}

fun Fragment.showActionSheet(block: ActionSheetBuilder.() -> Unit) = actionSheet(block)

@JvmName("showActionSheetOver")
fun showActionSheet(fragment: Fragment, block: ActionSheetBuilder.() -> Unit) = fragment.actionSheet(block)
