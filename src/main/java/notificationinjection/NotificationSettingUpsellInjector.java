package notificationinjection;

import com.lanvitia.lib.profile_setup.notification.NotificationSettingUpsellFragment;

/**
 * Member injection for NotificationSettingUpsellFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface NotificationSettingUpsellInjector {
    void inject(NotificationSettingUpsellFragment fragment);
}
