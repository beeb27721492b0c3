/*
 * Click handler for a dialog: it closes the dialog and opens chat creation for a user through the
 * WaveCoordinator's navigation host. The dialog, coordinator and user int are captured at
 * construction and read on each click.
 */
package app.ui.listeners3;

import android.view.View;

import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.shared.wave.WaveCoordinator;
import com.lanvitia.android.ui.backchannel.BackchannelNavigationKt;
import com.lanvitia.android.ui.backchannel.CreateChatArgs;

import kotlin.jvm.internal.Intrinsics;

import toast.DialogHost;

public final class WaveChatClickListener implements View.OnClickListener {
    public final /* synthetic */ DialogHost dialog;
    public final /* synthetic */ WaveCoordinator i;
    public final /* synthetic */ int user;

    public /* synthetic */ WaveChatClickListener(DialogHost dialogHost, WaveCoordinator waveCoordinator, int i) {
        this.dialog = dialogHost;
        this.i = waveCoordinator;
        this.user = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogHost dialogHost = this.dialog;
        WaveCoordinator waveCoordinator = this.i;
        int i = this.user;
        // A null capture throws NullPointerException here, before anything is dismissed.
        Intrinsics.checkNotNullParameter(dialogHost, "$this_apply");
        Intrinsics.checkNotNullParameter(waveCoordinator, "this$0");
        // Dismissal comes first, so the dialog is already closing when navigation starts.
        dialogHost.dismiss();
        BackchannelNavigationKt.navigateToCreateChat(waveCoordinator.navigationHost, new CreateChatArgs(SourceLocation.IN_APP_TOAST, i));
    }
}
