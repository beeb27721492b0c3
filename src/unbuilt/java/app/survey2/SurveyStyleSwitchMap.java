/*
 * Builds a lookup table the length of o.values(), giving positions 0, 2 and 1 the case labels 1, 2
 * and 3; any position left unset keeps 0.
 */
package app.survey2;

import com.instabug.survey.ui.o;

/**
 * Maps survey UI enum constants to switch case labels.
 */
public abstract class SurveyStyleSwitchMap {
    public static final int[] $SwitchMap$com$instabug$survey$ui$o = new int[o.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError in one still lets the later ones
        // run.
        try {
            $SwitchMap$com$instabug$survey$ui$o[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$instabug$survey$ui$o[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$instabug$survey$ui$o[1] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
