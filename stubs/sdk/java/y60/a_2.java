package y60;

/** Stand-in for the Magic wallet SDK's OpenID Connect login response (the SDK is not served). */
public final class a_2 {
    public final String publicAddress;

    public a_2(String publicAddress) {
        this.publicAddress = publicAddress;
    }
}
