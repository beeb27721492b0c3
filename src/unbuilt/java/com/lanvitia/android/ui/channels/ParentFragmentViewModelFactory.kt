/*
 * Handles a nested fragment by calling d_2.a on its ancestors, typed with ChannelState and keyed
 * by keyClass's Java class name. Each ancestor, nearest first, is tried with the flag true. A
 * ViewModelDoesNotExistException moves the attempt one level up. If every ancestor throws, one
 * last call with false and the state factory targets the outermost ancestor. Activity and args
 * always come from the original fragment, and only the fragment inside ViewModelContext2 changes.
 */
package com.lanvitia.android.ui.channels

import androidx.fragment.app.Fragment
import app.replay.ChannelState
import com.airbnb.mvrx.ViewModelDoesNotExistException
import logging.InstabugLog2
import com.airbnb.mvrx.MavericksStateFactory as StateFactory
import viewmodel.ViewModelContext2
import kotlin.reflect.KClass

internal class ParentFragmentViewModelFactory(
  private val fragment: Fragment,
  private val viewModelClass: KClass<*>,
  private val keyClass: KClass<*>
): (StateFactory<*, *>) -> Any? {
  override fun invoke(stateFactory: StateFactory<*, *>): Any? {
    // With no parent there is nothing to walk, so this fails at once with a message naming the
    // fragment and the view model class.
    if(fragment.parentFragment == null) {
      throw com.airbnb.mvrx.ViewModelDoesNotExistException(StringBuilder().apply {
        append("There is no parent fragment for ")
        append(fragment)
        append(" so view model ")
        strings.appendClassName(viewModelClass, this, " could not be found." )
      }.toString())
    } else {
      var currentFragment: Fragment? = fragment.parentFragment
      val fragmentKey = util.toJavaClass(keyClass).name
      // look for an existing view model up the parent chain
      while(currentFragment != null) {
        try {
          val findViewModel = com.airbnb.mvrx.d_2.a(
            util.toJavaClass(viewModelClass),
            ChannelState::class.java,
            ViewModelContext2(
                activity = fragment.requireActivity(),
                args = InstabugLog2.getArgs(fragment),
                fragment = currentFragment),
            fragmentKey,
            true
          )
          return findViewModel
        } catch(e: ViewModelDoesNotExistException) {
          // Only this exception advances the walk. Any other exception propagates, and the loop
          // ends once parentFragment is null.
          currentFragment = currentFragment.parentFragment
        }
      }
      // none found: create it on the top-most parent fragment
      currentFragment = fragment.parentFragment
      // Example: fragment inside B inside A. The walk above tried B, then A. This loop climbs from
      // B to A and stops because A has no parent.
      while(currentFragment?.parentFragment != null) {
        currentFragment = currentFragment.parentFragment
      }
      return com.airbnb.mvrx.d_2.a(
        util.toJavaClass(viewModelClass),
        ChannelState::class.java,
      ViewModelContext2(
          activity = fragment.requireActivity(),
          args = InstabugLog2.getArgs(fragment),
          fragment = currentFragment!!),
      fragmentKey,
      false,
      stateFactory
      )
    }
  }
}
