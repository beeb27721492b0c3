/*
 * Holds one labelled report field as a key and text value, with a multiline flag; Serializable so
 * it fits in fragment arguments.
 */
package com.instabug.bug.view.disclaimer;

import java.io.Serializable;

public class DisclaimerEntry implements Serializable {

    public String key;
    public String value;
    public boolean isMultiline = false;

    public DisclaimerEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
