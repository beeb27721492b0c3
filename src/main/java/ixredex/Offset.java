package ixredex;

/**
 * offset class to hold offset value
 *
 */
public final class Offset implements Comparable {

    public float offsetX, offsetY;
    /**
     * the key
     */
    public String label;

    /**
     * constructor
     *
     * @param label  the label
     * @param offsetX the value
     */
    public Offset(String label, float offsetX,float offsetY) {
        this.label = label;
        this.offsetY = offsetY;
        this.offsetX = offsetX;
    }

    /**
     * Euclidean length; offsets (3, 4) give 5.
     */
    public float magnitude() {
        return (float) Math.sqrt(offsetX * offsetX + offsetY * offsetY);
    }

    /**
     * Returns 1 when this offset is longer, -1 when shorter, and 0 when the lengths are equal.
     */
    public int compareMagnitude(Offset offset1) {
        return Float.compare(magnitude(), offset1.magnitude());
    }

    @Override
    public int compareTo(Object o1) {
        // Throws ClassCastException when the argument is not an Offset.
        Offset offset = (Offset) o1;
        return compareMagnitude(offset);
    }


}
