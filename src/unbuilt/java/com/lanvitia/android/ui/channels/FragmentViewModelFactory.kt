/*
 * Given a state factory, calls d_2.a with viewModelClass's Java class, InviteBarViewState, a
 * ViewModelContext2 built from this fragment, the name of keyClass (not viewModelClass), the flag
 * false and the factory.
 */
package com.lanvitia.android.ui.channels

import androidx.fragment.app.Fragment
import app.channel.invite.InviteBarViewState
import logging.InstabugLog2
import com.airbnb.mvrx.MavericksStateFactory as StateFactory
import viewmodel.ViewModelContext2
import kotlin.reflect.KClass

internal class FragmentViewModelFactory(
  private val viewModelClass: KClass<*>,
  private val fragment: Fragment,
  private val keyClass: KClass<*>
): (StateFactory<*, *>) -> Any? {
  override fun invoke(stateFactory: StateFactory<*, *>): Any? {
    // requireActivity throws IllegalStateException when the fragment is detached, so invoke may
    // only run while it is attached.
    val requireActivity = fragment.requireActivity()
    val args = InstabugLog2.getArgs(fragment)
    return com.airbnb.mvrx.d_2.a(
    util.toJavaClass(viewModelClass),
    InviteBarViewState::class.java,
    ViewModelContext2(
        activity = requireActivity,
        args = args,
        fragment = fragment),
    util.toJavaClass(keyClass).name,
    false,
    stateFactory
    )
  }
}
