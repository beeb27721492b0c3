package util.filter;

public interface Copyable {
    // Returns a copy of this instance.
    public Copyable copy();

    /**
     * Makes this instance take on the state of the other one.
     */
    public void recycleAndInitialize(Copyable otherInstance);
}
