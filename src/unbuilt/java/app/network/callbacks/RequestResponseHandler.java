/*
 * Adapts raw network callbacks into per-request handling. onSuccess and onError receive untyped
 * objects, cast them to a RequestResponse or a Throwable, and route them by the integer type to
 * handleResponse or handleError. Each branch logs under its own tag. It then passes the wrapped
 * callback a parsed result, a success flag, or a Throwable. Types 0, 1 and 2 have their own
 * branches, and every other value falls to the default branch.
 */
package app.network.callbacks;

import com.instabug.library.networkv2.RequestResponse;

import events.NonFatalReporter;

import logging.DebugLogger;

import org.json.JSONException;
import org.json.JSONObject;

import requests.NetworkRequest;

import responses.ResponseLogs;

import text.StringBuilders;

// Shared callback for several requests; the type selects which request's handling runs.
public final class RequestResponseHandler implements NetworkRequest.RequestCallback {

    /**
     * Inner callback that receives the processed outcome rather than the raw RequestResponse.
     */
    public final NetworkRequest.RequestCallback callback;
    /**
     * Selects the branch in every switch below; any value other than 0, 1 or 2, for example 3 or
     * -1, takes the default branch.
     */
    public final int type;

    public RequestResponseHandler(NetworkRequest.RequestCallback requestCallback, int i) {
        this.type = i;
        this.callback = requestCallback;
    }

    /**
     * Turns a raw response into the inner callback's result for the selected request type; each
     * branch returns after at most two callback calls.
     */
    public final void handleResponse(RequestResponse requestResponse) {
        switch (this.type) {
            case 0:
                DebugLogger.logVerbose("IBG-FR", ResponseLogs.logResponseCode(requestResponse, StringBuilders.of("FeaturesRequests request succeeded, Response code: "), "IBG-FR", "FeaturesRequests request succeeded,Response body: ").append(requestResponse.getResponseBody()).toString());
                // Only an exact 200 counts as success; any other code, such as 201 or 404, skips
                // this block and reaches the error built below.
                if (requestResponse.getResponseCode() == 200) {
                    try {
                        if (requestResponse.getResponseBody() == null) {
                            DebugLogger.logWarning("IBG-FR", "Request response is null");
                        } else {
                            // The body is cast to String and parsed into a JSONObject, which is
                            // what the inner callback receives on success.
                            this.callback.onSuccess(new JSONObject((String) requestResponse.getResponseBody()));
                        }
                        return;
                    } catch (JSONException e) {
                        NonFatalReporter.report(e, StringBuilders.of("FeaturesRequests request got error: ").append(e.getMessage()).toString(), 0);
                        DebugLogger.logError("IBG-FR", "FeaturesRequests request got JSONException: " + e.getMessage(), e);
                        this.callback.onError(e);
                        return;
                    }
                }
                NetworkRequest.RequestCallback requestCallback = this.callback;
                // The code is appended directly, so a 500 yields a message ending in "response
                // code:500".
                StringBuilder sb2 = StringBuilders.of("Fetching FeaturesRequests request got error with response code:");
                sb2.append(requestResponse.getResponseCode());
                requestCallback.onError(new Throwable(sb2.toString()));
                return;
            // Unlike the other branches, this one checks for null before logging, and it passes
            // the body on without looking at the response code.
            case 1:
                // A null response or null body is reported to the caller through onError.
                if (requestResponse == null || requestResponse.getResponseBody() == null) {
                    this.callback.onError(new Throwable("migrateUUID request got null response or body"));
                    return;
                }
                DebugLogger.logVerbose("IBG-Core", ResponseLogs.logResponseCode(requestResponse, StringBuilders.of("migrateUUID request Succeeded, Response code: "), "IBG-Core", "Response body: ").append(requestResponse.getResponseBody()).toString());
                // The body is cast to String and passed on unparsed.
                this.callback.onSuccess((String) requestResponse.getResponseBody());
                return;
            case 2:
                // The placeholder is used only in the log line; the callback receives a Boolean,
                // never the body.
                Object str = requestResponse.getResponseBody() != null ? requestResponse.getResponseBody() : "body is null";
                DebugLogger.logVerbose("IBG-Surveys", ResponseLogs.logResponseCode(requestResponse, StringBuilders.of("submittingAnnouncementRequest succeeded, Response code: "), "IBG-Surveys", "submittingAnnouncementRequest Response body: ").append(str).toString());
                if (requestResponse.getResponseCode() == 200) {
                    this.callback.onSuccess(Boolean.TRUE);
                    return;
                }
                // A non-200 response produces two callbacks in order: onSuccess with FALSE first,
                // then onError carrying the code. The inner callback must therefore handle
                // receiving both.
                this.callback.onSuccess(Boolean.FALSE);
                NetworkRequest.RequestCallback requestCallback2 = this.callback;
                StringBuilder sb3 = StringBuilders.of("submittingAnnouncementRequest got error with response code:");
                sb3.append(requestResponse.getResponseCode());
                requestCallback2.onError(new Throwable(sb3.toString()));
                return;
            // Reached for any type other than 0, 1 and 2; it logs only the response code, not the
            // body, then applies the same 200 rule and FALSE-then-error sequence as case 2.
            default:
                DebugLogger.logDebug("IBG-Surveys", StringBuilders.of("submittingSurveyRequest Succeeded, Response code: ").append(requestResponse.getResponseCode()).toString());
                if (requestResponse.getResponseCode() == 200) {
                    this.callback.onSuccess(Boolean.TRUE);
                    return;
                }
                this.callback.onSuccess(Boolean.FALSE);
                NetworkRequest.RequestCallback requestCallback3 = this.callback;
                StringBuilder sb4 = StringBuilders.of("submittingSurveyRequest got error with response code:");
                sb4.append(requestResponse.getResponseCode());
                requestCallback3.onError(new Throwable(sb4.toString()));
                return;
        }
    }

    /**
     * Logs the failure under the tag for the request type and forwards the same Throwable
     * unchanged to the inner callback; only the log text differs between branches.
     */
    public final void handleError(Throwable th3) {
        switch (this.type) {
            case 0:
                // This branch logs a fixed message with the throwable, while the other branches
                // append its getMessage() text.
                DebugLogger.logError("IBG-FR", "FeaturesRequests request got error: ", th3);
                this.callback.onError(th3);
                break;
            case 1:
                DebugLogger.logError("IBG-Core", StringBuilders.of("migrateUUID request got error: ").append(th3.getMessage()).toString(), th3);
                this.callback.onError(th3);
                break;
            case 2:
                DebugLogger.logError("IBG-Surveys", StringBuilders.of("submittingAnnouncementRequest got error: ").append(th3.getMessage()).toString(), th3);
                this.callback.onError(th3);
                break;
            default:
                DebugLogger.logError("IBG-Surveys", StringBuilders.of("submittingSurveyRequest got error: ").append(th3.getMessage()).toString(), th3);
                this.callback.onError(th3);
                break;
        }
    }

    @Override // requests.NetworkRequest.RequestCallback
    public final void onError(Object obj) {
        switch (this.type) {
            case 0:
                handleError((Throwable) obj);
                break;
            case 1:
                handleError((Throwable) obj);
                break;
            case 2:
                handleError((Throwable) obj);
                break;
            default:
                handleError((Throwable) obj);
                break;
        }
    }

    @Override // requests.NetworkRequest.RequestCallback
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 0:
                handleResponse((RequestResponse) obj);
                break;
            case 1:
                handleResponse((RequestResponse) obj);
                break;
            case 2:
                handleResponse((RequestResponse) obj);
                break;
            default:
                handleResponse((RequestResponse) obj);
                break;
        }
    }
}
