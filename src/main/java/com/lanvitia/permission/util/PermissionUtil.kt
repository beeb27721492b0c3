/*
 * Asks for runtime permissions from a fragment and runs caller callbacks on the outcome. Every
 * public wrapper chooses a permission, adapts its callbacks and calls askForPermission. That
 * method runs onGranted at once if the permission is held. Otherwise it opens app settings,
 * requests directly, or first shows a rationale dialog. A request adds a
 * PermissionRequesterFragment as a child of the given fragment. Once that child is created, it
 * launches the request, runs onGranted or onDenied, and removes itself.
 */
package com.lanvitia.permission.util

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lanvitia.app.R
import com.lanvitia.permission.PermissionRequesterFragment
import extensions.ContextPermissions

@Suppress("UNUSED")
object PermissionUtil {

    /* These functions interrogate whether the user has granted a
      particular permission. If so, the lambda will be invoked.
      If not, the user will be asked to grant the permission.*/
    fun withAudioPermissions(fragment: Fragment, callback: () -> Unit) {
        // Title and message are passed, so a rationale dialog may come before the request; denial
        // then shows a dialog whose only button opens settings.
        askForPermission(
            fragment = fragment,
            permission = Manifest.permission.RECORD_AUDIO,
            onGranted = callback,
            onDenied = {
                AlertDialog.Builder(fragment.requireContext()).apply {
                    setTitle(R.string.microphone_permission_prompt_title)
                    setMessage(R.string.microphone_permission_prompt_explanation)
                    setPositiveButton(R.string.go_to_settings) { _, _ -> openAppSettings(fragment) }
                }.show()
            },
            title = fragment.getString(R.string.microphone_permission_prompt_title),
            message = fragment.getString(R.string.microphone_permission_prompt_explanation)
        )
    }

    /**
     * With no title or message, no rationale dialog is shown, and because onDenied is never null,
     * the settings shortcut is never taken.
     */
    fun withContactsPermission(fragment: Fragment, action: (granted: Boolean) -> Unit) {
        askForPermission(
            fragment = fragment,
            permission = Manifest.permission.READ_CONTACTS,
            onGranted = {
                action(true)
            },
            onDenied = {
                action(false)
            },
        )
    }

    /**
     * onDenied runs right after the dialog is shown, not after the user picks a button, while
     * onSettings runs just before settings open.
     */
    fun withContactsPermissions(
        fragment: Fragment,
        onGranted: () -> Unit,
        onDenied: (() -> Unit)? = null,
        onSettings: (() -> Unit)? = null,
    ) {
        askForPermission(
            fragment = fragment,
            permission = Manifest.permission.READ_CONTACTS,
            onGranted = onGranted,
            onDenied = {
                AlertDialog.Builder(fragment.requireContext()).apply {
                    setTitle(R.string.find_your_friends)
                    setMessage(R.string.well_help_you)
                    setPositiveButton(R.string.go_to_settings) { _, _ ->
                        onSettings?.invoke()
                        openAppSettings(fragment)
                    }
                    setNegativeButton(R.string.dont_allow) { dialog, _ -> dialog.dismiss() }
                }.show()

                onDenied?.invoke()
            }
        )
    }

    /**
     * action(false) is called as soon as the dialog appears, so callers learn of the denial before
     * the user chooses settings or dismisses.
     */
    fun withNotificationsPermission(fragment: Fragment, action: (granted: Boolean) -> Unit) {
        askForPermission(
            fragment = fragment,
            permission = Manifest.permission.POST_NOTIFICATIONS,
            onGranted = {
                action(true)
            },
            onDenied = {
                AlertDialog.Builder(fragment.requireContext()).apply {
                    setTitle(R.string.cd_notifications)
                    setMessage(R.string.notification_setting_upsell_message)
                    setPositiveButton(R.string.go_to_settings) { _, _ -> openAppSettings(fragment) }
                    setNegativeButton(R.string.dont_allow) { dialog, _ -> dialog.dismiss() }
                }.show()

                action(false)
            }
        )
    }

    fun withReadCallLogPermission(fragment: Fragment, action: (granted: Boolean) -> Unit) {
        askForPermission(
            fragment = fragment,
            permission = Manifest.permission.READ_CALL_LOG,
            onGranted = {
                action(true)
            },
            onDenied = {
                action(false)
            },
        )
    }

    fun openAppSettings(fragment: Fragment) {
        // requireContext throws when the fragment is detached, so a detached fragment opens
        // nothing.
        if (fragment.isAdded) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", fragment.requireContext().packageName, null))
            fragment.startActivity(intent)
        }
    }

    /**
     * Runs onGranted at once if the permission is held. Otherwise it requests through a child
     * fragment with no view, optionally after a rationale dialog. Dismissing that dialog without
     * pressing OK runs onDenied.
     */
    fun askForPermission(
        fragment: Fragment,
        permission: String,
        onGranted: () -> Unit,
        onDenied: (() -> Unit)?,
        title: CharSequence? = null,
        message: CharSequence? = null,
    ) {

        // Kept as a lambda so the same request can run directly or later from the rationale
        // dialog's OK button; a fragment whose state is saved gets no request and no callback.
        val requestPermissionAction = {

            if (!fragment.isStateSaved) {
                val permissionFragment = PermissionRequesterFragment().apply {
                    arguments = bundleOf("permission" to permission)
                }
                // The launcher and onResult are set only once the child reaches ON_CREATE, after
                // the asynchronous commit below has attached it.
                permissionFragment.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
                    fun onCreate() {
                        // A denial with a null onDenied runs nothing; either way the child removes
                        // itself so it does not build up in the child fragment manager.
                        permissionFragment.onResult = { isGranted ->
                            val action = if (isGranted) onGranted else onDenied

                            action?.invoke()

                            permissionFragment.parentFragmentManager
                                .beginTransaction()
                                .remove(permissionFragment)
                                .commit()
                        }

                        permissionFragment.permissionLauncher.launch(permission)
                    }
                })

                // Added with no container and a null tag, so the child has no view and is found
                // only by reference.
                fragment.childFragmentManager
                    .beginTransaction()
                    .add(permissionFragment, null)
                    .commit()
            }
        }

        when {
            // Held permission runs onGranted synchronously, and no child fragment or dialog is
            // created.
            ContextPermissions.hasPermission(fragment.requireContext(), permission) -> {
                /*
                    permission was previously granted.
                */
                onGranted()
            }
            (title == null && message == null) || !fragment.shouldShowRequestPermissionRationale(permission) -> {
                /*
                    No rationale to present: open the app settings when there is no denial
                    handler and no rationale should be shown, otherwise request the permission.
                */
                if (onDenied == null && !fragment.shouldShowRequestPermissionRationale(permission)) {
                    // Example: no title or message, onDenied null and no rationale expected, so
                    // settings open with no request; none of the wrappers here pass a null
                    // onDenied.
                    openAppSettings(fragment)
                } else {
                    // Example: onDenied given on a first request, so the system prompt is shown
                    // even when no rationale is expected.
                    requestPermissionAction()
                }
            }
            else -> {
                /*
                    Show the rationale first and request the permission once the user confirms.
                */
                var confirmed = false
                // Reached only when a title or message exists and the system says a rationale
                // should be shown; confirmed tells OK apart from other dismissals.
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle(title)
                    .also { builder ->
                        builder.setMessage(message)
                    }
                    .setPositiveButton(R.string.ok) { _, _ ->
                        confirmed = true
                        // confirmed is set first, so the dismiss listener that also fires after OK
                        // does not run onDenied.
                        requestPermissionAction()
                    }
                    .setOnDismissListener { if (!confirmed) onDenied?.invoke() }
                    .show()
            }
        }
    }
}
