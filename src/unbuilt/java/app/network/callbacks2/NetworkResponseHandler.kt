/*
 * Wraps a NetworkRequest callback and adapts raw network results for one of several request kinds
 * fixed at construction. onSuccess and onError cast their argument and hand it to handleResponse
 * or handleError, where the kind picks the branch. handleResponse logs the response and, for some
 * kinds, checks the status code. It then parses the body into a JSONObject or an id string and
 * reports the outcome to the wrapped callback through onSuccess or onError. handleError logs per
 * kind and forwards the throwable unchanged.
 */
package app.network.callbacks2

import com.instabug.library.networkv2.RequestResponse

import java.util.Calendar
import java.util.Locale
import java.util.Objects

import org.json.JSONException
import org.json.JSONObject

import app.prefs.SettingsCache
import logging.IBGLog
import request.NetworkRequest
import storage.DatabaseManager

internal class NetworkResponseHandler constructor( // kind 0 is message sync, 1 fatal hang requests, 2 vote requests, 3 the app version's first-seen lookup, 4 passes the response on, any other resolves the country info
  private val callback: NetworkRequest.RequestCallback, private val kind: Int
) : NetworkRequest.RequestCallback {
    /**
     * The single-argument form defaults to kind 1, the fatal hang branch.
     */
    constructor(callback: NetworkRequest.RequestCallback) : this(callback, 1) {}

  private fun handleResponse(response: RequestResponse?) {
    when (kind) {
      0 -> {
        // The response is passed on whatever its response code
        IBGLog.v("IBG-BR", "syncMessages request Succeeded, Response code: " + response!!.responseCode)
        IBGLog.v("IBG-BR", "syncMessages request Succeeded, Response body: " + response.responseBody)
        callback.onSuccess(response)
      }
      // A null response is dropped here, so neither callback method is called.
      1 -> if (response != null) {
        val temp = callback
        IBGLog.v("FatalHangsSyncManager", "sendFatalHangRequest Succeeded, Response code: " + response.responseCode + "Response body: " + response.responseBody)
        try {
          if (response.responseBody != null) {
            // For a body such as {"id":"h1"} the wrapped callback gets the string h1; a body
            // without an id throws JSONException and lands in the catch below.
            val responseBody = JSONObject(response.responseBody as String)
            val hangId = responseBody.getString("id")
            temp.onSuccess(hangId)
          } else {
            // A missing body goes to onError as a JSONException, the same type the catch block
            // sends.
            temp.onError(JSONException("response.getResponseBody() returned null"))
          }
        } catch (e: JSONException) {
          // A body that parses badly or has no "id" is logged and reported through onError.
          IBGLog.e("FatalHangsSyncManager", "Couldn't parse Fatal Hang request response.", e)
          temp.onError(e)
        }
      }
      2 -> {
        IBGLog.v("IBG-FR", "Voting request succeeded, Response code: " + response!!.responseCode)
        IBGLog.v("IBG-FR", "Voting succeeded, Response body: " + response.responseBody)
        // Only status 200 counts as success; for a 404 the callback gets a Throwable whose message
        // ends in code:404.
        if (response.responseCode == 200) {
          try {
            val calendar = Calendar
              .getInstance(Locale.ENGLISH)
            // The current time in milliseconds is stored in SettingsCache before the body is read,
            // so it is saved even when the body is null or fails to parse.
            val currentTimeStampInMillis = calendar.time.time

            Objects.requireNonNull(DatabaseManager.getAltInstance())

            if (SettingsCache.getInstance() != null)
              SettingsCache.getInstance().setTimestamp(currentTimeStampInMillis)
            // With a null body only a warning is logged, and neither onSuccess nor onError is
            // called.
            if (response.responseBody == null)
              IBGLog.logWarning("IBG-FR", "Request response is null")
            else {
              val responseObject = JSONObject(response.responseBody as String?)
              callback.onSuccess(responseObject)
            }
          } catch (e: JSONException) {
            IBGLog.e("IBG-FR", "voting got JSONException: " + e.message, e)
            callback.onError(e)
          }
        } else {
          val th = Throwable("vote request got error with response code:" + response.responseCode)
          callback.onError(th)
        }
      }
      // As in the fatal hang kind, a null response triggers no callback.
      3 -> if (response != null) {
        val temp: NetworkRequest.RequestCallback = callback
        IBGLog.w("IBG-Core", "getCurrentAppVersionFirstSeen Succeeded, Response code: " + response.responseCode)
        IBGLog.v("IBG-Core", "Response: $response")
        if (response.responseCode == 200) {
          try {
            // A 200 with no body still succeeds, with an empty JSONObject.
            if (response.responseBody != null) {
              val responseObject = JSONObject(response.responseBody as String?)
              temp.onSuccess(responseObject)
            } else callback.onSuccess(JSONObject())
          } catch (e: JSONException) {
            IBGLog.e("IBG-Core", "getCurrentAppVersionFirstSeen got JSONException: " + e.message, e)
            callback.onError(e)
          }
        } else {
          val th = Throwable("getCurrentAppVersionFirstSeen got error with response code:" + response.responseCode)
          callback.onError(th)
        }
      }
      // The raw RequestResponse goes to the callback unchecked, whatever its code or body.
      4 -> callback.onSuccess(response)
      else -> {
        IBGLog.w("IBG-Surveys", "Resolving the country info finished, Response code: " + response!!.responseCode)
        try {
          // Status 200 with no body yields an empty JSONObject, as in kind 3.
          if (response.responseCode == 200) {
            var responseObject: JSONObject
            if (response.responseBody != null) {
              responseObject = JSONObject(response.responseBody as String?)
            } else {
              responseObject = JSONObject()
            }
            callback.onSuccess(responseObject)
          } else {
            val th = Throwable("resolving the country info got error with response code:" + response.responseCode)
            callback.onError(th)
          }
        } catch (jsonException: JSONException) {
          // A body that fails to parse is reported as a plain Throwable carrying the status code,
          // not as the JSONException itself.
          IBGLog.logWarning("IBG-Surveys", "Resolving the country info  failed, Response code: " + response.responseCode)
          val th = Throwable("resolving the country info got error with response code:" + response.responseCode)
          callback.onError(th)
        }
      }
    }
  }

  /**
   * Every kind forwards the throwable unchanged; kinds 0, 2, 3 and the default log it first, while
   * kinds 1 and 4 forward it without logging.
   */
  private fun handleError(error: Throwable?) {
    when (kind) {
      0 -> {
        IBGLog.v("IBG-BR", "syncMessages request got error: " + error!!.message)
        callback.onError(error)
      }
      1 -> callback.onError(error)
      2 -> {
        IBGLog.e("IBG-FR", "voting got error: " + error!!.message, error)
        callback.onError(error)
      }
      3 -> {
        IBGLog.e("IBG-Core", "getCurrentAppVersionFirstSeen got error: " + error!!.message, error)
        callback.onError(error)
      }
      4 -> callback.onError(error)
      else -> {
        IBGLog.logWarning("IBG-Surveys", "resolving the country info got eror: " + error!!.message)
        callback.onError(error)
      }
    }
  }

  /**
   * Every kind takes the same path here: the argument is cast to RequestResponse and handed to
   * handleResponse, which does the per-kind work.
   */
  override fun onSuccess(response: Any?) {
    when (kind) {
      0 -> handleResponse(response as RequestResponse?)
      1 -> handleResponse(response as RequestResponse?)
      2 -> handleResponse(response as RequestResponse?)
      3 -> handleResponse(response as RequestResponse?)
      4 -> handleResponse(response as RequestResponse?)
      else -> handleResponse(response as RequestResponse?)
    }
  }

  /**
   * Likewise, every kind casts the argument to Throwable and calls handleError.
   */
  override fun onError(throwable: Any?) {
    when (kind) {
      0 -> handleError(throwable as Throwable?)
      1 -> handleError(throwable as Throwable?)
      2 -> handleError(throwable as Throwable?)
      3 -> handleError(throwable as Throwable?)
      4 -> handleError(throwable as Throwable?)
      else -> handleError(throwable as Throwable?)
    }
  }
}
