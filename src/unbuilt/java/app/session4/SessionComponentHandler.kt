/*
 * Builds and holds the user session component and exposes it through b_2. Construction immediately
 * configures it with a default config. Each later configure call replaces it with a newly built
 * component.
 */
package app.session4

import app.config.SessionConfig
import app.di.LazyDependencyHolder
import app.di.UserComponentImpl
import app.reporting.ActivityModule
import app.service.ServiceModule
import app.settings.ConfigModule
import id.NavigationUtils
import pz.b_2

public class SessionComponentHandler(private val componentManager: ActivityComponent) :
    b_2<Any> {
    /**
     * Declared lateinit, but the init block assigns it, so reads after construction never find it
     * uninitialized.
     */
    lateinit var sessionComponent: UserComponentImpl

    init {
        configure(NavigationUtils.defaultInstance)
    }

    fun configure(sessionConfig: SessionConfig) {
        // Hand the config to the builder, then build a fresh component with it
        val dependencyHolder = componentManager as LazyDependencyHolder
        dependencyHolder.sessionConfig = sessionConfig
        sessionComponent = UserComponentImpl(
            dependencyHolder.parentComponent,
            ConfigModule(1),
            ActivityModule(4),
            ServiceModule(2),
            sessionConfig,
        )
    }

    /**
     * Returns the same object as getComponent, typed as Any to match the interface.
     */
    override fun C0(): Any {
        return getComponent()
    }

    fun getComponent(): UserSessionComponent {
        return sessionComponent
    }
}
