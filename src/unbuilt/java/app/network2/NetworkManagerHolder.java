/*
 * Holds one NetworkManager created with the holder, plus a static holder slot.
 */
package app.network2;

import com.instabug.library.networkv2.NetworkManager;

public final class NetworkManagerHolder {

    public static NetworkManagerHolder instance;
    public final NetworkManager networkManager = new NetworkManager();

}
