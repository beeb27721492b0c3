package injection;

import com.lanvitia.payments.ui.AcknowledgePaymentFragment;

/**
 * Member injection for AcknowledgePaymentFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface AcknowledgePaymentFragment_GeneratedInjector {
    void injectFragment(AcknowledgePaymentFragment fragment);
}
