package link.magic.android.extension.oidc;

/** Stand-in for the Magic wallet SDK's OpenID Connect extension method names (the SDK is not served). */
public enum Method {
    MAGIC_AUTH_LOGIN_WITH_OIDC
}
