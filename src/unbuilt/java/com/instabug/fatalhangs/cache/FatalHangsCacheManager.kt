/*
 * Storage contract for fatal hang records: insert, read the first one (null when none), update,
 * delete by id, or clear all.
 */
package com.instabug.fatalhangs.cache

import android.content.Context
import aq.a_2

internal interface FatalHangsCacheManager {

    fun insert(fatalHang: a_2, context: Context)

    fun retrieveFirst(context: Context): a_2?

    fun update(fatalHang: a_2)

    fun deleteAll(context: Context)

    fun delete(fatalHangId: String)
}
