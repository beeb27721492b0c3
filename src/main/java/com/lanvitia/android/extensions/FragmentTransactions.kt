package com.lanvitia.android.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Commits the transaction [block] builds, unless the manager has saved its state or is destroyed:
 * then nothing is done, where a plain commit would throw.
 */
fun FragmentManager.commitSafe(block: FragmentTransaction.() -> Unit) {
    if (isStateSaved || isDestroyed) return
    beginTransaction().apply(block).commit()
}

/** A transaction on the manager that holds this fragment. */
fun Fragment.commitSafe(block: FragmentTransaction.() -> Unit) = parentFragmentManager.commitSafe(block)

/** A transaction on this fragment's own children. */
fun Fragment.commitSafelyToChildren(block: FragmentTransaction.() -> Unit) = childFragmentManager.commitSafe(block)

fun FragmentActivity.commitSafe(fragmentManager: FragmentManager = supportFragmentManager, block: FragmentTransaction.() -> Unit) =
    fragmentManager.commitSafe(block)
