// Stand-in for the Sinch verification SDK (not served by any registry): the global config that the app
// builds once with its context and its authorization; phone verification by call is not rebuilt here.
package com.sinch.verification.core.config.general

import android.content.Context

class SinchGlobalConfig(val context: Context?, val authorizationMethod: Any?) {

    class Builder {
        @JvmField var context: Context? = null
        @JvmField var authorizationMethod: Any? = null

        /** Builds the config from the context and authorization set on this builder. */
        fun build(): SinchGlobalConfig = SinchGlobalConfig(context, authorizationMethod)

        companion object
    }
}
