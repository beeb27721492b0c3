/*
 * Header view that inflates its layout into itself, keeps the resulting binding, and lets setTitle
 * write into its title view.
 */
package app.profile

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvitia.android.databinding.ProfileSectionHeaderBinding
import com.lanvitia.app.R

class SectionHeaderView(context: Context) : ConstraintLayout(context, null, 0) {
    val binding: ProfileSectionHeaderBinding

    init {
        // Inflation has to come before bind, because bind looks up child views that are already
        // attached to this layout.
        LayoutInflater.from(context).inflate(R.layout.profile_section_header, this)
        binding = ProfileSectionHeaderBinding.bind(this)
    }

    fun setTitle(text: CharSequence) {
        binding.title.text = text
    }
}
