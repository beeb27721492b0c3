package x60;

/** Stand-in for the Magic wallet SDK's OpenID Connect login configuration (the SDK is not served). */
public final class OpenIdConfiguration {
    public final String jwt;
    public final String providerId;

    public OpenIdConfiguration(String jwt, String providerId) {
        this.jwt = jwt;
        this.providerId = providerId;
    }
}
