package a70;

/** Stand-in for the Magic wallet SDK's logout response (the SDK is not served). */
public final class LogoutResponse {
    public final boolean loggedOut;

    public LogoutResponse(boolean loggedOut) {
        this.loggedOut = loggedOut;
    }
}
