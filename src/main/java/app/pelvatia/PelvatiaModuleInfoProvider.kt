package app.pelvatia

import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.lanvitia.pelvatia.PelvatiaReactNativeModule

/** Tells React Native's module registry of the one module PelvatiaReactPackage builds: a plain, lazily made module. */
object PelvatiaModuleInfoProvider : ReactModuleInfoProvider {
    override fun getReactModuleInfos(): Map<String, ReactModuleInfo> = mapOf(
        PelvatiaReactNativeModule.NAME to ReactModuleInfo(
            PelvatiaReactNativeModule.NAME, PelvatiaReactNativeModule::class.java.name,
            false, false, false, false
        )
    )
}
