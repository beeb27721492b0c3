/*
 * Nests the given thread JSON under a "thread" key in a new object.
 */
package com.instabug.commons.threading

import org.json.JSONObject

internal object ThreadJsonWrapper : (JSONObject) -> JSONObject {
    override fun invoke(jsonObject: JSONObject): JSONObject {
        return JSONObject().put("thread", jsonObject)
    }
}
