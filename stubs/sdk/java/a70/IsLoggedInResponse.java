package a70;

/** Stand-in for the Magic wallet SDK's is-logged-in response (the SDK is not served). */
public final class IsLoggedInResponse {
    public final boolean loggedIn;

    public IsLoggedInResponse(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
