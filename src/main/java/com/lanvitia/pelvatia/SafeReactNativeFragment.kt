package com.lanvitia.pelvatia

import com.facebook.react.ReactFragment

class SafeReactNativeFragment : ReactFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
        ReactFragmentCleanup.onViewDestroyed()
    }

    override fun onPause() {
        // Only AssertionError is caught here; any other exception from super.onPause always
        // propagates.
        try {
            super.onPause()
        } catch (e: AssertionError) {
            // Swallowed only while the fragment is still attached to an activity
            if (activity == null) {
                throw e
            }
        }
    }
}
