package app.viewmodel

import di.ViewModelFactoryBase

/** Entry point of the activity and fragment components: builds the view-model component. */
interface ViewModelFactories {
    fun componentBuilder(): Builder

    interface Builder {
        fun build(): ViewModelFactoryBase
    }
}
