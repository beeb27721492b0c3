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
     * Returns 1 when this offset is longer, otherwise -1, and never 0.
     */
    public int compareMagnitude(Offset offset1) {
        if (magnitude() > offset1.magnitude()) {
            return 1;
        } else if (magnitude() < offset1.magnitude()) {
            return -1;
        }
        // equal magnitudes count as smaller
        return -1;
    }

    @Override
    public int compareTo(Object o1) {
        // Throws ClassCastException when the argument is not an Offset.
        Offset offset = (Offset) o1;
        return compareMagnitude(offset);
    }


}
