package y60;

/** Stand-in for the Magic wallet SDK's OpenID Connect login response (the SDK is not served). */
public final class OpenIdLoginResponse {
    public final String publicAddress;

    public OpenIdLoginResponse(String publicAddress) {
        this.publicAddress = publicAddress;
    }
}
