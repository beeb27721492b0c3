/*
 * Declares a single inject method that takes a ContactsPermissionFragment.
 */
package app.onboarding;

import com.lanvitia.android.ui.onboarding.ContactsPermissionFragment;

public interface ContactsPermissionVisitor {
    void inject(ContactsPermissionFragment fragment);
}
