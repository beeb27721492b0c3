/*
 * TimerTask whose every run forwards its stored handler to the static a method of
 * TerminationsDetectorService.b_2, so a java.util.Timer can trigger that handler after a delay or
 * repeatedly.
 */
package terminations;

import com.instabug.terminations.TerminationsDetectorService;

import java.util.TimerTask;

public final class TerminationDetectorTask extends TimerTask {

    public final TerminationsDetectorService.b_2 service;

    public TerminationDetectorTask(TerminationsDetectorService.b_2 terminationsDetectorHandler) {
        super();
        this.service = terminationsDetectorHandler;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        TerminationsDetectorService.b_2.a(this.service);
    }
}
