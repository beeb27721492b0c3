/*
 * Holds a labelled 2D point that compares to others by its Euclidean length, through both
 * Comparable and compareMagnitude.
 */
package app.ixredex;

public final class ScoredPoint implements Comparable<ScoredPoint> {
    public String label;
    public float x;
    public float y;

    /**
     * Takes y before x, so new ScoredPoint("a", 4, 3) sets x = 3 and y = 4.
     */
    public ScoredPoint(String label, float y, float x) {
        this.label = label;
        this.x = x;
        this.y = y;
    }

    public final float length() {
        return (float) Math.sqrt((x * x) + (y * y));
    }

    // Returns 0 when the lengths are equal.
    public final int compareMagnitude(ScoredPoint scoredPoint) {
        return Float.compare(length(), scoredPoint.length());
    }

    @Override
    public final int compareTo(ScoredPoint Point) {
        return compareMagnitude(Point);
    }
}
