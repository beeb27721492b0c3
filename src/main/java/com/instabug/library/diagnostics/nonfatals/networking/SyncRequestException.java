/*
 * Checked exception for failed non-fatal sync requests that prefixes every message with a fixed
 * label.
 */
package com.instabug.library.diagnostics.nonfatals.networking;

public class SyncRequestException extends Exception {
    public SyncRequestException(String message) {
        super("NonFatal sync request error - " + message);
    }
}
