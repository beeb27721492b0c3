package messaging;

/**
 * Module of app.di.AppComponent for chat (backchannel).
 */
public final class ChatModule {
}
