package cyvelio;

import com.lanvitia.android.ui.setup.notifications.NotificationSettingUpsellFragment;

/**
 * Member injection for NotificationSettingUpsellFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface NotificationSettingUpsellVisitor {
    void inject(NotificationSettingUpsellFragment fragment);
}
