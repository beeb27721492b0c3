/*
 * Returns the chosen language to the previous screen. A click stores the language as the
 * "LanguageResult" navigation result and then navigates up out of SelectLanguageFragment.
 */
package com.lanvitia.rooms.settings.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.Language;
import com.lanvitia.android.extensions.FragmentExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import navigation.ClubNavigator;

public final class LanguageClickListener implements View.OnClickListener {
    public final SelectLanguageFragment fragment;
    /**
     * The language this row stands for is fixed per listener, so each list row needs its own
     * instance.
     */
    public final Language language;

    public LanguageClickListener(SelectLanguageFragment selectLanguageFragment, Language language) {
        this.fragment = selectLanguageFragment;
        this.language = language;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectLanguageFragment selectLanguageFragment = this.fragment;
        Language language = this.language;
        kotlin.reflect.KProperty<Object>[] delegatedProperties = SelectLanguageFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(selectLanguageFragment, "this$0");
        Intrinsics.checkNotNullParameter(language, "$language");
        // The result is set before navigating up, so it is already in place when the previous
        // destination reads it under the same key.
        FragmentExtensionsKt.setNavigationResult(selectLanguageFragment, "LanguageResult", language);
        ClubNavigator.navigateUp(selectLanguageFragment);
    }
}
