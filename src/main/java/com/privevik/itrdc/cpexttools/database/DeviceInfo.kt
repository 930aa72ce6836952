/*
 * Describes one row of the Room table history_device_info: a snapshot of the device's hardware,
 * OS, SIM and Wi-Fi identifiers, plus when it was taken and whether it is the day's latest.
 */
package com.privevik.itrdc.cpexttools.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The modifiedTimeMs property is stored in the column named title, so raw queries must use that
 * column name.
 */
@Entity(tableName = "history_device_info")
data class DeviceInfo (
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo(name = "title") var modifiedTimeMs: Long,
    @ColumnInfo(name = "modified_time_date") var modifiedTimeDate: Int,
    @ColumnInfo(name = "is_latest_one_of_the_day") var isLatestOfTheDay: Boolean,
    @ColumnInfo(name = "modified_time_readable_date") var modifiedTimeReadableDate: String,
    @ColumnInfo(name = "modified_time_readable_time") var modifiedTimeReadableTime: String,
    @ColumnInfo(name = "oem") var oem: String,
    @ColumnInfo(name = "model") var model: String,
    @ColumnInfo(name = "serial") var serial: String,
    @ColumnInfo(name = "os_version") var osVersion: String,
    @ColumnInfo(name = "phone_number") var phoneNumber: String,
    @ColumnInfo(name = "imei") var imei: String,
    @ColumnInfo(name = "imsi") var imsi: String,
    @ColumnInfo(name = "iccid") var iccid: String,
    @ColumnInfo(name = "wifi_name") var wifiName: String,
    @ColumnInfo(name = "wifi_mac") var wifiMac: String,
    @ColumnInfo(name = "android_id") var androidId: String,
) {
    /**
     * This no-argument form fills every field with 0, false or an empty string, and the id of 0
     * lets Room assign a new key on insert.
     */
    constructor(): this (0, 0, 0, false, "", "", "", "",
        "","", "","", "", "", "","", "")
}
