/*
 * Immutable Mavericks screen state for account settings: connection flags and usernames for the
 * Twitter and Instagram accounts, the contact-sync and protected-profile toggle flags, the first
 * connected wallet and loading flags. It also exposes two values derived from these fields.
 */
package app.settings

import androidx.annotation.StringRes
import com.lanvitia.app.R
import com.airbnb.mvrx.MavericksState
import wallet.ConnectedWallet

data class AccountState(
    val isTwitterConnected: Boolean = false,
    val twitterUsername: String? = null,
    val isInstagramConnected: Boolean = false,
    val instagramUsername: String? = null,
    val enableContactSyncToggle: Boolean = false,
    val showRemoveAllContactsButton: Boolean = false,
    /** Tracks if the contact setting is enabled or not. */
    val contactSyncToggleState: Boolean = false,
    val showProtectedProfileToggle: Boolean = false,
    val protectedProfileToggleEnabled: Boolean = false,
    val protectedProfileToggleLoading: Boolean = false,
    val firstConnectedWallet: ConnectedWallet? = null,

    val loading: Boolean = false,
    val refreshNextOnResume: Boolean = false
) : MavericksState {
    /**
     * Picks the button label from the two connection flags. With neither connected it is
     * do_this_later; with either or both connected it is next_button.
     */
    val nextButtonTextRes @StringRes get() = if (!isTwitterConnected && !isInstagramConnected){
        R.string.do_this_later
    } else {
        R.string.next_button
    }

    /**
     * True exactly when a first wallet is present.
     */
    val hasFirstConnectedWallet: Boolean
        get() = firstConnectedWallet != null
}
