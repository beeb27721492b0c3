/*
 * Wraps a thread's JSON in a new object under the key "thread", so {...} becomes {"thread":
 * {...}}.
 */
package com.instabug.commons.threading

import org.json.JSONObject

internal object ThreadDataWrapper : (JSONObject) -> JSONObject {
    override fun invoke(threadJson: JSONObject): JSONObject {
        return JSONObject().put("thread", threadJson)
    }
}
