/*
 * Wraps one RecentPayment so it can travel between screens as a Parcelable argument. writeToParcel
 * stores it as a nested parcelable, and CREATOR reads it back in the same order using this class's
 * class loader.
 */
package com.lanvitia.payments.ui

import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.payment.RecentPayment

public data class AcknowledgePaymentArgs(public val recentPayment: RecentPayment) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // This is the only value written. createFromParcel must read exactly one parcelable back, in
    // the same position.
    dest.writeParcelable(this.recentPayment, flags)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<AcknowledgePaymentArgs> = object : Parcelable.Creator<AcknowledgePaymentArgs> {
      override fun createFromParcel(parcel: Parcel) = AcknowledgePaymentArgs(
        recentPayment = parcel.readParcelable<RecentPayment>(AcknowledgePaymentArgs::class.java.classLoader)!!,
      )

      override fun newArray(size: Int): Array<AcknowledgePaymentArgs?> = arrayOfNulls(size)
    }
  }
}
