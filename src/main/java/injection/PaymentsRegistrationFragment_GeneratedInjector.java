package injection;

import com.lanvitia.payments.ui.PaymentsRegistrationFragment;

/**
 * Member injection for PaymentsRegistrationFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface PaymentsRegistrationFragment_GeneratedInjector {
    void injectFragment(PaymentsRegistrationFragment fragment);
}
