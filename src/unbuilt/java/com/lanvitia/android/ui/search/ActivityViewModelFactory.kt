package com.lanvitia.android.ui.search

import androidx.fragment.app.Fragment
import clubs.SocialClubsActivityViewModel
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import common.args
import kotlin.reflect.KClass

/**
 * The ActivityViewModel Factory.
 */
fun <V : MavericksViewModel<SocialClubsActivityViewModel>> activityViewModelFactory(
    viewModelClass: KClass<out V>,
    fragment: Fragment,
    key: () -> String
) = { stateFactory: MavericksStateFactory<V, SocialClubsActivityViewModel> ->
    MavericksViewModelProvider.get(
        viewModelClass.java,
        SocialClubsActivityViewModel::class.java,
        ActivityViewModelContext(fragment.requireActivity(), fragment.args),
        key(),
        false,
        stateFactory
    )
}
