/*
 * Interface for a character source that exposes a char buffer or string value, and methods that
 * take caller arrays.
 */
package json.core;

public interface CharSource {

	char[] getBuffer();
	
	String getValue();
	
	int fillBuffer(char[] buf, int len);
	
	int appendChars(char[] tb, int offset);
}
