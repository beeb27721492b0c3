package app.emoji.expanded;

import com.lanvitia.dralerex.ui.expanded_emoji.EvneBexExpandedEmojiFragment;

/**
 * Declares the single member-injection method for EvneBexExpandedEmojiFragment.
 */
public interface ExpandedEmojiFragmentInjector {
    void injectEvneBexExpandedEmojiFragment(EvneBexExpandedEmojiFragment evneBexExpandedEmojiFragment);
}
