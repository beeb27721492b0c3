/*
 * Epoxy generated model for a settings row built from an image URL, a name, a click listener and a
 * visibility callback. It gives value equality and a matching hash so Epoxy can tell when a row's
 * data has changed. It also gives a debug toString, a holder factory and chainable id setters. Its
 * lifecycle hooks either call the superclass or do nothing.
 */
package app.profile;

import app.di.FrameworkMediaDrmFactory;
import hashing.HashUtils;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final class EvneBexInSettingsModel2 extends EvneBexInSettingsModel implements GeneratedModel {
    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        EvneBexInSettingsHolder evneBexInSettingsHolder = (EvneBexInSettingsHolder) obj;
    }

    @Override
    public final void onVisibilityStateChanged(int i, EvneBexInSettingsHolder holder) {
        super.onVisibilityStateChanged(i, holder);
    }

    @Override
    public final void unbind(EvneBexInSettingsHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EvneBexInSettingsModel2)) {
            return false;
        }
        // The superclass comparison covers the base model state before any field is compared.
        if (!super.equals(obj)) {
            return false;
        }
        EvneBexInSettingsModel2 evneBexInSettingsModel2 = (EvneBexInSettingsModel2) obj;
        Objects.requireNonNull(evneBexInSettingsModel2);
        String str = this.imageUrl;
        // Null-safe comparison: two null values match, but null against a non-null value does not.
        if (str == null ? evneBexInSettingsModel2.imageUrl != null : !str.equals(evneBexInSettingsModel2.imageUrl)) {
            return false;
        }
        String str2 = this.name;
        if (str2 == null ? evneBexInSettingsModel2.name != null : !str2.equals(evneBexInSettingsModel2.name)) {
            return false;
        }
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener == null ? evneBexInSettingsModel2.clickListener != null : !onClickListener.equals(evneBexInSettingsModel2.clickListener)) {
            return false;
        }
        // The visibility callback is compared only by whether it is present, so two models with
        // different non-null callbacks are still equal.
        if ((this.visibilityCallback == null) != (evneBexInSettingsModel2.visibilityCallback == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The super hash is mixed through HashUtils first, and then each field is folded in.
        int hash = HashUtils.hash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.imageUrl;
        int i = 0;
        // Each step adds a field hash, counting null as 0, then multiplies by 31; with hash 5 and
        // an imageUrl hash of 2 this gives (5+2)*31 = 217.
        int hashCode = (hash + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null) {
            i = onClickListener.hashCode();
        }
        // The last term adds 1 for a present callback and 0 otherwise, which matches the
        // presence-only check in equals.
        return (hashCode2 + i) * 31 + (this.visibilityCallback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The visibility callback is left out of the text, and the base model's text follows the
        // closing brace.
        StringBuilder i = FrameworkMediaDrmFactory.newStringBuilder("EvneBexInSettings_{imageUrl=");
        i.append(this.imageUrl);
        i.append(", name=");
        i.append(this.name);
        i.append(", clickListener=");
        i.append(this.clickListener);
        i.append("}");
        i.append(super.toString());
        return i.toString();
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        // Returns a new holder on each call and does not use the parent.
        return new EvneBexInSettingsHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
        EvneBexInSettingsHolder evneBexInSettingsHolder = (EvneBexInSettingsHolder) holder;
    }

    /**
     * Sets the id through the base model and returns this typed model so calls can be chained.
     */
    public final EvneBexInSettingsModel2 withStableId(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        EvneBexInSettingsHolder evneBexInSettingsHolder = (EvneBexInSettingsHolder) obj;
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        EvneBexInSettingsHolder evneBexInSettingsHolder = (EvneBexInSettingsHolder) obj;
    }

    /**
     * Does the same as withStableId but is typed as EpoxyModel to match the base signature.
     */
    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }
}
