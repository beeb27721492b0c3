/*
 * Action with a user id to remove and a nullable logging context map.
 */
package app.action3

import viewmodel.Action

data class RemoveSuggestedUser(val userId: Int, val loggingContext: Map<String, Any>?) :
    Action
