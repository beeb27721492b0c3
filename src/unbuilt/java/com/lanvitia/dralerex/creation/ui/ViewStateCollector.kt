/*
 * Turns each BannerEvent from the view model into a one-off action on the fragment: scrolling,
 * dismissing, hiding the keyboard, showing dialogs, showing an error banner, or starting SMS and
 * share intents. Each dialog case creates an AlertDialog.Builder from the fragment's context, lets
 * the matching configurer fill it, then shows it. The cases that read the context need the
 * fragment to be attached when the event arrives.
 */
package com.lanvitia.dralerex.creation.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import banners.showNegativeBanner
import com.lanvitia.android.extensions.hideKeyboard
import com.lanvitia.app.R
import com.lanvitia.dralerex.util.formatDayOfWeek
import com.lanvitia.dralerex.util.formatTime
import app.ui.banner.ShareHelper
import viewmodel.BannerEvent
import viewmodel.ErrorMessage
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ViewStateCollector(
    private val scope: CoroutineScope,
    private val fragment: MeldaVexFragment,
) : FlowCollector<BannerEvent> {
    override suspend fun emit(value: BannerEvent) {
        // The when is used as a statement, so an event that matches no branch does nothing;
        // ScrollToTop is matched by equality, and every other branch by type.
        when (value) {
            MeldaVexViewModel.ScrollToTop -> {
                // Closes the keyboard, then jumps the list to its first item without animation.
                fragment.hideKeyboard()

                fragment.binding.recyclerView.scrollToPosition(0)
            }
            is MeldaVexViewModel.ShowCloseWarning -> {
                val onCloseDialog = MeldaVexFragmentCloseWarningDialog(fragment)

                // requireContext throws if the fragment is detached when the event arrives.
                val builder = AlertDialog.Builder(fragment.requireContext())
                // The configurer only sets the title, message and buttons; nothing appears until
                // show is called on the same builder.
                onCloseDialog(builder)
                builder.show()
            }
            is MeldaVexViewModel.ShowInviteWarning -> {
                val onShowInviteWarning = MeldaVexFragmentInviteWarningDialog(fragment)

                val builder = AlertDialog.Builder(fragment.requireContext())
                onShowInviteWarning(builder)
                builder.show()
            }
            is MeldaVexViewModel.DismissFragment ->
                fragment.dismissFragment()
            is MeldaVexViewModel.HideKeyboard ->
                fragment.hideKeyboard()
            is ErrorMessage ->
                fragment.showNegativeBanner(SheetErrorBannerBuilder(value))
            is MeldaVexViewModel.SendSms -> {
                val message = value

                // Local helper: the sms: URI carries the number, and the address and sms_body
                // extras are added only when their values are non-null.
                fun Context.sendMessage(number: String?, message: String?) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("sms:$number")
                    if (number != null) {
                        intent.putExtra("address", number)
                    }
                    if (message != null) {
                        intent.putExtra("sms_body", message)
                    }
                    // startActivity throws ActivityNotFoundException if no app handles ACTION_VIEW
                    // for the sms URI.
                    startActivity(intent)
                }

                fragment.requireContext().sendMessage(number = message.phoneNumber, message = message.body)
            }
            is MeldaVexViewModel.ShowMessengerPicker -> {
                val message = value

                // The phone number and body pass through unchanged, possibly null, to the SMS
                // button's listener.
                val onMessengerPicker = MeldaVexFragmentMessengerPickerDialog(
                    fragment,
                    message.appInviteLink,
                    message.phoneNumber,
                    message.body,
                )

                val builder = AlertDialog.Builder(fragment.requireContext())
                onMessengerPicker(builder)
                builder.show()
            }
            is MeldaVexViewModel.ShareSecretLink -> {
                val title = value.title
                val inviteLink = value.inviteLink

                fun Fragment.shareSecretLink(title: String?, inviteLink: String?) {
                    val context = requireContext()
                    // Fills house_share_string with the title and then the invite link, and hands
                    // the text to ShareHelper with the fixed share-type tag and the other fixed
                    // arguments.
                    ShareHelper.share(
                        context,
                        requireContext().getString(R.string.house_share_string, title, inviteLink),
                        "Share-Type-Secret-Link",
                        49,
                        null,
                        24
                    )
                }
                fragment.shareSecretLink(title, inviteLink)
            }
            is MeldaVexViewModel.ShowRecurringTime -> {
                // This case shares text built from the weekday, the time and the title; no invite
                // link goes into it.
                val dayOfWeek = value.dayOfWeek
                val time = value.time
                val title = value.title

                fun Fragment.shareSecretLinkWithTime(
                    dayOfWeek: DayOfWeek,
                    time: LocalTime,
                    title: String?
                ) {
                    val context = requireContext()
                    // The weekday and time are formatted for the fragment's context before filling
                    // the resource, in the order weekday, time, title.
                    ShareHelper.share(
                        context,
                        requireContext().getString(
                            R.string.house_share_string_with_date_time,
                            formatDayOfWeek(dayOfWeek, requireContext()),
                            formatTime(time, requireContext()),
                            title
                        ),
                        "Share-Type-Secret-Link",
                        49,
                        null,
                        24
                    )
                }
                fragment.shareSecretLinkWithTime(dayOfWeek, time, title)
            }
        }
    }
}
