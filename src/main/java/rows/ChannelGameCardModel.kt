package rows

import app.clubhouse.models.ChannelGameCardModel_

/*
 * The room setup's game card (RoomSetupFragment) is app.clubhouse.models.ChannelGameCardModel,
 * whose attributes the setup sets under these names.
 */
typealias ChannelGameCardModel = ChannelGameCardModel_

fun ChannelGameCardModel_.gameImageUrl(url: String?) = imageUrl(url)
fun ChannelGameCardModel_.gameName(name: CharSequence?) = title(name)
fun ChannelGameCardModel_.channelName(name: CharSequence?) = description(name)
fun ChannelGameCardModel_.createdByText(text: CharSequence?) = author(text)
fun ChannelGameCardModel_.subtitleText(text: CharSequence?) = footer(text)
