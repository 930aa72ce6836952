package com.privevik.itrdc.cpexttools.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * The default id returns the newest page. Pass the smallest id seen to get the next page.
 */
@Dao
interface HistoryDeviceInfoDao {

    // Pages backwards: rows with an id below the given one, newest first
    @Query("SELECT * FROM history_device_info WHERE id < :id ORDER BY id DESC LIMIT :limit")
    fun getOrderByDesc(id: Int = Integer.MAX_VALUE, limit: Int = 30): List<DeviceInfo>

    @Insert
    fun insert(deviceInfo: DeviceInfo)

    @Update
    fun update(deviceInfo: DeviceInfo)
}
