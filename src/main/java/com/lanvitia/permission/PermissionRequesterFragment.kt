/*
 * Hosts a permission request in a fragment with no view, passing the granted flag to onResult,
 * which is cleared on destroy.
 */
package com.lanvitia.permission

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class PermissionRequesterFragment : Fragment() {

    companion object

    var onResult: ((isGranted: Boolean) -> Unit)? = null

    /**
     * Registered in a property initializer, so registration happens before the fragment is
     * created.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onResult?.invoke(isGranted)
        }

    override fun onDestroy() {
        onResult = null
        super.onDestroy()
    }
}
