/*
 * Navigation action from category selection to sub-category selection, passing a
 * ReportIncidentSelectSubCategoryArgs value. Code that navigates with NavDirections takes actionId
 * as the navigation action resource id and arguments as the Bundle given to the destination.
 */
package app.report.incident

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectSubCategoryArgs
import com.lanvitia.app.R
import java.io.Serializable

public data class ActionReportIncidentSelectCategoryFragmentToReportIncidentSelectSubCategoryFragment(
  public val mavericksArg: ReportIncidentSelectSubCategoryArgs
) : NavDirections {
  public override val actionId: Int =
      R.id.action_reportIncidentSelectCategoryFragment_to_reportIncidentSelectSubCategoryFragment

  @Suppress("CHECKED_CAST")
  public override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // The type test uses the declared class, so its result is the same on every call. The throw
      // branch runs only if that class implements neither Parcelable nor Serializable.
      if (Parcelable::class.java.isAssignableFrom(ReportIncidentSelectSubCategoryArgs::class.java)) {
        bundle.putParcelable("mavericks:arg", this.mavericksArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReportIncidentSelectSubCategoryArgs::class.java)) {
        bundle.putSerializable("mavericks:arg", this.mavericksArg as Serializable)
      } else {
        throw UnsupportedOperationException(ReportIncidentSelectSubCategoryArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
    }
}
