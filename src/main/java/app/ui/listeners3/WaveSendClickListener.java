/*
 * Click handler that closes a dialog and has the wave view model accept a wave. The constructor
 * takes the dialog, view model, user int, name and wave id in that order. Each click dispatches a
 * new AcceptWave built from the last three.
 */
package app.ui.listeners3;

import android.view.View;

import com.lanvitia.wave.WaveCoordinatorViewModel;

import app.wave2.AcceptWave;

import kotlin.jvm.internal.Intrinsics;

import toast.DialogHost;

public final class WaveSendClickListener implements View.OnClickListener {
    public final /* synthetic */ DialogHost dialog;
    public final /* synthetic */ String name;
    public final /* synthetic */ String waveId;
    public final /* synthetic */ int user;
    public final /* synthetic */ WaveCoordinatorViewModel viewModel;

    public /* synthetic */ WaveSendClickListener(DialogHost dialogHost, WaveCoordinatorViewModel waveCoordinatorViewModel, int i, String name, String waveId) {
        this.dialog = dialogHost;
        this.viewModel = waveCoordinatorViewModel;
        this.user = i;
        this.name = name;
        this.waveId = waveId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogHost dialogHost = this.dialog;
        WaveCoordinatorViewModel waveCoordinatorViewModel = this.viewModel;
        int i = this.user;
        String name = this.name;
        String waveId = this.waveId;
        // All four reference captures are checked, and a null one throws NullPointerException
        // before the dialog is dismissed or anything is dispatched.
        Intrinsics.checkNotNullParameter(dialogHost, "$this_apply");
        Intrinsics.checkNotNullParameter(waveCoordinatorViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(name, "$name");
        Intrinsics.checkNotNullParameter(waveId, "$waveId");
        dialogHost.dismiss();
        waveCoordinatorViewModel.dispatch(new AcceptWave(i, name, waveId));
    }
}
