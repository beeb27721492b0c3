/*
 * Orders ScoredPoint values by distance from the origin by delegating to compareMagnitude.
 */
package app.ixredex;

import java.util.Comparator;

public final class MagnitudeComparator implements Comparator<ScoredPoint> {
    @Override
    public final int compare(ScoredPoint scoredPoint, ScoredPoint scoredPoint2) {
        return scoredPoint.compareMagnitude(scoredPoint2);
    }
}
