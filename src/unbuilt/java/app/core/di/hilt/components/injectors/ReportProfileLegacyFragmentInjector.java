package app.core.di.hilt.components.injectors;

import com.lanvitia.android.ui.profile.reports.ReportProfileLegacyFragment;

/**
 * Member injection for ReportProfileLegacyFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface ReportProfileLegacyFragmentInjector {
    void injectReportProfileLegacyFragment(ReportProfileLegacyFragment fragment);
}
