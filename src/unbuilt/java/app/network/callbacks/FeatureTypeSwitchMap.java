package app.network.callbacks;

// Maps enum ordinals to the case labels of a switch over them.
public abstract class FeatureTypeSwitchMap {

    /**
     * Sized by the enum's value count; a zero entry means the ordinal has no case label.
     */
    public static final int[] $SwitchMap$com$instabug$featuresrequest$models$c_2 = new int[com.instabug.featuresrequest.models.c_2.values().length];

    static {
        // Each NoSuchFieldError is swallowed, so a missing constant leaves its entry zero.
        try {
            $SwitchMap$com$instabug$featuresrequest$models$c_2[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$instabug$featuresrequest$models$c_2[3] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
