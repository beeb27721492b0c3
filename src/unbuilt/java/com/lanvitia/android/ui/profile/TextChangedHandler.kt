/*
 * Forwards each text change, unchanged and unfiltered, as a TextChanged action to the profile
 * fragment's view model.
 */
package com.lanvitia.android.ui.profile

import profilemodel.TextChanged

public final class TextChangedHandler : Function1<String, Unit> {
    private final val fragment: ProfileFragment

    constructor(fragment: ProfileFragment) : super()  {
        this.fragment = fragment
    }

    public override fun invoke(text: String) {
        this.fragment.viewModel.dispatch(TextChanged(text))
    }
}
