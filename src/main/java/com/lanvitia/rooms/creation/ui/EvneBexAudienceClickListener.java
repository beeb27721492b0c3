/*
 * Turns a tap into a creation-target selection on StartRoomViewModel. The listener holds a view
 * model, a BaseEvneBexResponse and a CreationTarget. Each click wraps the response in a new
 * EvneBexAudience, pairs it with the target's capability, and sends the resulting
 * CreationTargetClicked action to processAction.
 */
package com.lanvitia.rooms.creation.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.channel.EvneBexAudience;
import com.lanvitia.android.data.models.local.channel.target.CreationTarget;
import com.lanvitia.android.data.models.local.social_club.BaseEvneBexResponse;

import kotlin.jvm.internal.Intrinsics;

public final class EvneBexAudienceClickListener implements View.OnClickListener {
    public final StartRoomViewModel $viewModel;
    public final BaseEvneBexResponse $evneBex;
    public final CreationTarget $target;

    public EvneBexAudienceClickListener(StartRoomViewModel viewModel, BaseEvneBexResponse evneBex, CreationTarget target) {
        this.$viewModel = viewModel;
        this.$evneBex = evneBex;
        this.$target = target;
    }

    @Override
    public final void onClick(View view) {
        StartRoomViewModel startRoomViewModel = this.$viewModel;
        BaseEvneBexResponse baseEvneBexResponse = this.$evneBex;
        CreationTarget creationTarget = this.$target;
        // All three captured values are checked before any of them is used. If one is null, the
        // Kotlin runtime throws with a message naming that field, and processAction is never
        // reached.
        Intrinsics.checkNotNullParameter(startRoomViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(baseEvneBexResponse, "$evneBex");
        Intrinsics.checkNotNullParameter(creationTarget, "$target");
        // A fresh EvneBexAudience is built on every click, so two taps send two distinct action
        // objects.
        startRoomViewModel.processAction(new StartRoomViewModel.CreationTargetClicked(new EvneBexAudience(baseEvneBexResponse), creationTarget.getCapability()));
    }
}
