/*
 * Room DAO that inherits every StagesDao query unchanged and adds no members of its own.
 */
package app.content.dao

import androidx.room.Dao

@Dao
interface CachedStagesDao : StagesDao
