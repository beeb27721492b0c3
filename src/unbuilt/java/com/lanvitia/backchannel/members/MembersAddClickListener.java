/*
 * On click, passes the members fragment and a new
 * BackchannelChatMembersFragment$buildModels$1$1$3$1$1 built around it to
 * FragmentExtensionsKt.commitSafelyToChildren.
 */
package com.lanvitia.backchannel.members;

import android.view.View;

import com.lanvitia.android.extensions.FragmentExtensionsKt;

public final class MembersAddClickListener implements View.OnClickListener {
    public final BackchannelChatMembersFragment fragment;

    public MembersAddClickListener(BackchannelChatMembersFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final BackchannelChatMembersFragment fragment = this.fragment;
        // The same fragment is passed both as the target and into the constructor of the object
        // being committed.
        FragmentExtensionsKt.commitSafelyToChildren(fragment, new BackchannelChatMembersFragment$buildModels$1$1$3$1$1(fragment));
    }
}
