/*
 * Hands a SearchInRoomFragment to whoever implements onSearchInRoom.
 */
package app.ui.search;

import com.lanvitia.android.ui.channels.users.search.SearchInRoomFragment;

public interface SearchInRoomCallback {
    void onSearchInRoom(SearchInRoomFragment f);
}
