package app.di

import action.ChannelCallAction
import com.lanvitia.android.shared.data.SearchChannelUsersDataSource
import kotlinx.coroutines.CoroutineScope
import session.SessionComponentHandler

/** The room's sources its screens search, built as the channel component served them. */
object RoomSearchSources {
    /** The people search of the joined room: its source reads the room's control model (the joined router's model). */
    @JvmStatic
    fun searchInRoomSource(component: AppComponent) = object : SearchChannelUsersDataSource.Factory {
        override fun create(coroutineScope: CoroutineScope): SearchChannelUsersDataSource {
            val router = component.channelComponentHandler().componentFlow.value?.channelRouter
            val model = (router?.state?.value as? ChannelCallAction)?.controlModel ?: Unit
            return SearchChannelUsersDataSource(SessionComponentHandler { model }, coroutineScope, AppComponent.createServerDataSource(component))
        }
    }
}
