/*
 * Contract for setup steps that are handed the application object.
 */
package app.di;

import com.lanvitia.android.ClubhouseApplication;

public interface ApplicationInitializer
{
    void initialize(final ClubhouseApplication application);
}
