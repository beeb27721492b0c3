/*
 * Drives app updates from activity lifecycle events by two routes: on creation, UpdateRepo is
 * asked whether an update exists, and if so a dialog leads to a store URL; on resume and after a
 * failed flow, the Play in-app update API is queried for an immediate update. Each piece of work
 * is launched in the injected coroutine scope, and each launch catches and logs exceptions instead
 * of letting them reach the lifecycle callback. Both Play flows use one request code, so
 * onActivityResult can tell their results apart from other activity results.
 */
package com.lanvitia.android.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.logging2.Logger
import com.lanvitia.android.data.repos.UpdateRepo
import com.lanvitia.app.R
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.requestAppUpdateInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lifecycle.ActivityCallbacks

class CheckUpdatesActivityLifecycleListener(
	context: Context,
	private val coroutineScope: CoroutineScope,
	private val updateRepo: UpdateRepo,
	/**
	 * Using the application context keeps the manager from holding on to an activity; the plain
	 * context is the fallback when that is null. The app's graph hands in its stand-in for the device's service.
	 */
	private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context.applicationContext ?: context)
) : ActivityCallbacks {

	/**
	 * Only an immediate update the app itself had already started is picked up again, for example
	 * when the user returns to the activity mid-update; any other availability state does nothing.
	 */
	private suspend fun resumeUpdate(activity: FragmentActivity) {
		val appUpdateInfo = appUpdateManager.requestAppUpdateInfo()
		if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
			appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, UPDATE_REQUEST_CODE)
		}
	}

	/**
	 * Both conditions must hold: if the store reports an update but does not allow IMMEDIATE for
	 * it, nothing starts and no other update type is tried.
	 */
	private suspend fun startUpdateIfAvailable(activity: FragmentActivity) {
		val appUpdateInfo = appUpdateManager.requestAppUpdateInfo()
		if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
			appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
			appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, UPDATE_REQUEST_CODE)
		}
	}

	/**
	 * A null URL shows no dialog at all. Only forced == true makes the dialog non-cancelable and
	 * drops the "not now" button, so both null and false let the user dismiss it.
	 */
	private fun showUpdateDialog(activity: Activity, url: String?, forced: Boolean?) {
		url ?: return
		val builder = AlertDialog.Builder(activity)
		builder.setTitle(
			activity.getString(R.string.update_available_title)
		)
		builder.setMessage(R.string.update_available_message)
		if (forced == true) builder.setCancelable(false)
		else builder.setNegativeButton(R.string.not_now) { dialog, _ -> dialog.dismiss() }
		// The store link is opened by OpenStoreClickListener, which is given the activity and the
		// URL.
		builder.setPositiveButton(R.string.update, app.clubhouse.ui.OpenStoreClickListener(activity, url))
		builder.show()
	}

	/**
	 * Other request codes are ignored, and RESULT_OK ends handling. A cancel or failure queries
	 * again and restarts the immediate flow if the update is still available, so the user is sent
	 * back into it.
	 */
	override fun onActivityResult(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?) {
		if (requestCode == UPDATE_REQUEST_CODE &&
			resultCode != Activity.RESULT_OK) {
			Logger.forest.w("Update flow cancelled or failed. Result code: $resultCode, data: $data")
			coroutineScope.launch {
				try {
					startUpdateIfAvailable(activity)
				} catch (ex: Exception) {
					Logger.forest.e(ex, "Error restarting updates")
				}
			}
		}
	}

	override fun onActivityDestroyed(activity: FragmentActivity) {}

	override fun onActivityResumed(activity: FragmentActivity) {
		coroutineScope.launch {
			try {
				resumeUpdate(activity)
			} catch (ex: Exception) {
				Logger.forest.e(ex, "Error resuming updates")
			}
		}
	}

	override fun onActivityPreCreated(activity: FragmentActivity, savedInstanceState: Bundle?) {
		super.onActivityPreCreated(activity, savedInstanceState)
	}
	override fun onActivityPreStarted(activity: FragmentActivity) {}
	override fun onActivityPostCreated(activity: FragmentActivity, savedInstanceState: Bundle?) {
		super.onActivityPostCreated(activity, savedInstanceState)
	}
	override fun onActivitySaveInstanceState(activity: FragmentActivity, outState: Bundle) {
		super.onActivitySaveInstanceState(activity, outState)
	}
	override fun onActivityStarted(activity: FragmentActivity) {}
	override fun onFragmentAttached(activity: FragmentActivity, fragment: Fragment) {
		super.onFragmentAttached(activity, fragment)
	}

	/**
	 * The repo is checked once per activity creation. A null result, or hasUpdate of false or
	 * null, shows nothing.
	 */
	override fun onActivityCreated(activity: FragmentActivity) {
		coroutineScope.launch{
			try {
				val result = updateRepo.checkForUpdates()
				if (result?.hasUpdate == true) showUpdateDialog(activity, result.appStoreUrl, result.isMandatory)
			} catch (ex: Exception){
				Logger.forest.e(ex, "Error checking for updates")
			}
		}
	}

	companion object {
		/**
		 * Passed to both startUpdateFlowForResult calls and matched in onActivityResult.
		 */
		private const val UPDATE_REQUEST_CODE: Int = 5566
	}
}
