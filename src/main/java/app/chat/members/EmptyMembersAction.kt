/*
 * Banner event with no data; as an object, every use shares one instance.
 */
package app.chat.members

import viewmodel.BannerEvent

object EmptyMembersAction : BannerEvent
