package app.di.generated.ui.activity.overflow;

import com.lanvitia.android.ui.activity.overflow.ActivityOverflowFragment;

/**
 * Member injection for ActivityOverflowFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface ActivityOverflowFragmentInjector {
    void injectActivityOverflowFragment(ActivityOverflowFragment fragment);
}
