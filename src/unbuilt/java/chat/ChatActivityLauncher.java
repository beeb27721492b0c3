/*
 * Opens the chat screen from the chat plugin's application context. It does so only when that
 * plugin is registered, reports a context available and in-app messaging is enabled.
 */
package chat;

import android.content.Context;

import com.instabug.chat.ChatPlugin;
import com.instabug.library.Feature;

import chatui.ChatIntentFactory;
import config.ConfigGate;
import plugins.Plugin;
import plugins.PluginRegistry;

public final class ChatActivityLauncher implements Runnable {
    @Override
    public final void run() {
        Plugin chatPlugin = PluginRegistry.getPlugin(ChatPlugin.class);
        if (chatPlugin != null && chatPlugin.isAppContextAvailable() && ConfigGate.getFeatureState(Feature.IN_APP_MESSAGING) == Feature.State.ENABLED) {
            // The plugin and its context are looked up and null-checked again, so a missing one
            // skips the launch instead of failing.
            Plugin activePlugin = PluginRegistry.getPlugin(ChatPlugin.class);
            if (activePlugin != null) {
                Context appContext = activePlugin.getAppContext();
                if (appContext != null) {
                    appContext.startActivity(ChatIntentFactory.createIntent(appContext));
                }
            }
        }
    }
}
