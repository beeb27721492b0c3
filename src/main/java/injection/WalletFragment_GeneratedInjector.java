package injection;

import com.lanvitia.payments.ui.WalletFragment;

/**
 * Member injection for WalletFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface WalletFragment_GeneratedInjector {
    void injectFragment(WalletFragment fragment);
}
