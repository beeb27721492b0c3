package network;

/**
 * Module of app.di.AppComponent for the network layer; BaseClubhouseApplication fills two slots with it.
 */
public final class NetworkModule {
}
