/*
 * Single-method interface for objects that can return a string label.
 */
package json.core;

public interface Labeled {
	String getLabel();
}
