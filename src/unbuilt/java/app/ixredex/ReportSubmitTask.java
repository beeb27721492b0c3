/*
 * Captures a tag, category and message for a DebugLogger and, when run, adds them as one step
 * through owner.addStep.
 */
package app.ixredex;

public final class ReportSubmitTask implements Runnable {

    public final DebugLogger owner;
    public final String tag;
    public final String category;
    public final String message;
    public final String extra;

    public ReportSubmitTask(DebugLogger debugLogger, String tag, String category, String message) {
        this.owner = debugLogger;
        this.tag = tag;
        this.category = category;
        this.message = message;
        // The only constructor leaves extra null, so addStep always gets null as its last
        // argument.
        this.extra = null;
    }

    @Override
    public final void run() {
        DebugLogger owner = this.owner;
        String tag = this.tag;
        String category = this.category;
        String message = this.message;
        String extra = this.extra;
        // owner.tracker.current() is read when the task runs, not when it is built.
        owner.addStep(owner.tracker.current(), tag, category, message, extra);
    }
}
