package descriptioninjectors;

import com.lanvitia.dralerex.description.EditEvneBexDescriptionFragment;

/**
 * Member injection for EditEvneBexDescriptionFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface EditDescriptionInjector {
    void inject(EditEvneBexDescriptionFragment fragment);
}
