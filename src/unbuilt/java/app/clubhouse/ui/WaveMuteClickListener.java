/*
 * Click listener that sends the LeaveClicked action to its wave bar view model on every click,
 * ignoring which view was clicked.
 */
package app.clubhouse.ui;

import android.view.View;

import com.lanvitia.wave.WaveBarViewModel;

import waveactions.LeaveClicked;

public final class WaveMuteClickListener implements View.OnClickListener {
    public final WaveBarViewModel viewModel;

    public WaveMuteClickListener(WaveBarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        this.viewModel.handleAction(LeaveClicked.INSTANCE);
    }
}
