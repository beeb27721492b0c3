/*
 * Holds a key and value and, when run, hands them to a TaskCallbackRunnable on the background
 * executor, provided c_2.a() returns non-null. One constructor fixes the key to UserId and takes
 * the value as given; the other derives both from an analytics id.
 */
package app.core;

import android.util.Log;

import java.util.Objects;
import analytics.AnalyticsIdHelper;
import tasks.TaskCallbackRunnable;
import app.callback2.VoidTask;
import kotlin.text.StringsKt;
import logging.InstabugLog2;
import strings.TextHelper;
import concurrent.BackgroundExecutor;

public final class SetUserAttributeTask implements VoidTask {
    public String key;
    public String value;

    public SetUserAttributeTask(String apiKey) {
        this.key = "UserId";
        this.value = apiKey;
    }

    @Override
    public void run() {
        // A null c_2.a() skips scheduling but still writes the verbose log.
        if (com.instabug.library.c_2.a() != null) {
            SyncController syncController = com.instabug.library.c_2.a().a;
            String key = this.key;
            String value = this.value;
            Objects.requireNonNull(syncController);
            BackgroundExecutor.getExecutor().execute(new TaskCallbackRunnable(key, value));
        }
        InstabugLog2.logVerbose("IBG-Core", "setUserAttribute");
    }

    public SetUserAttributeTask(String apiKey, boolean isRestore, boolean enableVerificationMode) {
        this.key = "";
        this.value = "";
        // The helper gets apiKey plus an underscore for a fresh setup, or an empty string on
        // restore; for example, apiKey abc gives abc_.
        AnalyticsIdHelper analyticsIdHelper = new AnalyticsIdHelper(!isRestore ? apiKey + "_" : "");
        this.key = analyticsIdHelper.getAnalyticsId();
        // The value keeps only what TextHelper.take returns for the id and 32, while the key keeps
        // the full id.
        String str = TextHelper.take(analyticsIdHelper.getAnalyticsId(), 32);
        this.value = str;
        // The verification banner, which shows the value, is written at verbose level under tag
        // PINGBACK only when verification mode is on and the value is non-empty.
        if (enableVerificationMode && str.length() != 0) {
            Log.v("PINGBACK", StringsKt.trimIndent("\n            =================================================================\n            ====================== VERIFICATION MODE ========================\n\n            YOUR ANALYTICS ID IS: " + this.value + "\n\n            1. Go to developers.giphy.com and start the verification process to\n            get your production API key.\n            2. You will be asked to enter a verification code during this process.\n            Copy and paste the code from above into the field provided\n            3. IMPORTANT: Remember to set \"enableVerificationMode = false\" once the\n            verification is done.\n            =================================================================\n            =================================================================\n        "));
        }
    }
}
