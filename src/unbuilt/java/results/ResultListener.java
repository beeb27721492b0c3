/*
 * Receives a raw list of encoded results together with a request listener.
 */
package results;

import java.util.List;

import requests.RequestManager;

public interface ResultListener {
    void onResultArrived(List encodedResultList, final RequestManager.RequestListener listener);
}
