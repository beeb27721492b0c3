package descriptioninjectors;

import com.lanvitia.dralerex.description.DescriptionViewerEvneBexFragment;

/**
 * Member injection for DescriptionViewerEvneBexFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface DescriptionViewerInjector {
    void inject(DescriptionViewerEvneBexFragment fragment);
}
