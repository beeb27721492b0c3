package wavecall

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.wave.data.models.local.AcceptedWave

/**
 * Where the accepted-wave call's accept leads: the app's running activity (brought to the top, so
 * its new-intent handler opens the wave's room), carrying the accepted wave.
 */
class AcceptedWaveCallNavigator(private val context: Context) {
    fun getAcceptPendingIntent(acceptedWave: AcceptedWave): PendingIntent {
        val intent = Intent(context, ClubhouseActivity::class.java)
            .setAction("accept_wave")
            .putExtra("accepted_wave", acceptedWave)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
