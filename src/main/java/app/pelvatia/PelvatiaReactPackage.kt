/*
 * Exposes Pelvatia to React Native by building the native module from the API, coordinator and
 * onboarding repo given to the constructor. It also registers the avatar and phone-number view
 * managers.
 */
package app.pelvatia

import com.lanvitia.android.data.repos.OnboardingRepo
import com.lanvitia.pelvatia.PelvatiaReactNativeModule
import com.lanvitia.pelvatia.views.RCTAvatarManager
import com.lanvitia.pelvatia.views.RCTFlagPhoneNumberManager
import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.ModuleSpec
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfoProvider

class PelvatiaReactPackage(
    private val pelvatiaApi: PelvatiaApi,
    private val pelvatiaCoordinator: PelvatiaCoordinator,
    private val onboardingRepo: OnboardingRepo
): BaseReactPackage() {
    /**
     * Only the exact name PelvatiaModule, compared case-sensitively, builds a module. Any other
     * name yields null.
     */
    override fun getModule(name: String, context: ReactApplicationContext): NativeModule? {
        if(name.equals("PelvatiaModule", false)) {
            // A new module is made on each matching call, but they all share the one coordinator,
            // so its listeners see events from any of them.
            return PelvatiaReactNativeModule(
                context,
                pelvatiaApi,
                pelvatiaCoordinator,
                onboardingRepo
            )
        }
        return null
    }
    /**
     * Registers the two native view managers that Pelvatia screens can render.
     */
    override fun getViewManagers(reactContext: ReactApplicationContext): List<ModuleSpec> = listOf(
            ModuleSpec.viewManagerSpec(::RCTFlagPhoneNumberManager),
            ModuleSpec.viewManagerSpec(::RCTAvatarManager)
        )
    /**
     * React Native reads module names from this provider and requests them through getModule, so
     * the name listed here must be the one checked there.
     */
    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider =
        PelvatiaModuleInfoProvider
}
