/*
 * Click handler for rows in two list screens, keeping the screen, the row item and a kind. The
 * language path dispatches UpdateLanguage with the item's selected flag inverted. The notification
 * path packs the item's id and name with a true flag into NotificationSettingsEvneBexFragmentArgs
 * and shows a new NotificationSettingsEvneBexFragment as a child of the notification settings
 * screen.
 */
package app.settings;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.data.models.local.Language;
import com.lanvitia.android.data.models.local.notification.NotificationSettingsEvneBex;
import com.lanvitia.android.ui.profile.settings.LanguagesFragment;
import com.lanvitia.android.ui.profile.settings.NotificationSettingsFragment;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragment;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragmentArgs;

import java.util.Objects;

import args.FragmentArgs;
import reflect.DelegatedProperty;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 toggles a language, and any other kind opens a club's notification settings. The item
 * must be a Language or a NotificationSettingsEvneBex to match the kind.
 */
public final class LanguageOrNotificationClickListener implements View.OnClickListener {
  public final BaseFragment fragment;
  
  /**
   * Held as Object so one class can carry either row type. Each branch casts both this item and
   * the fragment, so a mismatch with kind throws ClassCastException on click.
   */
  public final Object item;
  
  public final int kind;
  
  public LanguageOrNotificationClickListener(BaseFragment paramBaseFragment, Object paramObject, int paramInt) {
    this.kind = paramInt;
    this.fragment = paramBaseFragment;
    this.item = paramObject;
  }
  
  @Override
  public final void onClick(View paramView) {
    int i = this.kind;
    if (i != 0) {
      NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment)this.fragment;
      NotificationSettingsEvneBex itemState = (NotificationSettingsEvneBex)this.item;
      Intrinsics.checkNotNull(notificationSettingsFragment, "this$0");
      Intrinsics.checkNotNull(itemState, "$itemState");
      long l = itemState.evneBexId;
      String str = itemState.name;
      DelegatedProperty<Object>[] properties = NotificationSettingsFragment.PROPERTIES;
      // This only throws if the companion is null. The instance itself comes from the plain
      // constructor on the next line.
      Objects.requireNonNull(NotificationSettingsEvneBexFragment.Companion);
      NotificationSettingsEvneBexFragment notificationSettingsEvneBexFragment = new NotificationSettingsEvneBexFragment();
      // Arguments are attached before show(), because Android rejects setArguments on a fragment
      // whose state has already been saved.
      notificationSettingsEvneBexFragment.setArguments(FragmentArgs.toBundle(new NotificationSettingsEvneBexFragmentArgs(l, true, str)));
      notificationSettingsEvneBexFragment.show(notificationSettingsFragment.getChildFragmentManager(), null);
    } else {
      LanguagesFragment languagesFragment = (LanguagesFragment)this.fragment;
      Language language = (Language)this.item;
      Intrinsics.checkNotNull(languagesFragment, "this$0");
      Intrinsics.checkNotNull(language, "$language");
      DelegatedProperty<Object>[] properties = LanguagesFragment.PROPERTIES;
      // Sends the negation of the current flag: a selected language (true) is sent as false, and
      // an unselected one as true.
      languagesFragment.getViewModel().dispatch(new UpdateLanguage(language, !language.selected));
    } 
  }
}
