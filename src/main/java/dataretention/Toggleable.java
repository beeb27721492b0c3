/*
 * Contract for objects that can report whether they are active.
 */
package dataretention;

@Deprecated
public interface Toggleable {

    boolean isActive();
}
