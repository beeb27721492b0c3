package com.lanvitia.android.ui.profile

import androidx.fragment.app.Fragment
import args.FragmentArgs
import com.airbnb.mvrx.ViewModelDoesNotExistException
import com.airbnb.mvrx.d_2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import app.di2.EditBioState
import viewmodel.FragmentContext
import com.airbnb.mvrx.MavericksStateFactory as StateFactory

public class ProfileParentViewModelLambda public constructor(
  public val fragment: Fragment,
  public val `viewModelClass`: KClass<*>,
  public val `keyClass`: KClass<*>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
  public override fun invoke(p1: Any?): Any? {
    // The argument must be a StateFactory; any other value throws ClassCastException here.
    val stateFactory = p1 as StateFactory<*, *>
    // Without a parent fragment there is no parent view model to look up.
    if (fragment.parentFragment == null) {
      throw ViewModelDoesNotExistException(
        "There is no parent fragment for ${fragment::class.java.name} so view model ${viewModelClass.java.name} could not be found.")
    }
    // Search parent fragments, nearest first, for an existing view model.
    var parent: Fragment? = fragment.parentFragment
    while(parent != null) {
      // Each ancestor is tried in turn with the flag true; the call here passes no stateFactory.
      val viewModel: Any? = try {
        d_2.a(viewModelClass.java, EditBioState::class.java,
          FragmentContext(fragment.requireActivity(), FragmentArgs.from(fragment), parent),
          keyClass.java.name, true)
      } catch (e: ViewModelDoesNotExistException) {
        // A missing view model at this level is not an error; the search moves one parent up.
        null
      }

      if (viewModel != null) return viewModel

      parent = parent.parentFragment
    }

    // If no parent ViewModel for the key is found, just get the ViewModel for the Fragment
    // from the last parent (the highest parent in the hierarchy)
    var lastParent: Fragment? = fragment.parentFragment
    // Climbs to the outermost ancestor. The check above guarantees a parent exists, so the !!
    // below cannot fail.
    while(lastParent?.parentFragment != null) {
      lastParent = lastParent.parentFragment
    }

    // This is the only lookup that passes stateFactory and the flag false, and it is used only
    // when no ancestor matched.
    return d_2.a(viewModelClass.java, EditBioState::class.java,
      FragmentContext(fragment.requireActivity(), FragmentArgs.from(fragment), lastParent!!),
      keyClass.java.name, false, stateFactory)
  }
}
