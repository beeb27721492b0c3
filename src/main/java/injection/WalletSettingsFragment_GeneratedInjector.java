package injection;

import com.lanvitia.payments.ui.WalletSettingsFragment;

/**
 * Member injection for WalletSettingsFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface WalletSettingsFragment_GeneratedInjector {
    void injectFragment(WalletSettingsFragment fragment);
}
