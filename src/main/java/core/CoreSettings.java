package core;

import com.instabug.library.Feature;
import com.instabug.library.InstabugColorTheme;

/**
 * The bug reporter's core settings as its screens read them. The app sets no theme and turns on
 * no optional feature (white labeling included), so the light theme and DISABLED are answered.
 */
public final class CoreSettings {
    private CoreSettings() {
    }

    public static InstabugColorTheme getTheme() {
        return InstabugColorTheme.InstabugColorThemeLight;
    }

    public static Feature.State getFeatureState(Feature feature) {
        return Feature.State.DISABLED;
    }
}
