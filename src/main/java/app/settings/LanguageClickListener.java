/*
 * Click handler for a language row that asks the languages view model to flip that language's
 * selection.
 */
package app.settings;

import android.view.View;

import com.lanvitia.android.data.models.local.Language;
import com.lanvitia.android.ui.profile.settings.LanguagesFragment;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguagesFragment fragment;

    public final Language language;

    public LanguageClickListener(LanguagesFragment f, Language l) {
        this.fragment = f;
        this.language = l;
    }

    @Override
    public final void onClick(View view) {
        // Sends the inverse of the current flag, so a selected language yields
        // LanguageToggled(language, false); the Language object is not changed here.
        fragment.getViewModel().handleAction(new LanguageToggled(language, !language.getSelected()));
    }
}
