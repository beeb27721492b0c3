package d4

/** A named parameter an analytics event carries; [AppName] is the app a share went to. */
sealed class EventParams(val key: String, val value: Any) {
    class AppName(name: String) : EventParams("app_name", name)
}
