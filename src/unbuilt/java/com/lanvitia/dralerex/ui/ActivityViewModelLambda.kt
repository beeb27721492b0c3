/*
 * Creates or fetches a Mavericks view model holding EvneDorState, scoped to the fragment's host
 * activity and keyed by the provider's string.
 */
package com.lanvitia.dralerex.ui

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import evnedor.EvneDorState
import kotlin.reflect.KClass

internal class ActivityViewModelLambda<VM : MavericksViewModel<EvneDorState>>(
  private val kClass: KClass<VM>,
  private val fragment: Fragment,
  private val keyProvider: () -> String,
) : Function1<MavericksStateFactory<VM, EvneDorState>, VM> {
  override fun invoke(
    stateFactory: MavericksStateFactory<VM, EvneDorState>,
  ): VM {
    // The fragment must be attached, since requireActivity throws otherwise. The key is read anew
    // on each invoke and selects which activity-scoped instance is returned.
    return MavericksViewModelProvider.get(
      kClass.java,
      EvneDorState::class.java,
      ActivityViewModelContext(
        fragment.requireActivity(),
        fragment._fragmentArgsProvider()
      ),
      keyProvider.invoke(),
      initialStateFactory = stateFactory
    )
  }
}
