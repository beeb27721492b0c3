/*
 * Turns a raw RequestResponse into results for a wrapped callback, using one of three handlings
 * chosen by the mode fixed at construction. The request layer calls onSuccess or onFailure, which
 * cast the argument and pass it to onResponse or onError. Those methods read the status code and
 * body, then send a value or a Throwable to the wrapped callback. Mode 0 yields the "chat_number"
 * string and mode 1 yields true. Any other mode first stores the current time in SettingsCache and
 * then yields the parsed JSON object.
 */
package app.network.callbacks2;

import app.events.InstabugErrorReporter;
import app.network.NetworkRequest;
import app.prefs.SettingsCache;
import storage.DatabaseManager;

import com.instabug.library.networkv2.RequestResponse;

import java.util.Calendar;
import java.util.Locale;

import logging.InstabugLog2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatRequestCallback implements NetworkRequest.RequestCallback {

  public final NetworkRequest.RequestCallback callback;
  /**
   * Picks the branch in onResponse and onError: 0 and 1 have their own cases, and every other
   * value takes the default branch.
   */
  public final  int mode;

  public ChatRequestCallback(NetworkRequest.RequestCallback callback, int mode) {
    this.mode = mode;
    this.callback = callback;
  }


  public final void onResponse(RequestResponse response) {

    switch (mode) {
      case 0:
        // In mode 0 a null response is dropped, so the wrapped callback gets neither a success nor
        // a failure.
        if (response != null) {
          InstabugLog2.logVerbose("IBG-BR", "triggeringChatRequest Succeeded, Response code: " + response.getResponseCode());
          InstabugLog2.logVerbose("IBG-BR", "triggeringChatRequest Succeeded, Response body: " + response.getResponseBody());
          // Only exactly 200 counts as success; a 201 or 204 takes the else branch and becomes a
          // failure carrying that code.
          if (response.getResponseCode() == 200) {
            try {
              // A 200 with a null body forwards nothing to the wrapped callback.
              if (response.getResponseBody() != null) {
                JSONObject jsonObject = new JSONObject((String) response.getResponseBody());
                // getString throws JSONException when "chat_number" is absent, so a body like {}
                // ends in the catch below as a failure.
                callback.onSuccess(jsonObject.getString("chat_number"));
              }
            } catch (JSONException e) {
              // a malformed body is reported as a failure
              this.callback.onFailure(e);
            }
          } else {
            this.callback.onFailure(new Throwable("Triggering chat got error with response code:" + response.getResponseCode()));
          }
        }
        break;
      case 1:
        if(response != null) {

          InstabugLog2.logDebug("IBG-BR", "Sending push notification request Succeeded");

          // A non-200 code in mode 1 is only logged; the wrapped callback is not told.
          if(response.getResponseCode() == 200) {

            this.callback.onSuccess(true);

          } else {

            InstabugLog2.logError("IBG-BR", "sending push notification token got error with response code: "+response.getResponseCode());
          }
        }
        break;
      default:
        InstabugLog2.logVerbose("IBG-FR", "adding comment request succeeded, Response code: " + response.getResponseCode());
        InstabugLog2.logVerbose("IBG-FR", "adding comment request succeeded, Response body: " + response.getResponseBody());
        if (response.getResponseCode() == 200) {
          try {
            Calendar cal = Calendar.getInstance(Locale.ENGLISH);
            // Both getTime calls together give the current epoch milliseconds; the Locale passed
            // to Calendar does not change that value.
            long time = cal.getTime().getTime();
            DatabaseManager.getAltInstance();
            // The timestamp is stored before the body is checked, so a 200 with a null or
            // malformed body still updates it, provided a cache instance exists.
            if (SettingsCache.getInstance() != null)
              SettingsCache.getInstance().setTimestamp(time);

            // A 200 with a null body is logged, and no callback method is called.
            if (response.getResponseBody() == null) {
              InstabugLog2.logError("IBG-FR", "Request response is null");
            } else {
              callback.onSuccess( new JSONObject((String) response.getResponseBody()));
            }
          } catch (JSONException e) {
            InstabugLog2.logErrorWithCause("IBG-FR", "adding comment got JSONException: " + e.getMessage(), e);
            this.callback.onFailure(e);
          }
        } else {
          this.callback.onFailure(new Throwable("adding comment request got error with response code:" + response.getResponseCode()));
        }
        break;
    }


  }

  public final void onError(Throwable throwable) {

    switch (mode) {
      case 0:
        InstabugLog2.logError("IBG-BR", "triggeringChatRequest got error: " + throwable.getMessage());
        this.callback.onFailure(throwable);
        break;
      // Mode 1 only logs the error and does not pass it on, matching its non-200 handling in
      // onResponse.
      case 1:
        InstabugLog2.logError("IBG-BR", "sending push notification token got error: " + throwable.getMessage());
        break;
      default:
        // The default mode both logs and sends the error to the error reporter before forwarding
        // it.
        InstabugLog2.logErrorWithCause("IBG-FR", "adding comment got error: " + throwable.getMessage(), throwable);
        InstabugErrorReporter.reportError(throwable, "Adding comment to feature request got error: " + throwable.getMessage(), 0);
        this.callback.onFailure(throwable);
        break;
    }

  }

  @Override
  public void onSuccess(Object t) {
    // Each branch casts to RequestResponse, so a success value of any other type throws
    // ClassCastException.
    switch (mode) {
      case 0:
        onResponse((RequestResponse) t);
        break;
      case 1:
        onResponse((RequestResponse) t);
        break;
      default:
        onResponse((RequestResponse) t);
        break;
    }
  }

  @Override
  public void onFailure(Object t) {
    // Each branch casts to Throwable before handing off to onError.
    switch (mode) {
      case 0:
        onError((Throwable) t);
        break;
      case 1:
        onError((Throwable) t);
        break;
      default:
        onError((Throwable) t);
        break;
    }
  }
}
