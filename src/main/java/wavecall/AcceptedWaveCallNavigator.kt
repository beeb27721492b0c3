package wavecall

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.wave.data.models.local.AcceptedWave

/** Where the accepted-wave call's accept leads: the app's activity, carrying the accepted wave. */
class AcceptedWaveCallNavigator(private val context: Context) {
    fun getAcceptPendingIntent(acceptedWave: AcceptedWave): PendingIntent {
        val intent = Intent(context, ClubhouseActivity::class.java)
            .setAction("accept_wave")
            .putExtra("accepted_wave", acceptedWave)
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
