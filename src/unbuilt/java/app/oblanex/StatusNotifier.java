/*
 * Runnable that reports a pack error: when run, it passes the pack name, attempt count and total
 * bytes from errorInfo to packService.a.b.
 */
package app.oblanex;

public final class StatusNotifier implements Runnable {
    public final com.google.android.play.core.oblanex.o_2 packService;
    public final PackErrorStatus errorInfo;

    public StatusNotifier(com.google.android.play.core.oblanex.o_2 packService,
                          PackErrorStatus errorInfo) {
        this.packService = packService;
        this.errorInfo = errorInfo;
    }

    @Override
    public final void run() {
        packService.a.b((String) errorInfo.packName, errorInfo.attempts, errorInfo.totalBytes);
    }
}
