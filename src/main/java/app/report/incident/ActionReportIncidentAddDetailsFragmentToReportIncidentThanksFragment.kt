/*
 * Describes one navigation action that carries a ReportIncidentThanksArgs value to its
 * destination. Code that navigates with a NavDirections object reads actionId to pick the action
 * and arguments to get the destination's Bundle, which holds the value under the key
 * "mavericks:arg".
 */
package app.report.incident

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.profile.reports.ReportIncidentThanksArgs
import com.lanvitia.app.R
import java.io.Serializable

public data class ActionReportIncidentAddDetailsFragmentToReportIncidentThanksFragment(
  public val mavericksArg: ReportIncidentThanksArgs
) : NavDirections {
  public override val actionId: Int =
      R.id.action_reportIncidentAddDetailsFragment_to_reportIncidentThanksFragment

  @Suppress("CHECKED_CAST")
  public override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // The check runs on the declared class, not the instance, so every instance takes the same
      // branch. Parcelable is tried before Serializable.
      if (Parcelable::class.java.isAssignableFrom(ReportIncidentThanksArgs::class.java)) {
        bundle.putParcelable("mavericks:arg", this.mavericksArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReportIncidentThanksArgs::class.java)) {
        bundle.putSerializable("mavericks:arg", this.mavericksArg as Serializable)
      } else {
        throw UnsupportedOperationException(ReportIncidentThanksArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
    }
}
