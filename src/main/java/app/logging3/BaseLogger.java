/*
 * No-op Logger: every method ignores its arguments, so a subclass can override only the calls it
 * needs and inherit silence for the rest.
 */
package app.logging3;

public class BaseLogger<INFO> implements Logger<INFO> {
    @Override // app.logging3.Logger
    public void logError(String str, Throwable th, LogOptions logOptions) {
    }

    @Override // app.logging3.Logger
    public void logEvent(String str, LogOptions logOptions) {
    }

    @Override // app.logging3.Logger
    public void logWarning(String str, Object obj, LogOptions logOptions) {
    }

    @Override // app.logging3.Logger
    public void logWithInfo(String str, INFO info, LogOptions logOptions) {
    }
}
