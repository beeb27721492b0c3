package app.ui.banner

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import id.NavigationUtils

/** Theme colour, link and share helpers under the name their callers use. */
object ShareHelper {
    @JvmStatic fun getThemeColor(context: Context, attr: Int) = ThemeColors.resolveColor(context, attr)
    @JvmStatic fun resolveColor(context: Context, attr: Int) = ThemeColors.resolveColor(context, attr)
    @JvmStatic fun getColor(context: Context, attr: Int) = ThemeColors.resolveColor(context, attr)
    @JvmStatic fun colorFromAttr(context: Context, attr: Int) = ThemeColors.resolveColor(context, attr)

    @JvmField val instance: ShareHelper = this

    @JvmStatic fun openUrl(context: Context, url: String?) = NavigationUtils.openUrl(context, url)
    @JvmStatic fun openUrl(fragment: Fragment, url: String?) = NavigationUtils.openUrl(fragment.requireContext(), url)
    @JvmStatic fun openLink(context: Context, url: String?) = NavigationUtils.openUrl(context, url)
    @JvmStatic fun openLink(fragment: Fragment, url: String?) = NavigationUtils.openUrl(fragment.requireContext(), url)
    @JvmStatic fun open(fragment: Fragment, url: String?) = NavigationUtils.openUrl(fragment.requireContext(), url)
    @JvmStatic fun openAccount(fragment: Fragment, url: String?) = NavigationUtils.openUrl(fragment.requireContext(), url)

    /** Offers [text] to the apps that take shared text. */
    @JvmStatic
    fun shareText(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic fun shareLink(context: Context, url: String) = shareText(context, url)

    /**
     * Offers [url] to the apps that take shared text; the chooser reports the app picked to the
     * activity's ExternalShareBroadcastReceiver (external_share_action) with the share's type, source and object.
     */
    @JvmStatic
    fun shareLink(context: Context, url: String, shareType: String, sourceCode: Int, sharedObjectId: String) {
        val result = Intent("external_share_action").setPackage(context.packageName)
            .putExtra("external_share_type_intent", shareType)
            .putExtra("external_share_source_id_intent", sourceCode)
            .putExtra("external_share_shared_object_id_intent", sharedObjectId)
        val sender = PendingIntent.getBroadcast(context, 0, result, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE).intentSender
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        context.startActivity(Intent.createChooser(send, null, sender).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
    @JvmStatic fun share(fragment: Fragment, text: String) = shareText(fragment.requireContext(), text)
}
