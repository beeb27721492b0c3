package injection;

import com.lanvitia.activity.ActivityFragment;

/**
 * Member injection for ActivityFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface ActivityFragment_GeneratedInjector {
    void injectActivityFragment(ActivityFragment fragment);
}
