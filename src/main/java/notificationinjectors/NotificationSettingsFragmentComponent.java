package notificationinjectors;

import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragment;

/**
 * Member injection for NotificationSettingsEvneBexFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface NotificationSettingsFragmentComponent {
    void inject(NotificationSettingsEvneBexFragment fragment);
}
