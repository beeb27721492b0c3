/*
 * One-method interface whose implementers are handed a SelectGameFragment instance.
 */
package com.lanvitia.rooms.creation.ui;

public interface SelectGameFragmentVisitor {
    void visitSelectGameFragment(SelectGameFragment fragment);
}
