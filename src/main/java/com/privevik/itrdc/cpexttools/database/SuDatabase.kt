/*
 * Room database at schema version 1 holding the SuInfo and DeviceInfo tables, with one DAO per
 * table.
 */
package com.privevik.itrdc.cpexttools.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = arrayOf(SuInfo::class, DeviceInfo::class), version = 1, exportSchema = false)
abstract class SuDatabase: RoomDatabase() {
    abstract fun suInfoDao(): SuInfoDao

    abstract fun historyDeviceInfoDao(): HistoryDeviceInfoDao
}
