/*
 * One-method interface whose implementers are handed a StartRoomFragment instance.
 */
package com.lanvitia.rooms.creation.ui;

public interface StartRoomFragmentVisitor {
    void visitStartRoomFragment(StartRoomFragment fragment);
}
