package layout;

import android.app.Activity;
import android.view.View;

import com.instabug.survey.R;

/** The "powered by" branding row of the bug reporter's survey layouts. */
public final class SurveyLayoutUtils {
    private SurveyLayoutUtils() {
    }

    /** White labeling hides the branding row. */
    public static void applyWhiteLabelStyle(View view) {
        view.findViewById(R.id.instabug_pbi_container).setVisibility(View.GONE);
    }

    public static void applyDefaultStyle(Activity activity, View view) {
        view.findViewById(R.id.instabug_pbi_container).setVisibility(View.VISIBLE);
    }
}
