package app.chat.members;

import com.lanvitia.backchannel.members.BackchannelChatMembersFragment;

/**
 * Member injection for BackchannelChatMembersFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface BackchannelChatMembersInjector {
    void injectBackchannelChatMembersFragment(BackchannelChatMembersFragment fragment);
}
