package notificationinjectors;

import com.lanvitia.dralerex.notificationsettings.NotificationSettingsDetailEvneBexFragment;

/**
 * Member injection for NotificationSettingsDetailEvneBexFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface NotificationSettingsDetailFragmentComponent {
    void inject(NotificationSettingsDetailEvneBexFragment fragment);
}
