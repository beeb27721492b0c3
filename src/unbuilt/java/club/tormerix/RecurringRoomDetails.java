/*
 * Describes a recurring-room settings row for Epoxy. Its values are inherited from
 * RecurringRoomDetailsModel: a start time, an interval, a month day, a day of week and a
 * recurrence type, plus three click callbacks for day of week, time and recurrence. The unbind and
 * onVisibilityStateChanged overloads cast to RecurringRoomDetailsHolder and forward to the base
 * class. equals and hashCode cover all eight values and whether visibilityCallback is set. Because
 * the callbacks are compared with equals, new callback objects can mark the model as changed even
 * when the schedule is the same.
 */
package club.tormerix;

import android.view.ViewParent;

import app.ui.banner.BaseCoroutineController;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.data.models.local.social_club.RecurrenceType;

import g30.j_2;

import java.time.DayOfWeek;
import java.time.LocalTime;

import util.HashCodes;

public final class RecurringRoomDetails extends RecurringRoomDetailsModel implements GeneratedModel {
    @Override
    public final void unbind(Object holder) {
        super.unbind((RecurringRoomDetailsModel.RecurringRoomDetailsHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (RecurringRoomDetailsModel.RecurringRoomDetailsHolder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((RecurringRoomDetailsModel.RecurringRoomDetailsHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, BaseCoroutineController baseCoroutineController) {
        super.onVisibilityStateChanged(visibilityState, (RecurringRoomDetailsModel.RecurringRoomDetailsHolder) baseCoroutineController);
    }

    @Override
    public final void unbind(BaseCoroutineController baseCoroutineController) {
        super.unbind((RecurringRoomDetailsModel.RecurringRoomDetailsHolder) baseCoroutineController);
    }

    /**
     * Checks the fields in the order below and returns false at the first difference. Every
     * nullable field uses a null-safe equals, so two nulls match.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean callbackIsNull;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RecurringRoomDetails)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        RecurringRoomDetails recurringRoomDetails = (RecurringRoomDetails) obj;
        LocalTime localTime = this.startTime;
        if (localTime == null ? recurringRoomDetails.startTime != null : !localTime.equals(recurringRoomDetails.startTime)) {
            return false;
        }
        // intervalMillis is a boxed Long, so it must be compared with equals. == on two Long
        // objects compares references and can report equal values as different.
        Long interval = this.intervalMillis;
        if (interval == null ? recurringRoomDetails.intervalMillis != null : !interval.equals(recurringRoomDetails.intervalMillis)) {
            return false;
        }
        Integer num = this.monthDay;
        if (num == null ? recurringRoomDetails.monthDay != null : !num.equals(recurringRoomDetails.monthDay)) {
            return false;
        }
        DayOfWeek dayOfWeek = this.dayOfWeek;
        if (dayOfWeek == null ? recurringRoomDetails.dayOfWeek != null : !dayOfWeek.equals(recurringRoomDetails.dayOfWeek)) {
            return false;
        }
        // The three click callbacks use equals, unlike visibilityCallback, which counts only by
        // nullness. A new callback object that is not equal to the old one makes the models differ
        // and causes a rebind.
        q30.a_2<j_2> onDayOfWeekClick = this.onDayOfWeekClick;
        if (onDayOfWeekClick == null ? recurringRoomDetails.onDayOfWeekClick != null : !onDayOfWeekClick.equals(recurringRoomDetails.onDayOfWeekClick)) {
            return false;
        }
        RecurrenceType recurrenceType = this.recurrenceType;
        if (recurrenceType == null ? recurringRoomDetails.recurrenceType != null : !recurrenceType.equals(recurringRoomDetails.recurrenceType)) {
            return false;
        }
        q30.a_2<j_2> onTimeClick = this.onTimeClick;
        if (onTimeClick == null ? recurringRoomDetails.onTimeClick != null : !onTimeClick.equals(recurringRoomDetails.onTimeClick)) {
            return false;
        }
        q30.a_2<j_2> onRecurrenceClick = this.onRecurrenceClick;
        if (onRecurrenceClick == null ? recurringRoomDetails.onRecurrenceClick != null : !onRecurrenceClick.equals(recurringRoomDetails.onRecurrenceClick)) {
            return false;
        }
        if (this.visibilityCallback == null) {
            callbackIsNull = true;
        } else {
            callbackIsNull = false;
        }
        if (callbackIsNull != (recurringRoomDetails.visibilityCallback == null)) {
            return false;
        }
        return true;
    }

    /**
     * Each field adds its hash, or 0 when null, with a multiply by 31 before each step, and the
     * visibility callback adds 1 or 0 at the end. A null field and a value whose hash is 0 add the
     * same amount, but equals still tells them apart.
     */
    @Override
    public final int hashCode() {
        int startTimeHash;
        int intervalHash;
        int monthDayHash;
        int dayOfWeekHash;
        int dayOfWeekClickHash;
        int recurrenceTypeHash;
        int timeClickHash;
        int recurrenceClickHash = 0;
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        LocalTime localTime = this.startTime;
        if (localTime != null) {
            startTimeHash = localTime.hashCode();
        } else {
            startTimeHash = 0;
        }
        result = (result + startTimeHash) * 31;
        // Long.hashCode XORs the high and low 32 bits, so a value that fits in 32 bits, such as
        // 86400000, contributes 86400000 itself.
        Long interval = this.intervalMillis;
        if (interval != null) {
            intervalHash = interval.hashCode();
        } else {
            intervalHash = 0;
        }
        result = (result + intervalHash) * 31;
        // Integer.hashCode is the value itself, so a monthDay of 15 adds 15.
        Integer num = this.monthDay;
        if (num != null) {
            monthDayHash = num.hashCode();
        } else {
            monthDayHash = 0;
        }
        result = (result + monthDayHash) * 31;
        // DayOfWeek is an enum, and Enum.hashCode is identity-based. The hash is stable within one
        // process but can differ between runs, so it should not be stored.
        DayOfWeek dayOfWeek = this.dayOfWeek;
        if (dayOfWeek != null) {
            dayOfWeekHash = dayOfWeek.hashCode();
        } else {
            dayOfWeekHash = 0;
        }
        result = (result + dayOfWeekHash) * 31;
        q30.a_2<j_2> onDayOfWeekClick = this.onDayOfWeekClick;
        if (onDayOfWeekClick != null) {
            dayOfWeekClickHash = onDayOfWeekClick.hashCode();
        } else {
            dayOfWeekClickHash = 0;
        }
        result = (result + dayOfWeekClickHash) * 31;
        RecurrenceType recurrenceType = this.recurrenceType;
        if (recurrenceType != null) {
            recurrenceTypeHash = recurrenceType.hashCode();
        } else {
            recurrenceTypeHash = 0;
        }
        result = (result + recurrenceTypeHash) * 31;
        q30.a_2<j_2> onTimeClick = this.onTimeClick;
        if (onTimeClick != null) {
            timeClickHash = onTimeClick.hashCode();
        } else {
            timeClickHash = 0;
        }
        result = (result + timeClickHash) * 31;
        q30.a_2<j_2> onRecurrenceClick = this.onRecurrenceClick;
        if (onRecurrenceClick != null) {
            recurrenceClickHash = onRecurrenceClick.hashCode();
        }
        return (result + recurrenceClickHash) * 31 + (this.visibilityCallback != null ? 1 : 0);
    }

    /**
     * The labels printed for startTime, intervalMillis and monthDay are timeOfDay, epochDate and
     * weekOfMonth, which matters when searching logs. The three click callbacks and
     * visibilityCallback are not printed.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RecurringRoomDetails_{timeOfDay=");
        builder.append(this.startTime);
        builder.append(", epochDate=");
        builder.append(this.intervalMillis);
        builder.append(", weekOfMonth=");
        builder.append(this.monthDay);
        builder.append(", dayOfWeek=");
        builder.append(this.dayOfWeek);
        builder.append(", recurrenceType=");
        builder.append(this.recurrenceType);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, Object holder) {
        super.onVisibilityStateChanged(visibilityState, (RecurringRoomDetailsModel.RecurringRoomDetailsHolder) holder);
    }

    /**
     * The parent is ignored, and each call returns a new RecurringRoomDetailsHolder.
     */
    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new RecurringRoomDetailsModel.RecurringRoomDetailsHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
    }

    /**
     * The pre-bind, post-bind, attach and visibility-percentage hooks are empty.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
    }

    @Override
    public final void handlePostBind(Object holder, int position) {
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object holder) {
    }
}
