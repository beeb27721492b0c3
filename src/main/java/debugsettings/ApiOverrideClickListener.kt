package debugsettings

import android.content.DialogInterface
import com.lanvitia.android.shared.preferences.SystemKey
import com.lanvitia.android.ui.profile.settings.debug.InternalSettingsFragment
import com.lanvitia.core.ui.databinding.DialogEditTextBinding

/** The API override dialog's OK: keeps the address typed in (host:port) on the device, where the dialog reads it back. */
class ApiOverrideClickListener(
    private val fragment: InternalSettingsFragment,
    private val binding: DialogEditTextBinding,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) =
        fragment.devicePreferences.putString(SystemKey.API_OVERRIDE, binding.editText.text.toString())
}
