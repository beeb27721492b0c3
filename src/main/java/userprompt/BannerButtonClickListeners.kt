package userprompt

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.banner.BannerBuilder
import app.ui.banner.ShareHelper as LinkOpener
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.prompt.UserPrompt
import com.lanvitia.android.data.models.remote.response.UserPromptContentButton
import com.lanvitia.app.R
import navigation.navigate

/** A server prompt banner's button: records the tap, does what the button's behavior says, and closes the banner. */
private fun UserPromptContentButton.onBannerClick(recorder: ActionTrailRecorder, prompt: UserPrompt, fragment: Fragment, banner: BannerBuilder) {
    recorder.recordUserPromptClick(prompt, behavior)
    when (behavior) {
        "open_deactivate" -> navigate(fragment, R.id.deactivateFragment)
        "open_url" -> LinkOpener.openUrl(fragment, url)
    }
    banner.dismiss()
}

class PrimaryButtonClickListener(
    private val actionTrailRecorder: ActionTrailRecorder,
    private val userPrompt: UserPrompt,
    private val button: UserPromptContentButton,
    private val fragment: Fragment,
    private val banner: BannerBuilder
) : View.OnClickListener {
    override fun onClick(view: View) = button.onBannerClick(actionTrailRecorder, userPrompt, fragment, banner)
}

class SecondaryButtonClickListener(
    private val actionTrailRecorder: ActionTrailRecorder,
    private val userPrompt: UserPrompt,
    private val button: UserPromptContentButton,
    private val fragment: Fragment,
    private val banner: BannerBuilder
) : View.OnClickListener {
    override fun onClick(view: View) = button.onBannerClick(actionTrailRecorder, userPrompt, fragment, banner)
}
