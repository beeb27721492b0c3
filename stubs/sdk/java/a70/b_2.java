package a70;

/** Stand-in for the Magic wallet SDK's is-logged-in response (the SDK is not served). */
public final class b_2 {
    public final boolean loggedIn;

    public b_2(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
