package app.di.generated.ui.activity;

import com.lanvitia.android.ui.activity.ActivityFragment;

/**
 * Member injection for ActivityFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface ActivityFragmentInjector {
    void injectActivityFragment(ActivityFragment fragment);
}
