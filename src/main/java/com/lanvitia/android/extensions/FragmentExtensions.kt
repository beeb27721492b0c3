/*
 * Holds helpers for fragments and activities. They commit fragment transactions with one delayed
 * retry, pass results between navigation destinations through their back stack entries' saved
 * state, and show or hide the soft keyboard. Fragment results go through the activity's fragment
 * manager. The root view can also be captured and handed to ImageUtils for caching.
 * setNavigationResult writes to the previous back stack entry, and getNavigationResult reads from
 * the current one when it resumes.
 */
package com.lanvitia.android.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.InputMethodManager

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment

import dagger.hilt.EntryPoints
import entrypoint.ApiResponse
import imaging.ImageUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import app.logging2.Logger

/**
 * Runs the supplied [FragmentTransaction] right away; if committing fails, it is retried
 * once after a delay on the activity's handler.
 * */
@SuppressLint("CommitTransaction")
fun Activity.runTransactionSafely(
  fragmentManager: FragmentManager,
  f: FragmentTransaction.() -> Unit
) {
  val handler = EntryPoints.get(this, ApiResponse::class.java).handler()
  // Passing null clears every pending callback and message on this handler, so a retry still
  // queued from an earlier call is dropped before this one runs.
  handler.removeCallbacksAndMessages(null)
  try {
    fragmentManager.beginTransaction().apply {
      f()
      commit()
    }
  } catch (e: IllegalStateException) {
    Logger.log(e)
    // A failed commit, such as one made after the state was saved, is retried once after 400 ms; a
    // second failure is only logged.
    handler.postDelayed({
      try {
        fragmentManager.beginTransaction().apply {
          f()
          commit()
        }
      } catch (retryError: IllegalStateException) {
        Logger.log(retryError)
      }
    }, 400L)
  }
}

fun <T> Fragment.getNavigationResult(
  key: String,
  callback: (T?) -> Unit
) {
  // Without a current entry, no observer is registered and callback is never called.
  val navBackStackEntry: NavBackStackEntry =
    NavHostFragment.findNavController(this).currentBackStackEntry ?: return

  // Delivers and clears a pending result each time the entry resumes
  navBackStackEntry.lifecycle.addObserver(object : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
      if (navBackStackEntry.savedStateHandle.contains(key)) {
        // A key stored with a null value is removed without calling callback, even though callback
        // accepts null.
        navBackStackEntry.savedStateHandle.get<T>(key)?.let { callback(it) }
        navBackStackEntry.savedStateHandle.remove<T>(key)
      }
    }
  })
}

fun <T> Fragment.setNavigationResult(
  key: String,
  value: T
) {
  // With no previous entry, the value is silently dropped.
  NavHostFragment.findNavController(this).previousBackStackEntry?.savedStateHandle?.set(key, value)
}

fun Fragment.hideKeyboard() {
  (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(
    view?.windowToken, 0
  )
}

fun Fragment.showKeyboard() {
  val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
  val view = this.view?.findFocus()
  if (view != null) {
    imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
  }
}

/**
 * Runs the supplied [FragmentTransaction] right away; if committing fails, it is retried
 * once after a delay on the activity's handler.
 * */
@Suppress("unused")
fun Fragment.runTransactionSafely(
  fragmentManager: FragmentManager,
  f: FragmentTransaction.() -> Unit
) {
  requireActivity().runTransactionSafely(
    fragmentManager = fragmentManager,
    f = f,
  )
}

/**
 * Runs the supplied [FragmentTransaction] like [runTransactionSafely],
 * against this fragment's child fragment manager.
 * */
@Suppress("unused")
fun Fragment.runChildTransactionSafely(
  f: FragmentTransaction.() -> Unit
) = runTransactionSafely(
  fragmentManager = childFragmentManager,
  f = f,
)

inline fun Fragment.disableBackPress() {
  // The empty callback is bound to this fragment's lifecycle, so it consumes back presses only
  // while the fragment is at least started.
  requireActivity().onBackPressedDispatcher.addCallback(this) {}
}

fun Fragment.setFragmentResultListener(
  requestKey: String,
  listener: FragmentResultListener
) {
  // This uses the activity's manager rather than parentFragmentManager, so it pairs with
  // setFragmentResult below, which posts to the same manager.
  requireActivity().supportFragmentManager.setFragmentResultListener(
    requestKey,
    this,
    listener
  )
}

fun Fragment.setFragmentResult(
  requestKey: String,
  result: Bundle
) = requireActivity().supportFragmentManager.setFragmentResult(requestKey, result)

fun Fragment.sendEmptyFragmentResult(key: String) = setFragmentResult(key, Bundle.EMPTY)

fun Fragment.saveScreenIntoCache(): Uri? {
  val bitmap = view?.rootView?.run {
    isDrawingCacheEnabled = true
    // runCatching yields null if the drawing cache is null or the bitmap cannot be created, and
    // the flag is reset either way.
    runCatching {
      Bitmap.createBitmap(drawingCache)
    }.getOrNull().also {
      isDrawingCacheEnabled = false
    }
  }
  var screenshotUri: Uri? = null
  bitmap?.let {
    val screenshotFileName = "Screenshot_${System.currentTimeMillis()}.jpg"
    // runBlocking holds the calling thread until the save on Dispatchers.IO finishes, so the save
    // completes before the Uri is built.
    runBlocking(Dispatchers.IO) {
      ImageUtils.saveBitmapToCache(requireContext(), it, screenshotFileName)
    }
    val storage: File? = requireContext().externalCacheDir

    // The Uri joins externalCacheDir with the same file name; when that directory is unavailable,
    // null is returned even though the bitmap was already saved.
    if (storage != null) screenshotUri =
      Uri.fromFile(File(storage.path, screenshotFileName))
  }

  return screenshotUri
}
