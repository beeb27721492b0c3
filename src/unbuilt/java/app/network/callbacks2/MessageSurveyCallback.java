/*
 * Turns a raw RequestResponse into results for a wrapped callback, using one of three handlings
 * chosen by the mode fixed at construction. onSuccess and onFailure from the request layer cast
 * their argument and route it to onResponse or onError. Mode 0 pulls the "message_id" string from
 * the body. Mode 1 and any other mode hand over the parsed JSONObject, or an empty one when a 200
 * has no body. Non-200 codes, parse errors and request errors reach the wrapped callback as
 * failures, and the two later modes share the same handling with different log text.
 */
package app.network.callbacks2;

import app.events.InstabugErrorReporter;
import app.network.NetworkRequest;

import com.instabug.library.networkv2.RequestResponse;

import logging.InstabugLog2;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageSurveyCallback implements NetworkRequest.RequestCallback {

  public final NetworkRequest.RequestCallback callback;
  /**
   * 0 and 1 have their own branches, and every other value uses the default branch.
   */
  public final  int mode;

  public MessageSurveyCallback(NetworkRequest.RequestCallback callback, int mode) {
    this.mode = mode;
    this.callback = callback;
  }


  public final void onResponse(RequestResponse response) {

    switch (mode) {
      case 0:
        // A null response in mode 0 is dropped without calling the wrapped callback.
        if (response != null) {
          InstabugLog2.logVerbose("IBG-BR", "sendMessage request Succeeded, Response code: " + response.getResponseCode());
          InstabugLog2.logVerbose("IBG-BR", "sendMessage request Succeeded, Response body: " + response.getResponseBody());
          if (response.getResponseCode() == 200) {
            try {
              Object responseBody = response.getResponseBody();
              // instanceof is false for null, so a 200 with a null or non-String body forwards
              // nothing.
              if (responseBody instanceof String) {
                JSONObject chatJson = new JSONObject((String) responseBody);
                // getString throws JSONException when "message_id" is missing, which the catch
                // turns into a failure.
                String messageId = chatJson.getString("message_id");
                callback.onSuccess(messageId);
              }
            } catch (JSONException e) {
              // A parse failure or missing message_id is logged and passed on to the wrapped
              // callback as a failure.
              InstabugLog2.logError("IBG-BR", "Sending message got error: " + e.getMessage());
              callback.onFailure(e);
            }
          } else {
            callback.onFailure(new Throwable("Sending message got error with response code:" + response.getResponseCode()));
          }
        }
        break;
      case 1:

        InstabugLog2.logDebug("IBG-Surveys", "fetchingAnnouncementsRequest succeeded, Response code: " + response.getResponseCode());
        InstabugLog2.logVerbose("IBG-Surveys", "Response: " + response);

        if (response.getResponseCode() == 200) {
          try {

            // A 200 with a null body still succeeds, with an empty JSONObject instead of a
            // failure.
            if (response.getResponseBody() != null) {
              callback.onSuccess(new JSONObject((String) response.getResponseBody()));
            } else callback.onSuccess(new JSONObject());

          } catch (JSONException e) {
            InstabugLog2.logErrorWithCause("IBG-Surveys", "submittingAnnouncementRequest got JSONException: " + e.getMessage(), e);
            callback.onFailure(e);
          }
        } else {
          // Any code other than 200 becomes a failure whose message ends in that code, for example
          // "...response code:404".
          callback.onFailure(new Throwable("Fetching Announcements got error with response code:" + response.getResponseCode()));
        }

        break;
      default:

        InstabugLog2.logVerbose("IBG-Surveys", "Fetching surveys succeeded, Response: " + response);
        InstabugLog2.logDebug("IBG-Surveys", "fetchingSurveysRequest succeeded, Response code: " + response.getResponseCode());
        if (response.getResponseCode() == 200) {
          try {

            // Same rule as mode 1: a null body after a 200 gives an empty JSONObject.
            if (response.getResponseBody() != null)
              callback.onSuccess(new JSONObject((String) response.getResponseBody()));
            else callback.onSuccess(new JSONObject());

          } catch (JSONException e) {
            InstabugLog2.logErrorWithCause("IBG-Surveys", "submittingSurveyRequest got JSONException: " + e.getMessage(), e);
            callback.onFailure(e);
          }
        } else {
          callback.onFailure(new Throwable("Fetching Surveys got error with response code:" + response.getResponseCode()));
        }
        break;
    }


  }

  public final void onError(Throwable throwable) {

    switch (mode) {
      case 0:
        // Mode 0 logs only the message, without the throwable as cause, before forwarding.
        InstabugLog2.logError("IBG-BR", "sendMessage request got error: " + throwable.getMessage());
        callback.onFailure(throwable);
        break;
      case 1:
        InstabugLog2.logErrorWithCause("IBG-Surveys", "fetchingAnnouncementsRequest got error: " + throwable.getMessage(), throwable);
        callback.onFailure(throwable);
        break;
      default:

        // Only the default mode also reports to the error reporter; all three modes forward the
        // throwable.
        InstabugErrorReporter.reportError(throwable, "fetchingSurveysRequest got error: " + throwable.getMessage(), 0);
        InstabugLog2.logErrorWithCause("IBG-Surveys", "fetchingSurveysRequest got error: " + throwable.getMessage(), throwable);
        callback.onFailure(throwable);
        break;
    }

  }

  @Override
  public void onSuccess(Object t) {
    // All branches cast to RequestResponse, so any other success value throws ClassCastException.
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
    // All branches cast to Throwable before handing off to onError.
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
