/*
 * Declares Room DAO accessors: Room implements the six abstract methods, and the four plain
 * functions delegate to them, so names often differ from the returned DAO type.
 */
package com.dralavo.tdf.data.local

import androidx.room.RoomDatabase
import app.content.dao.CachedStagesDao
import app.content.dao.ResourcesDao
import app.content.dao.StageDescriptionDao
import app.content.dao.VehicleDao
import app.content.dao.StagesHomeDescriptionsDao
import app.content.dao.VideosDao

abstract class DakarDatabase: RoomDatabase() {
    abstract fun riderDao(): ResourcesDao
    abstract fun teamDao(): CachedStagesDao
    abstract fun stageDao(): StageDescriptionDao
    abstract fun menuDao(): StagesHomeDescriptionsDao
    abstract fun favoriteDao(): VehicleDao
    abstract fun rankingDao(): VideosDao

    fun rankingsDao(): ResourcesDao = riderDao()
    fun dakarDao(): CachedStagesDao = teamDao()
    /**
     * ridersDao and vehicleDao both resolve to favoriteDao.
     */
    fun ridersDao(): VehicleDao = favoriteDao()
    fun vehicleDao(): VehicleDao = favoriteDao()
}
