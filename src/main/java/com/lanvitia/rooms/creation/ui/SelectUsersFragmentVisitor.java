/*
 * One-method interface whose implementers are handed a SelectUsersFragment instance.
 */
package com.lanvitia.rooms.creation.ui;

public interface SelectUsersFragmentVisitor {
    void visitSelectUsersFragment(SelectUsersFragment fragment);
}
