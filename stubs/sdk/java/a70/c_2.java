package a70;

/** Stand-in for the Magic wallet SDK's logout response (the SDK is not served). */
public final class c_2 {
    public final boolean loggedOut;

    public c_2(boolean loggedOut) {
        this.loggedOut = loggedOut;
    }
}
