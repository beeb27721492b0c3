package injection;

import com.lanvitia.payments.ui.RecentPaymentsFragment;

/**
 * Member injection for RecentPaymentsFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface RecentPaymentsFragment_GeneratedInjector {
    void injectFragment(RecentPaymentsFragment fragment);
}
