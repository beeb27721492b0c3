package com.lanvitia.android.core.ui

import android.os.Bundle
import android.view.View
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import fw.ArgsDelegate

@AndroidEntryPoint
class WrappedBottomSheetFragment : BaseFragment(R.layout.fragment_dialog_container) {

    private val args: WrappedBottomSheetArgs by ArgsDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // replace puts the wrapped fragment into the container only when the container holds no
        // fragment yet, so a restored one is kept.
        if (childFragmentManager.findFragmentById(R.id.parent_fragment_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.parent_fragment_container, args.clazz, args.args)
                .commit()
        }
    }

    /**
     * This fragment holds no state of its own to render, so invalidate does nothing.
     */
    override fun invalidate() = Unit
}
