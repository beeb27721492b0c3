/*
 * Reacts to a plugin prompt option by starting an InstabugDialogActivity intent from the context
 * given at construction. When replies are enabled and retained items exist, it also queues a
 * ChatLauncher on the background executor, so the chat screen can open after the dialog.
 */
package invocation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.instabug.library.Feature;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity;

import app.background.ActivityRetainedComponent;

import java.util.ArrayList;

import files.FeatureFlags2;

import concurrent.BackgroundExecutor;

public final class PromptOptionHandler implements PluginPromptOption.b_2 {
    public final Context context;

    public PromptOptionHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void d(Uri uri, String... args) {
        Intent intent = InstabugDialogActivity.Z0(this.context, null, null, null, true);
        this.context.startActivity(intent);
        if (FeatureFlags2.isEnabled(Feature.REPLIES)) {
            // Chat is queued only for a non-empty list; with zero items only the dialog opens.
            if (((ArrayList) ActivityRetainedComponent.getItems()).size() > 0) {
                BackgroundExecutor.execute(new ChatLauncher());
            }
        }
    }
}
