/*
 * Returns the root views of the process's windows. On Android Q and later it uses the public
 * inspector API; on older releases it reads the window manager singleton's private field through
 * reflection. Any reflection failure, or an unexpected field type, ends in an empty list rather
 * than null.
 */
package app.window

import android.os.Build
import android.view.inspector.WindowInspector
import java.lang.reflect.Field

object GlobalWindowViews {

  fun getGlobalWindowViews(): List<*> {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      WindowInspector.getGlobalWindowViews()
    } else {
      // Older releases: read the root views of WindowManagerGlobal through reflection
      try {
        val clazz = Class.forName("android.view.WindowManagerGlobal")
        val globalInstance: Any = clazz.getMethod("getInstance").invoke(null)
        val rootViewsField: Field = clazz.getDeclaredField("mViews").apply {
          isAccessible = true
        }
        // The field is an array on some releases and a list on others, so both are accepted; any
        // other type gives null, and then the empty list.
        when (val rootViews = rootViewsField.get(globalInstance)) {
          is Array<*> -> rootViews.toList()
          is List<*> -> rootViews
          else -> null
        }
      } catch (e: Exception) {
        null
      }
    } ?: emptyList<Any>()
  }
}
