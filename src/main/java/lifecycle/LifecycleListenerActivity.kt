package lifecycle

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * An activity that calls its lifecycle listeners at each step of its own lifecycle, in the order
 * they were added. The subclass adds the listeners it was injected with.
 */
abstract class LifecycleListenerActivity : AppCompatActivity() {
    private val lifecycleListeners = mutableListOf<ActivityCallbacks>()

    /** Set while onCreate runs: listeners added then (as the context becomes available) still get the pre-create step. */
    private var creating: Bundle? = null
    private var isCreating = false

    fun addLifecycleListener(listener: ActivityCallbacks) {
        lifecycleListeners.add(listener)
        if (isCreating) listener.onActivityPreCreated(this, creating)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            lifecycleListeners.forEach { it.onFragmentAttached(this, fragment) }
        }
        lifecycleListeners.forEach { it.onActivityPreCreated(this, savedInstanceState) }
        creating = savedInstanceState
        isCreating = true
        super.onCreate(savedInstanceState)
        isCreating = false
        creating = null
        lifecycleListeners.forEach { it.onActivityCreated(this) }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        lifecycleListeners.forEach { it.onActivityPostCreated(this, savedInstanceState) }
    }

    override fun onStart() {
        lifecycleListeners.forEach { it.onActivityPreStarted(this) }
        super.onStart()
        lifecycleListeners.forEach { it.onActivityStarted(this) }
        lifecycleListeners.forEach { it.onActivityPostStarted(this) }
    }

    override fun onResume() {
        super.onResume()
        lifecycleListeners.forEach { it.onActivityResumed(this) }
    }

    override fun onPause() {
        lifecycleListeners.forEach { it.onActivityPaused(this) }
        super.onPause()
    }

    override fun onStop() {
        lifecycleListeners.forEach { it.onActivityStopped(this) }
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleListeners.forEach { it.onActivityDestroyed(this) }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        lifecycleListeners.forEach { it.onActivitySaveInstanceState(this, outState) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        lifecycleListeners.forEach { it.onActivityNewIntent(this, intent) }
    }

    @Deprecated("Results reach the listeners the way the framework delivers them.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lifecycleListeners.forEach { it.onActivityResult(this, requestCode, resultCode, data) }
    }
}
