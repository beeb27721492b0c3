package jb

import com.lanvitia.notifications.model.NotificationAction

sealed interface NotificationPayload {
  val title: String?
  val message: String
  val action: NotificationAction

  /**
   * The action is fixed to InitiateWave, so every instance reports the same action.
   */
  data class InitiateWave(
    override val title: String?,
    override val message: String,
    val userId: Int,
    val userName: String?,
  ) : NotificationPayload {
    override val action: NotificationAction = NotificationAction.InitiateWave

    // The action takes part in the hash and the text form, though it is not a constructor parameter.
    override fun hashCode(): Int {
      // Starts from the action, then folds each field with multiplier 31; a null title or userName
      // counts as 0.
      var result = action.hashCode()
      result = result * 31 + (title?.hashCode() ?: 0)
      result = result * 31 + message.hashCode()
      result = result * 31 + userId.hashCode()
      result = result * 31 + (userName?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "InitiateWave(action=$action, title=$title, message=$message, userId=$userId, userName=$userName)"
  }
}
