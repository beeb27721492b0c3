/*
 * Looks up a fragment class by FragmentName in the map returned by FragmentRegistry.fragments(),
 * reaching that registry through ChannelActions.entryPoint on the application context.
 * createFragment and addFragment both go through resolveFragmentClass, so an unregistered name
 * makes either one throw.
 */
package com.lanvitia.android.di

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lanvitia.android.extensions.runTransactionSafely
import fo.ChannelActions
import navargs.toBundle
import y5.FragmentRegistry

fun createFragment(
    fragment: Fragment,
    name: FragmentName,
    args: Bundle?
): Fragment {
    // The parent manager's factory is used so that any custom factory installed there builds the
    // instance, with the context's class loader.
    val fragmentFactory = fragment.parentFragmentManager.fragmentFactory
    val classLoader = fragment.requireContext().classLoader
    val fragmentClass = resolveFragmentClass(fragment.requireContext(),name)

    // Arguments are set after instantiation; a null args leaves the fragment with none.
    return fragmentFactory.instantiate(classLoader, fragmentClass.name).also {
        it.arguments = args
    }
}

fun Fragment.addFragment(
    name: FragmentName,
    args: Parcelable? = null,
    fragmentManager: FragmentManager = childFragmentManager
) {
    val fragmentClass = resolveFragmentClass(requireContext(),name)
    runTransactionSafely(fragmentManager = fragmentManager) {
        // The fragment is added with a null tag and no container view, and a null args converts to
        // a null Bundle.
        add(fragmentClass, args?.toBundle(), null)
    }
}

fun resolveFragmentClass(context: Context,name: FragmentName): Class<out Fragment> {
    val entryPoint =
        ChannelActions.entryPoint(context.applicationContext, FragmentRegistry::class.java)

    val fragmentClass = entryPoint.fragments()[name]?.fragmentClass?.java

    // A plain Exception is thrown both when the name is absent and when its entry has no class.
    return fragmentClass ?: throw Exception("Fragment class not found for $name")
}
