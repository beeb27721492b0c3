/*
 * Wraps another Cursor so that text reads pass through Crypto.decrypt and the numeric getters
 * parse that decrypted text instead of reading numbers from the row. Navigation, metadata,
 * observers, blobs, types and null checks go straight to the wrapped cursor, so it owns position
 * and lifetime, and closing this wrapper closes it. Numeric getters never throw on bad text: a
 * null decryption result or text that does not parse yields zero. QueryTask returns this wrapper
 * around each successful query, and ValuesBuilder and SelectionArg call Crypto.encrypt with the
 * same second argument on values written and on query arguments.
 */
package app.database;

import android.content.ContentResolver;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;

import crypto.Crypto;

/**
 * Cursor wrapper that decrypts string values before they are read or parsed.
 */
public final class DecryptingCursor implements Cursor {
    /**
     * The wrapped cursor; every call except the text and numeric getters is passed to it
     * unchanged.
     */
    public final Cursor cursor;

    public DecryptingCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public final double getDouble(int columnIndex) {
        // ValuesBuilder stores every value as a string, so numbers come back as text that is
        // decrypted first and then parsed; a decrypted "3.5" gives 3.5.
        String value = Crypto.decrypt(cursor.getString(columnIndex), 2);
        if (value == null) return 0;
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException ignored) {
        }
        // Reached only when parsing threw, so text such as "abc" reads as 0, the same result as a
        // null value.
        return 0;
    }

    @Override
    public final float getFloat(int columnIndex) {
        String value = Crypto.decrypt(cursor.getString(columnIndex), 2);
        if (value == null) return 0;
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException ignored) {
        }
        return 0;
    }

    @Override
    public final int getInt(int columnIndex) {
        String value = Crypto.decrypt(cursor.getString(columnIndex), 2);
        if (value == null) return 0;
        try {
            // Integer.parseInt rejects decimals and out-of-range text, so "12.0" and "3000000000"
            // both read as 0 instead of being truncated or wrapped.
            return Integer.parseInt(value);
        } catch (NumberFormatException ignored) {
        }
        return 0;
    }

    @Override
    public final long getLong(int columnIndex) {
        String value = Crypto.decrypt(cursor.getString(columnIndex), 2);
        if (value == null) return 0;
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException ignored) {
        }
        return 0;
    }

    @Override
    public final short getShort(int columnIndex) {
        String value = Crypto.decrypt(cursor.getString(columnIndex), 2);
        if (value == null) return 0;
        try {
            // Short range is -32768 to 32767, so a decrypted "40000" reads as 0.
            return Short.parseShort(value);
        } catch (NumberFormatException ignored) {
        }
        return 0;
    }

    @Override
    public final void close() {
        // Closing the wrapper releases the underlying cursor; there is no separate resource here.
        cursor.close();
    }

    @Override
    public final void copyStringToBuffer(int i, CharArrayBuffer charArrayBuffer) {
        // Copies the decrypted text, matching getString on the same column.
        String result = getString(i);
        // Goes through getString, so the buffer receives the same decrypted text that getString
        // returns.
        if (result != null) {
            char[] data = charArrayBuffer.data;
            // The existing array is reused when it can hold the text; a 4-char array given "hello"
            // (5 chars) is replaced with a new array of exactly 5.
            if (data == null || data.length < result.length()) {
                charArrayBuffer.data = result.toCharArray();
            } else {
                result.getChars(0, result.length(), data, 0);
            }
            charArrayBuffer.sizeCopied = result.length();
        } else {
            // A null result leaves the buffer's array untouched and marks nothing as copied.
            charArrayBuffer.sizeCopied = 0;
        }
    }

    @Override
    public final void deactivate() {
        cursor.deactivate();
    }

    @Override
    public final byte[] getBlob(int columnIndex) {
        // Blobs are not passed through Crypto, so bytes come back exactly as stored.
        return cursor.getBlob(columnIndex);
    }

    @Override
    public final int getColumnCount() {
        return cursor.getColumnCount();
    }

    @Override
    public final int getColumnIndex(String columnName) {
        return cursor.getColumnIndex(columnName);
    }

    @Override
    public final int getColumnIndexOrThrow(String columnName) {
        return cursor.getColumnIndexOrThrow(columnName);
    }

    @Override
    public final String getColumnName(int columnIndex) {
        return cursor.getColumnName(columnIndex);
    }

    @Override
    public final String[] getColumnNames() {
        return cursor.getColumnNames();
    }

    @Override
    public final int getCount() {
        return cursor.getCount();
    }

    @Override
    public final Bundle getExtras() {
        return cursor.getExtras();
    }

    @Override
    public final Uri getNotificationUri() {
        return cursor.getNotificationUri();
    }

    @Override
    public final int getPosition() {
        return cursor.getPosition();
    }

    @Override
    public final String getString(int columnIndex) {
        // Decrypts the stored text; the other getters that are not numeric, apart from
        // copyStringToBuffer, delegate directly to the wrapped cursor.
        return Crypto.decrypt(cursor.getString(columnIndex), 2);
    }

    @Override
    public final int getType(int i) {
        // Reports the type of the stored value, which may differ from how the numeric getters here
        // interpret it.
        return cursor.getType(i);
    }

    @Override
    public final boolean getWantsAllOnMoveCalls() {
        return cursor.getWantsAllOnMoveCalls();
    }

    @Override
    public final boolean isAfterLast() {
        return cursor.isAfterLast();
    }

    @Override
    public final boolean isBeforeFirst() {
        return cursor.isBeforeFirst();
    }

    @Override
    public final boolean isClosed() {
        return cursor.isClosed();
    }

    @Override
    public final boolean isFirst() {
        return cursor.isFirst();
    }

    @Override
    public final boolean isLast() {
        return cursor.isLast();
    }

    @Override
    public final boolean isNull(int columnIndex) {
        // Checks the stored value before any decryption.
        return cursor.isNull(columnIndex);
    }

    @Override
    public final boolean move(int offset) {
        return cursor.move(offset);
    }

    @Override
    public final boolean moveToFirst() {
        return cursor.moveToFirst();
    }

    @Override
    public final boolean moveToLast() {
        return cursor.moveToLast();
    }

    @Override
    public final boolean moveToNext() {
        return cursor.moveToNext();
    }

    @Override
    public final boolean moveToPosition(int position) {
        return cursor.moveToPosition(position);
    }

    @Override
    public final boolean moveToPrevious() {
        return cursor.moveToPrevious();
    }

    @Override
    public final void registerContentObserver(ContentObserver observer) {
        cursor.registerContentObserver(observer);
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        cursor.registerDataSetObserver(observer);
    }

    @Override
    public final boolean requery() {
        return cursor.requery();
    }

    @Override
    public final Bundle respond(Bundle extras) {
        return cursor.respond(extras);
    }

    @Override
    public final void setExtras(Bundle extras) {
        cursor.setExtras(extras);
    }

    @Override
    public final void setNotificationUri(ContentResolver cr, Uri uri) {
        cursor.setNotificationUri(cr, uri);
    }

    @Override
    public final void unregisterContentObserver(ContentObserver observer) {
        cursor.unregisterContentObserver(observer);
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        cursor.unregisterDataSetObserver(observer);
    }
}
