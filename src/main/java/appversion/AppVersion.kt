package appversion

/** This build of the app, as chat members' min_app_version is compared with it. */
object AppVersion {
    /** The version code; the manifest names none, so this is the first. */
    const val code = 1
}
