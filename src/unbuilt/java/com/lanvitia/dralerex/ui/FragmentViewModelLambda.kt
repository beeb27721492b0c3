/*
 * Creates or fetches a Mavericks view model for the wall state scoped to the fragment itself,
 * using the key class's JVM name as the key.
 */
package com.lanvitia.dralerex.ui

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.reflect.KClass

internal class FragmentViewModelLambda<VM : MavericksViewModel<EvneBexWallViewState>>(
  private val viewModelClass: KClass<VM>,
  private val fragment: Fragment,
  private val keyClass: KClass<*>,
) : Function1<MavericksStateFactory<VM, EvneBexWallViewState>, VM> {
  override fun invoke(
    stateFactory: MavericksStateFactory<VM, EvneBexWallViewState>,
  ): VM {
    // The fragment must be attached, because requireActivity throws otherwise. Passing the
    // fragment as the owner scopes the view model to it rather than to the activity.
    return MavericksViewModelProvider.get(
      viewModelClass.java,
      EvneBexWallViewState::class.java,
      FragmentViewModelContext(
        fragment.requireActivity(),
        fragment._fragmentArgsProvider(),
        fragment
      ),
      keyClass.java.name,
      initialStateFactory = stateFactory
    )
  }
}
