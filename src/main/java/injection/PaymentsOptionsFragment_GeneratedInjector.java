package injection;

import com.lanvitia.payments.ui.PaymentsOptionsFragment;

/**
 * Member injection for PaymentsOptionsFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface PaymentsOptionsFragment_GeneratedInjector {
    void injectFragment(PaymentsOptionsFragment fragment);
}
