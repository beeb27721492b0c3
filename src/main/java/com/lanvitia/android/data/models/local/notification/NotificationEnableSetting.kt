/*
 * Pairs a yes/no notification switch, plus a NULL entry coded -1, with integer codes.
 */
package com.lanvitia.android.data.models.local.notification

import notificationserializers.NotificationEnableSettingSerializer
import kotlinx.serialization.Serializable

@Serializable(with = NotificationEnableSettingSerializer::class)
enum class NotificationEnableSetting(val code: Int) {
    NULL(-1),
    YES(1),
    NO(2)
}
