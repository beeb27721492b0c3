/*
 * Compares two curve points component by component. They are equal only when both have the same
 * number of components and every pair at the same index is equal under Equality.areEqual, so a
 * length mismatch returns false before any component is compared.
 */
package app.crypto.curve;

import points.CurvePoint;
import points.PointComponent;
import util.Equality;

public final class NaivePointComparator extends PointComparator {
    public static final NaivePointComparator INSTANCE = new NaivePointComparator();

    @Override
    public final boolean areEqual(CurvePoint first, CurvePoint second) {
        PointComponent[] firstComponents = first.getComponents();
        PointComponent[] secondComponents = second.getComponents();
        if(firstComponents.length != secondComponents.length) {
            return false;
        }
        for(int i = 0; i != firstComponents.length; ++i) {
            if(!Equality.areEqual(firstComponents[i], secondComponents[i])) {
                return false;
            }
        }
        return true;
    }
}
