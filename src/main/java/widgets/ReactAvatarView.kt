package widgets

import android.content.Context
import com.lanvitia.android.shared.ui.AvatarView
import images.loadImage

/**
 * The avatar a server-driven screen shows (React Native's RCTAvatar): the picture at its source, else the
 * initials of its name, or of its text when it has no name.
 */
class ReactAvatarView(context: Context) : AvatarView(context) {
    private var name: String? = null

    fun setName(name: String?) {
        this.name = name
        contentDescription = name
        setFallbackText(name)
    }

    fun setSource(source: String?) = loadImage(source)

    fun setText(text: String?) {
        if (name == null) setFallbackText(text)
    }
}
