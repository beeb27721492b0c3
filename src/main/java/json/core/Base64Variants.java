/*
 * Builds Jackson Base64 variants in a static initializer: a MIME variant with 76-character lines,
 * an exposed copy with no line limit, a 64-character PEM variant and a URL-safe variant without
 * padding.
 */
package json.core;

import com.fasterxml.jackson.core.Base64Variant;

public final class Base64Variants {
	static final String STD_BASE64_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
	
	public final static Base64Variant MIME_NO_LINEFEEDS;

	static {
		Base64Variant mime = new Base64Variant("MIME", STD_BASE64_ALPHABET, true, '=', 76);
		// Integer.MAX_VALUE as the line length means a line break is never inserted.
		MIME_NO_LINEFEEDS = new Base64Variant(mime, "MIME-NO-LINEFEEDS", true, '=', Integer.MAX_VALUE);
		new Base64Variant(mime, "PEM", true, '=', 64);
		// URL-safe alphabet: '+' and '/' replaced by '-' and '_'
		StringBuilder sb = new StringBuilder(STD_BASE64_ALPHABET);
		sb.setCharAt(sb.indexOf("+"), '-');
		sb.setCharAt(sb.indexOf("/"), '_');
		new Base64Variant("MODIFIED-FOR-URL", sb.toString(), false, '\0', Integer.MAX_VALUE);
	}
}
