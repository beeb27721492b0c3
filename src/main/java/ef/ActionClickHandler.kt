package ef

import com.lanvitia.android.data.models.local.prompt.EvneBexMemberUserPrompt
import com.lanvitia.android.data.models.local.prompt.InterstitialUserPrompt
import com.lanvitia.android.data.models.local.prompt.ToastUserPrompt
import com.lanvitia.android.data.models.local.prompt.UnknownUserPrompt
import com.lanvitia.android.data.models.local.prompt.UserPrompt
import com.lanvitia.android.data.models.local.prompt.UserPromptContent

/** Makes the user prompt a server prompt's format names (get_prompt or the user's pub/sub channel). */
object ActionClickHandler {
    /** Null when there is no prompt to show: no id or no content. */
    fun createUserPrompt(id: String?, dismissible: Boolean?, content: UserPromptContent?, format: String?): UserPrompt? {
        if (id == null || content == null) return null
        return when (format) {
            "toast" -> ToastUserPrompt(id, dismissible, content)
            "interstitial" -> InterstitialUserPrompt(id, dismissible, content)
            "social_club" -> EvneBexMemberUserPrompt(id, dismissible, content)
            else -> UnknownUserPrompt(id, dismissible, content)
        }
    }
}
