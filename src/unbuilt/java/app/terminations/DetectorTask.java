/*
 * Timer task that, on each run, calls the static a on TerminationsDetectorService.b_2, passing the
 * owner given at construction.
 */
package app.terminations;

import com.instabug.terminations.TerminationsDetectorService;

import java.util.TimerTask;

public final class DetectorTask extends TimerTask {

    public final TerminationsDetectorService.b_2 owner;

    @Override
    public final void run() {
        TerminationsDetectorService.b_2.a(owner);
    }

    public DetectorTask(TerminationsDetectorService.b_2 runnable) {
        super();
        this.owner = runnable;
    }
}
