/*
 * Concrete section-header model that adds a holder factory, holder-narrowing overrides and value
 * semantics to FeedSectionModel. E creates a FeedSectionHolder, and each v and z overload casts
 * the holder it receives to that class before calling the superclass. equals and hashCode cover
 * text, showSeparator, textSize and whether baseAttribute is set, after deferring to the
 * superclass. toString prints those three fields and then the superclass text.
 */
package app.feed.items3;

import android.view.ViewParent;

import java.util.Objects;

import app.di.FrameworkMediaDrmFactory;
import hashing.HashUtils;
import viewholder.BaseHolder;

public final class SectionHeaderModel extends FeedSectionModel implements com.airbnb.epoxy.e0_2 {

    @Override
    public final com.airbnb.epoxy.r_2 E(ViewParent viewParent) {
        // A new holder on every call, of the class that each cast in this model expects.
        return new FeedSectionModel.FeedSectionHolder();
    }

    @Override
    public final void H(com.airbnb.epoxy.r_2 epoxyHolder) {
        // Only the cast runs here and in a, b and u, so an object of another class throws
        // ClassCastException.
        FeedSectionModel.FeedSectionHolder feedSectionHolder = (FeedSectionModel.FeedSectionHolder) epoxyHolder;
    }

    @Override
    public final void a(Object obj, int i) {
        FeedSectionModel.FeedSectionHolder feedSectionHolder = (FeedSectionModel.FeedSectionHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        FeedSectionModel.FeedSectionHolder feedSectionHolder = (FeedSectionModel.FeedSectionHolder) obj;
    }

    @Override
    public final com.airbnb.epoxy.t_2 l(long id) {
        // Returns this after the superclass call, so the same instance continues any chain.
        super.l(id);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        FeedSectionModel.FeedSectionHolder feedSectionHolder = (FeedSectionModel.FeedSectionHolder) obj;
    }

    @Override
    public final void v(int i, Object obj) {
        // All six v and z overrides narrow to FeedSectionHolder, so super gets the concrete holder
        // whatever static type the caller used.
        super.v(i, (FeedSectionModel.FeedSectionHolder) obj);
    }

    @Override
    public final void z(Object obj) {
        super.z((FeedSectionModel.FeedSectionHolder) obj);
    }

    @Override
    public final void v(int i, com.airbnb.epoxy.r_2 holder) {
        super.v(i, (FeedSectionModel.FeedSectionHolder) holder);
    }

    @Override
    public final void z(com.airbnb.epoxy.r_2 holder) {
        super.z((FeedSectionModel.FeedSectionHolder) holder);
    }

    @Override
    public final void v(int i, BaseHolder holder) {
        super.v(i, (FeedSectionModel.FeedSectionHolder) holder);
    }

    @Override
    public final void z(BaseHolder holder) {
        super.z((FeedSectionModel.FeedSectionHolder) holder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SectionHeaderModel)) {
            return false;
        }
        // Inherited state must match before the header fields are compared.
        if (!super.equals(obj)) {
            return false;
        }
        SectionHeaderModel sectionHeaderModel = (SectionHeaderModel) obj;
        Objects.requireNonNull(sectionHeaderModel);
        String text = this.text;
        if (text == null ? sectionHeaderModel.text != null : !text.equals(sectionHeaderModel.text)) {
            return false;
        }
        Boolean showSeparator = this.showSeparator;
        // showSeparator is a Boolean object, so null and false are different values; in hashCode
        // null adds 0, Boolean.FALSE adds 1237 and Boolean.TRUE adds 1231.
        if (showSeparator == null ? sectionHeaderModel.showSeparator != null : !showSeparator.equals(sectionHeaderModel.showSeparator)) {
            return false;
        }
        Integer textSize = this.textSize;
        // textSize is an Integer, so null differs from 0 here even though both add 0 in hashCode.
        if (textSize == null ? sectionHeaderModel.textSize != null : !textSize.equals(sectionHeaderModel.textSize)) {
            return false;
        }
        // Only whether baseAttribute is set counts, mirroring the final 1 or 0 in hashCode.
        return (this.baseAttribute == null) == (sectionHeaderModel.baseAttribute == null);
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String text = this.text;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Boolean showSeparator = this.showSeparator;
        result = (result + (showSeparator != null ? showSeparator.hashCode() : 0)) * 31;
        Integer textSize = this.textSize;
        // Example: text "A" (hash 65), showSeparator TRUE (1231), textSize null, baseAttribute
        // unset. From R this gives ((R+65)*31+1231)*31*31+0 = 29791R+3119406, wrapping on int
        // overflow.
        return ((result + (textSize != null ? textSize.hashCode() : 0)) * 31) + (this.baseAttribute != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = FrameworkMediaDrmFactory.newStringBuilder("SectionHeader_{text=");
        // Null fields print as null.
        builder.append(this.text);
        builder.append(", showSeparator=");
        builder.append(this.showSeparator);
        builder.append(", textSize=");
        builder.append(this.textSize);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
