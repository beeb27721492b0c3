/*
 * Performs the same ancestor walk as the ChannelState variant, but passes ChannelHostViewState to
 * d_2.a. The key is keyClass's Java class name. Parents are tried one by one, nearest first, with
 * the flag true, and ViewModelDoesNotExistException means try the next one up. When no ancestor
 * succeeds, a final call with false and the given state factory is made on the top-most ancestor.
 * A fragment without a parent is rejected before any call.
 */
package com.lanvitia.android.ui.channels

import androidx.fragment.app.Fragment
import app.channel.action.ChannelHostViewState
import com.airbnb.mvrx.ViewModelDoesNotExistException
import logging.InstabugLog2
import com.airbnb.mvrx.MavericksStateFactory as StateFactory
import viewmodel.ViewModelContext2
import kotlin.reflect.KClass

internal class ParentHostViewModelFactory(
  private val fragment: Fragment,
  private val viewModelClass: KClass<*>,
  private val keyClass: KClass<*>
): (StateFactory<*, *>) -> Any? {
  override fun invoke(stateFactory: StateFactory<*, *>): Any? {
    // Rejected up front because both loops below start from parentFragment. The exception text
    // includes the fragment and the view model class name.
    if(fragment.parentFragment == null) {
      throw com.airbnb.mvrx.ViewModelDoesNotExistException(StringBuilder().apply {
        append("There is no parent fragment for ")
        append(fragment)
        append(" so view model ")
        strings.appendClassName(viewModelClass, this, " could not be found." )
      }.toString())
    } else {
      var currentFragment: Fragment? = fragment.parentFragment
      // This key is computed once and reused for every lookup and for the final call.
      val fragmentKey = util.toJavaClass(keyClass).name
      // look for an existing view model up the parent chain
      while(currentFragment != null) {
        try {
          val findViewModel = com.airbnb.mvrx.d_2.a(
            util.toJavaClass(viewModelClass),
            ChannelHostViewState::class.java,
            ViewModelContext2(
                activity = fragment.requireActivity(),
                args = InstabugLog2.getArgs(fragment),
                fragment = currentFragment),
            fragmentKey,
            true
          )
          return findViewModel
        } catch(e: ViewModelDoesNotExistException) {
          // Catching only ViewModelDoesNotExistException lets every other error escape unchanged.
          // The loop stops at the first non-throwing call.
          currentFragment = currentFragment.parentFragment
        }
      }
      // none found: create it on the top-most parent fragment
      currentFragment = fragment.parentFragment
      // Example: for a chain fragment → C → D, this ends at D, the ancestor whose parentFragment
      // is null.
      while(currentFragment?.parentFragment != null) {
        currentFragment = currentFragment.parentFragment
      }
      return com.airbnb.mvrx.d_2.a(
        util.toJavaClass(viewModelClass),
        ChannelHostViewState::class.java,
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
