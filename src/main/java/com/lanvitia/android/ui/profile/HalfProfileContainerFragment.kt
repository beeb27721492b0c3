package com.lanvitia.android.ui.profile

import android.os.Bundle
import android.view.View
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The half profile's bottom sheet (FragmentName.HALF_PROFILE): it holds a [HalfProfileFragment] made from
 * its own [HalfProfileArgs] (the Mavericks argument).
 */
@AndroidEntryPoint
class HalfProfileContainerFragment : Hilt_HalfProfileContainerFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.half_profile_container, HalfProfileFragment::class.java, arguments)
                .commitNow()
        }
    }

    override fun invalidate() {}
}
