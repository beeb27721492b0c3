/*
 * One-method interface whose implementers are handed a RoomSetupFragment instance.
 */
package com.lanvitia.rooms.creation.ui;

public interface RoomSetupFragmentVisitor {
    void visitRoomSetupFragment(RoomSetupFragment fragment);
}
