package com.privevik.itrdc.cpexttools.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SuInfoDao {
    @Query("SELECT * FROM su_info")
    fun loadAllSuAppInfo(): Array<SuInfo>

    @Query("DELETE FROM su_info")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg infos: SuInfo)
}
