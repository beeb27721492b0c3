package profilesetup

import android.view.View
import android.view.ViewParent
import app.profilesetup.ProfileSetupBannerModel
import com.airbnb.epoxy.ModelCollector

/** The prompt to finish setting up the profile, with its progress; a tap logs it and runs its action. */
class FeedPromptModel : ProfileSetupBannerModel() {
    private var onDismiss: (() -> Unit)? = null
    private var actionClick: (() -> Unit)? = null

    fun message(message: String?) = apply { title = message }

    fun progress(progress: Int) = apply { this.progress = progress }

    fun onDismiss(onDismiss: () -> Unit) = apply { this.onDismiss = onDismiss }

    fun actionClick(actionClick: () -> Unit) = apply {
        this.actionClick = actionClick
        onActionClick = View.OnClickListener {
            this.onDismiss?.invoke()
            this.actionClick?.invoke()
        }
    }

    override fun createNewHolder(parent: ViewParent) = BannerHolder()

    override fun equals(other: Any?) =
        other is FeedPromptModel && super.equals(other) && title == other.title && progress == other.progress

    override fun hashCode() = 31 * (31 * super.hashCode() + title.hashCode()) + progress
}

inline fun ModelCollector.feedPrompt(init: FeedPromptModel.() -> Unit) = add(FeedPromptModel().apply(init))
