/*
 * Shows a screen of internal debug settings, with each row wired up once in onViewCreated to
 * navigation, a dialog or a stored preference. The API override dialog is prefilled from device
 * preferences and hands its edit-text binding to ApiOverrideClickListener for the OK button. A
 * clip-debug switch mirrors a boolean in user preferences, and another row deletes the
 * permanent-prefs key. The contact-sync row looks up the session component when tapped and runs
 * its repository call in the fragment's lifecycle scope. Hilt fills the injected fields before any
 * of them is read here.
 */
package com.lanvitia.android.ui.profile.settings.debug

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lanvitia.android.databinding.FragmentInternalSettingsBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.shared.preferences.DebugKey
import com.lanvitia.android.shared.preferences.DeviceSharedPreferences
import com.lanvitia.android.shared.preferences.SystemKey
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.DialogEditTextBinding
import viewbinding.FragmentViewBindingProperty
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import debugsettings.ApiOverrideClickListener
import debugsettings.DismissClickListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import prefs.UserSharedPreferences as DevicePreferences
import session.SessionComponentHandler
import session.SessionComponent
import utils.BuildConfigUtils

@AndroidEntryPoint
class InternalSettingsFragment :
    Hilt_InternalSettingsFragment(R.layout.fragment_internal_settings) {
    @Inject
    lateinit var devicePreferences: DeviceSharedPreferences

    @Inject
    lateinit var userPreferences: DevicePreferences

    @Inject
    lateinit var sessionComponentHandler: SessionComponentHandler

    private val binding by FragmentViewBindingProperty(FragmentInternalSettingsBinding::class.java, this)

    /**
     * Nothing is drawn from view-model state on this screen; all views are set up once in
     * onViewCreated, so there is nothing to refresh here.
     */
    override fun invalidate() {}

    private fun showApiOverrideDialog() {
        val dialogBinding = DialogEditTextBinding.inflate(layoutInflater)
        dialogBinding.editText.setText(
            devicePreferences.getString(SystemKey.API_OVERRIDE)
        )
        // The hint appears only while the field is empty, which means no override text was stored.
        dialogBinding.editText.hint = "0.0.0.0:5000"
        val builder = AlertDialog.Builder(requireContext())
        builder.apply {
            setTitle(R.string.api_override)
            setMessage(R.string.api_override_message)
            setView(dialogBinding.root)
            // The listener receives both the fragment and the dialog binding, giving it access to
            // the edit text at the moment OK is pressed.
            setPositiveButton(R.string.ok, ApiOverrideClickListener(this@InternalSettingsFragment, dialogBinding))
            setNegativeButton(R.string.cancel, DismissClickListener)
        }
        builder.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.onboarding.setOnClickListener {
            // This screen is popped before onboarding is pushed, so backing out of onboarding
            // returns to the screen below rather than here.
            findNavController().navigateUp()
            findNavController().navigate(NavInt.onboarding())
        }

        binding.apiOverride.setVisible(BuildConfigUtils.isProdOrStaging)
        binding.apiOverride.setOnClickListener {
            showApiOverrideDialog()
        }

        binding.featureFlagOverrides.setOnClickListener {
            findNavController().navigate(NavInt.featureFlags())
        }

        // The row is hidden, but its listener is still attached, so setting it visible is enough
        // to make it work.
        binding.playground.setVisible(false)
        binding.playground.setOnClickListener {
            findNavController().navigate(NavInt.comingSoon())
        }

        binding.experimentationOverride.setOnClickListener {
            findNavController().navigate(NavInt.hallwayQA())
        }

        binding.pelvatiaExamples
            .setVisible(false)
        binding.pelvatiaExamples.setOnClickListener {
            findNavController().navigate(NavInt.pelvatiaLayoutSelection())
        }

        binding.forceContactSync.setOnClickListener {
            refreshUser()
        }

        // The checked state is set before the listener is attached, so this initial value is not
        // written back to preferences.
        binding.clipGenerationDebug.isChecked =
            userPreferences.getBoolean(DebugKey.KEY_INCLUDE_DEBUG_CLIP_INFO, false)
        binding.clipGenerationDebug.setOnCheckedChangeListener { _, value ->
            userPreferences.putBoolean(DebugKey.KEY_INCLUDE_DEBUG_CLIP_INFO, value)
        }

        binding.wipeNux.setOnClickListener {
            // Only the KEY_PERMANENT_PREFS entry is removed; every other user preference is left
            // as it is.
            userPreferences.remove(DebugKey.KEY_PERMANENT_PREFS)
        }
    }

    private fun refreshUser() {
        // The call runs in the fragment's lifecycle scope, so it is cancelled if the fragment is
        // destroyed before it finishes.
        lifecycleScope.launch {
            // Failures are ignored
            runCatching {
                // The session component is looked up at tap time, so the repository used is the
                // one belonging to the session that is current then.
                EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).sessionRepo.updateContactsHashList(
                    true
                )
            }
        }
    }
}
