package link.magic.android.modules.user;

/** Stand-in for the Magic wallet SDK's user-module method names (the SDK is not served). */
public enum Method {
    MAGIC_AUTH_LOGOUT, MAGIC_AUTH_IS_LOGGED_IN, MAGIC_AUTH_GET_METADATA
}
