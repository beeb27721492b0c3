package app.chat.members;

import com.lanvitia.backchannel.members.BackchannelAddMemberFragment;

/**
 * Member injection for BackchannelAddMemberFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface BackchannelAddMemberInjector {
    void injectBackchannelAddMemberFragment(BackchannelAddMemberFragment fragment);
}
