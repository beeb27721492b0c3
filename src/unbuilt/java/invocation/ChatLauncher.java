/*
 * Opens the in-app chat screen when run. It looks up ChatPlugin through PluginLocator, requires
 * that plugin to report an app context and the IN_APP_MESSAGING feature state to be ENABLED, then
 * fetches the plugin again and starts the intent from Listener.createIntent with its non-null app
 * context.
 */
package invocation;

import android.content.Context;

import com.instabug.chat.ChatPlugin;
import com.instabug.library.Feature;

import chat.Listener;

import files.FeatureFlags2;

import plugins.PluginLocator;

public final class ChatLauncher implements Runnable {
    @Override
    public final void run() {
        ChatPlugin plugin = (ChatPlugin) PluginLocator.use(ChatPlugin.class);
        if ((plugin != null && plugin.isAppContextAvailable()) && FeatureFlags2.getState(Feature.IN_APP_MESSAGING) == Feature.State.ENABLED) {
            ChatPlugin chatPlugin = (ChatPlugin) PluginLocator.use(ChatPlugin.class);
            if (chatPlugin != null) {
                Context context = chatPlugin.getAppContext();
                if (context != null) {
                    context.startActivity(Listener.createIntent(context));
                }
            }
        }
    }
}
