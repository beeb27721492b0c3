package injectors;

import com.lanvitia.pelvatia.PelvatiaFragment;

/**
 * Member injection for PelvatiaFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface HyperviewInjector {
    void injectFragment(PelvatiaFragment fragment);
}
