/*
 * Bottom sheet that hosts any fragment. The child's class and argument bundle come from
 * WrappedBottomSheetArgs, read through the args delegate. onViewCreated places that child in the
 * container the first time the view is created.
 */
package com.lanvitia.android.ui.profile

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.args
import com.lanvitia.android.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WrappedBottomSheetFragment : Hilt_WrappedBottomSheetFragment(R.layout.fragment_dialog_container) {

    private val args: WrappedBottomSheetArgs by args()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only add the child when none is present: after recreation the restored child is kept with its state.
        if (childFragmentManager.findFragmentById(R.id.parent_fragment_container) == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(
                R.id.parent_fragment_container,
                args.clazz,
                args.args,
                null
            )
            transaction.commit()
        }
    }

    /**
     * Left empty because nothing in this fragment is drawn from state, so an invalidation has
     * nothing to update.
     */
    override fun invalidate() {}
}
