/*
 * Implements the Room database: it builds the twelve tables and Room's master table, checks that
 * existing tables match the shape each entity expects, and hands out DAO objects. createOpenHelper
 * gives a RoomOpenHelper delegate whose callbacks create, drop, validate and open the schema.
 * onOpen stores the connection in mDatabase before it sets up the invalidation tracker, which
 * watches the same twelve table names. clearAllTables empties those tables in one transaction.
 * Each DAO getter builds its object on first use and caches it in a volatile field, with this
 * instance as the lock.
 */
package com.dralavo.tdf.data.local;

import app.content.dao.CachedStagesDao;
import app.content.dao.NewsDaoImpl;
import app.content.dao.RankingsDao;
import app.content.dao.ResourcesDao;
import app.content.dao.RiderDao;
import app.content.dao.StageDaoImpl;
import app.content.dao.StageDescriptionDao;
import app.content.dao.StagesHomeDao;
import app.content.dao.VehicleDao;
import app.content.dao.StagesHomeDescriptionsDao;
import app.content.dao.VehicleDaoImpl;
import app.content.dao.VideosDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of DakarDatabase. The schema in createAllTables, the checks in
 * onValidateSchema, the table list in createInvalidationTracker and the DELETE list in
 * clearAllTables all name the same twelve tables, so adding, renaming or dropping a table means
 * editing all four places together.
 */
public final class DakarDatabase_Impl extends DakarDatabase {
    /**
     * Each of these six fields caches one DAO. It starts null and is set once, under a lock on
     * this, by its getter: _categoryDao by rankingDao, _riderDao by riderDao, _stageDao by
     * stageDao, _teamDao by teamDao, _menuDao by menuDao and _favoriteDao by favoriteDao. volatile
     * lets the unlocked fast path in each getter see a fully built object.
     */
    public volatile StageDaoImpl _categoryDao;
    public volatile RankingsDao _riderDao;
    public volatile NewsDaoImpl _stageDao;
    public volatile RiderDao _teamDao;
    public volatile StagesHomeDao _menuDao;
    public volatile VehicleDaoImpl _favoriteDao;

    // Builds the open helper whose delegate creates, opens and validates the schema.
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The factory from the configuration builds the real helper from a Configuration that
        // carries the context, the file name and a RoomOpenHelper. RoomOpenHelper gets the
        // delegate below with 17 as its version, plus two hash strings. Room compares the first
        // hash with the one stored in room_master_table by createAllTables. If the schema changes,
        // both that INSERT and this argument must change together.
        return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(config.context, config.name,
                new RoomOpenHelper(config, new RoomOpenHelper.Delegate(17) {
                    // Creates all tables and the master table.
                    @Override
                    public final void createAllTables(SupportSQLiteDatabase conn) {
                        // Each CREATE uses IF NOT EXISTS, so running it against a file that
                        // already has the table leaves that table as it is. Every column here is
                        // NOT NULL, and rider_id is the only key column.
                        conn.execSQL("CREATE TABLE IF NOT EXISTS `riders` (`rider_id` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `nationality` TEXT NOT NULL, `function` TEXT NOT NULL, `experience` TEXT NOT NULL, `image_url` TEXT NOT NULL, `category` TEXT NOT NULL, `vehicle_id` TEXT NOT NULL, PRIMARY KEY(`rider_id`))");
                        // The key order is season, stage, rankingType, riderBib, checkpointId.
                        // That order is what onValidateSchema expects as positions 1 to 5, so
                        // reordering it here breaks validation.
                        conn.execSQL("CREATE TABLE IF NOT EXISTS `individualRankings` (`checkpointId` TEXT NOT NULL, `stage` INTEGER NOT NULL, `season` INTEGER NOT NULL, `rankingType` TEXT NOT NULL COLLATE NOCASE, `isArrivalRanking` INTEGER NOT NULL, `riderBib` INTEGER NOT NULL, `position` INTEGER NOT NULL, `absolute` INTEGER NOT NULL, `relative` INTEGER NOT NULL, `penalty` INTEGER NOT NULL, `bonus` INTEGER NOT NULL, PRIMARY KEY(`season`, `stage`, `rankingType`, `riderBib`, `checkpointId`))");
                        // This table has 19 columns. The nullable ones here must stay nullable in
                        // the matching Column entries of onValidateSchema.
                        conn.execSQL("CREATE TABLE IF NOT EXISTS `stagesHomeDescriptions` (`id` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, `refreshPeriod` INTEGER NOT NULL, `isCurrent` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isRunning` INTEGER NOT NULL, `year` INTEGER NOT NULL, `number` INTEGER, `title` TEXT, `subtitle` TEXT, `headerImage` TEXT NOT NULL, `xiti` TEXT, `type` TEXT, `stats` TEXT NOT NULL, `length` INTEGER NOT NULL, `sections` TEXT NOT NULL, `startDate` TEXT, `endDate` TEXT, `isSuperStage` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                        conn.execSQL("CREATE TABLE IF NOT EXISTS `news` (`id` INTEGER NOT NULL, `title` TEXT, `content` TEXT NOT NULL, `concatContent` TEXT, `category` TEXT, `images` TEXT NOT NULL, `publicationDate` INTEGER, `subtitle` TEXT, `stage` TEXT, `season` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                        conn.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`key` TEXT NOT NULL, `year` INTEGER NOT NULL, `translation` TEXT NOT NULL, PRIMARY KEY(`key`))");
                        conn.execSQL("CREATE TABLE IF NOT EXISTS `vehicles` (`bib` INTEGER NOT NULL, `id` TEXT NOT NULL, `number` TEXT NOT NULL, `status` TEXT NOT NULL, `team_name` TEXT NOT NULL, `category` TEXT NOT NULL, `crew_details` TEXT, PRIMARY KEY(`bib`))");
                        // A row in rankings is unique per bib, vehicleId, stage, season and
                        // category. type is not part of the key, so two rows that differ only in
                        // type collide.
                        conn.execSQL("CREATE TABLE IF NOT EXISTS `rankings` (`bib` INTEGER NOT NULL, `vehicleId` TEXT NOT NULL, `stage` INTEGER NOT NULL, `category` TEXT NOT NULL, `type` TEXT NOT NULL, `season` INTEGER NOT NULL, `position` INTEGER NOT NULL, `penalty` INTEGER, `absolute` INTEGER NOT NULL, `relative` INTEGER, `reason` TEXT, `isPoints` INTEGER, PRIMARY KEY(`bib`, `vehicleId`, `stage`, `season`, `category`))");
                        // index and order are quoted with backticks throughout this schema because
                        // they are SQL keywords; dropping the quotes would make these statements
                        // fail to parse.
                        conn.execSQL("CREATE TABLE IF NOT EXISTS `mediaStage` (`index` INTEGER NOT NULL, `reference` TEXT NOT NULL, `imageUrl` TEXT, `season` INTEGER NOT NULL, `type` TEXT NOT NULL, `label` TEXT, PRIMARY KEY(`season`, `type`, `index`))");
                        conn.execSQL("CREATE TABLE IF NOT EXISTS `mediaImageContent` (`id` INTEGER NOT NULL, `imageUrl` TEXT, `name` TEXT NOT NULL, `season` INTEGER NOT NULL, `stage` TEXT NOT NULL, `categories` TEXT, `retrievedOrder` INTEGER NOT NULL, `legend` TEXT, `copyright` TEXT, PRIMARY KEY(`season`, `id`, `stage`))");
                        conn.execSQL("CREATE TABLE IF NOT EXISTS `mediaVideoContent` (`id` INTEGER NOT NULL, `imageUrl` TEXT, `title` TEXT, `description` TEXT, `videoUrl` TEXT, `season` INTEGER NOT NULL, `stage` TEXT NOT NULL, `categories` TEXT, `retrievedOrder` INTEGER NOT NULL, PRIMARY KEY(`season`, `id`, `stage`))");
                        // videos_home_id is an AUTOINCREMENT integer key, so SQLite assigns it
                        // when an insert leaves it unset, and it never reuses a value from a
                        // deleted row.
                        conn.execSQL("CREATE TABLE IF NOT EXISTS `videosHomeSection` (`videos_home_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `season` INTEGER NOT NULL, `title` TEXT NOT NULL, `hasMore` INTEGER NOT NULL, `deeplink` TEXT NOT NULL, `retrievedOrder` INTEGER NOT NULL)");
                        // The unique index allows only one section per season and title pair.
                        // onValidateSchema expects this exact index name, uniqueness and column
                        // order.
                        conn.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_videosHomeSection_season_title` ON `videosHomeSection` (`season`, `title`)");
                        // videosHomeSectionItem stores videos_home_id as a plain NOT NULL column
                        // with no declared foreign key, so SQLite does not check that the section
                        // row exists and does not delete items with their section.
                        conn.execSQL("CREATE TABLE IF NOT EXISTS `videosHomeSectionItem` (`id` INTEGER NOT NULL, `title` TEXT, `action` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `videos_home_id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `category` TEXT, PRIMARY KEY(`id`))");
                        // Room's own bookkeeping table. It is created last, after the entity
                        // tables, so the hash row below is written only once every CREATE above
                        // has succeeded.
                        conn.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // INSERT OR REPLACE on the fixed id keeps exactly one row, so creating
                        // again overwrites the stored identity hash instead of adding a second
                        // one.
                        conn.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5125c9c01c744be4268a4034291232f3')");
                    }

                    // Drops all tables.
                    @Override
                    public final void dropAllTables(SupportSQLiteDatabase conn) {
                        // No table here declares a foreign key, so the drop order does not matter.
                        // SQLite removes the unique index on videosHomeSection together with its
                        // table.
                        conn.execSQL("DROP TABLE IF EXISTS `riders`");
                        conn.execSQL("DROP TABLE IF EXISTS `individualRankings`");
                        conn.execSQL("DROP TABLE IF EXISTS `stagesHomeDescriptions`");
                        conn.execSQL("DROP TABLE IF EXISTS `news`");
                        conn.execSQL("DROP TABLE IF EXISTS `categories`");
                        conn.execSQL("DROP TABLE IF EXISTS `vehicles`");
                        conn.execSQL("DROP TABLE IF EXISTS `rankings`");
                        conn.execSQL("DROP TABLE IF EXISTS `mediaStage`");
                        conn.execSQL("DROP TABLE IF EXISTS `mediaImageContent`");
                        conn.execSQL("DROP TABLE IF EXISTS `mediaVideoContent`");
                        conn.execSQL("DROP TABLE IF EXISTS `videosHomeSection`");
                        conn.execSQL("DROP TABLE IF EXISTS `videosHomeSectionItem`");
                        List<? extends RoomDatabase.Callback> _callbacks = DakarDatabase_Impl.this.mCallbacks;
                        if (_callbacks != null) {
                            for (RoomDatabase.Callback _callback : _callbacks) {
                                _callback.getClass();
                            }
                        }
                    }

                    @Override
                    public final void onCreate(SupportSQLiteDatabase conn) {
                        List<? extends RoomDatabase.Callback> _callbacks = DakarDatabase_Impl.this.mCallbacks;
                        if (_callbacks != null) {
                            for (RoomDatabase.Callback _callback : _callbacks) {
                                _callback.getClass();
                            }
                        }
                    }

                    // Stores the opened database and notifies the callbacks.
                    @Override
                    public final void onOpen(SupportSQLiteDatabase conn) {
                        // The connection is stored first, so it is already in place when the
                        // invalidation tracker is set up and when each callback receives it.
                        DakarDatabase_Impl.this.mDatabase = conn;
                        // Called after mDatabase is set, so the tracker gets the same live
                        // connection the rest of the database uses.
                        DakarDatabase_Impl.this.internalInitInvalidationTracker(conn);
                        List<? extends RoomDatabase.Callback> _callbacks = DakarDatabase_Impl.this.mCallbacks;
                        if (_callbacks != null) {
                            for (RoomDatabase.Callback _callback : _callbacks) {
                                // Only onOpen forwards the connection to each registered callback,
                                // after the tracker is ready.
                                _callback.onOpen(conn);
                            }
                        }
                    }

                    // Nothing is done after a migration finishes.
                    @Override
                    public final void onPostMigrate(SupportSQLiteDatabase db) {
                    }

                    // Before any migration runs, DBUtil drops the FTS sync triggers on the
                    // connection it is given.
                    @Override
                    public final void onPreMigrate(SupportSQLiteDatabase connection) {
                        DBUtil.dropFtsSyncTriggers(connection);
                    }

                    // Checks every table against the schema its entity expects.
                    @Override
                    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase conn) {
                        // The capacity equals the column count. In each Column the flag mirrors
                        // NOT NULL and the number after it is the column's 1-based position in
                        // PRIMARY KEY, or 0 when the column is not in the key. For example,
                        // rider_id is key column 1 and not null, so it is (..., true, 1, ...).
                        final HashMap<String, TableInfo.Column> _columnsRiders = new HashMap<String, TableInfo.Column>(9);
                        _columnsRiders.put("rider_id", new TableInfo.Column("rider_id", "TEXT", true, 1, null, 1));
                        _columnsRiders.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
                        _columnsRiders.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, 1));
                        _columnsRiders.put("nationality", new TableInfo.Column("nationality", "TEXT", true, 0, null, 1));
                        _columnsRiders.put("function", new TableInfo.Column("function", "TEXT", true, 0, null, 1));
                        _columnsRiders.put("experience", new TableInfo.Column("experience", "TEXT", true, 0, null, 1));
                        _columnsRiders.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
                        _columnsRiders.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                        _columnsRiders.put("vehicle_id", new TableInfo.Column("vehicle_id", "TEXT", true, 0, null, 1));
                        // Raw HashSet with capacity 0, because this entity declares no foreign
                        // keys and no indices for riders.
                        final HashSet _foreignKeysRiders = new HashSet(0);
                        final HashSet<TableInfo.Index> _indicesRiders = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoRiders = new TableInfo("riders", _columnsRiders, _foreignKeysRiders, _indicesRiders);
                        // TableInfo.read builds a TableInfo from the live table on this
                        // connection. equals then compares it with the expected one built above.
                        final TableInfo _existingRiders = TableInfo.read(conn, "riders");
                        // The first mismatch returns at once, so tables after a failing one are
                        // not checked, and the message names only that first table.
                        if (!_infoRiders.equals(_existingRiders)) {
                            // The message names the table, the entity class in parentheses, then
                            // the expected and found TableInfo text, which lets a maintainer diff
                            // the two shapes.
                            return new RoomOpenHelper.ValidationResult(false, "riders(com.dralavo.tdf.data.local.models.RiderEntity).\n"
                                    + " Expected:\n" + _infoRiders + "\n"
                                    + " Found:\n" + _existingRiders);
                        }
                        // The key positions follow the PRIMARY KEY clause, not column order:
                        // season is 1, stage is 2, rankingType is 3, riderBib is 4 and
                        // checkpointId is 5. The CREATE also puts COLLATE NOCASE on rankingType,
                        // and this Column entry carries no collation.
                        final HashMap<String, TableInfo.Column> _columnsIndividualRankings = new HashMap<String, TableInfo.Column>(11);
                        _columnsIndividualRankings.put("checkpointId", new TableInfo.Column("checkpointId", "TEXT", true, 5, null, 1));
                        _columnsIndividualRankings.put("stage", new TableInfo.Column("stage", "INTEGER", true, 2, null, 1));
                        _columnsIndividualRankings.put("season", new TableInfo.Column("season", "INTEGER", true, 1, null, 1));
                        _columnsIndividualRankings.put("rankingType", new TableInfo.Column("rankingType", "TEXT", true, 3, null, 1));
                        _columnsIndividualRankings.put("isArrivalRanking", new TableInfo.Column("isArrivalRanking", "INTEGER", true, 0, null, 1));
                        _columnsIndividualRankings.put("riderBib", new TableInfo.Column("riderBib", "INTEGER", true, 4, null, 1));
                        _columnsIndividualRankings.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                        _columnsIndividualRankings.put("absolute", new TableInfo.Column("absolute", "INTEGER", true, 0, null, 1));
                        _columnsIndividualRankings.put("relative", new TableInfo.Column("relative", "INTEGER", true, 0, null, 1));
                        _columnsIndividualRankings.put("penalty", new TableInfo.Column("penalty", "INTEGER", true, 0, null, 1));
                        _columnsIndividualRankings.put("bonus", new TableInfo.Column("bonus", "INTEGER", true, 0, null, 1));
                        final HashSet _foreignKeysIndividualRankings = new HashSet(0);
                        final HashSet<TableInfo.Index> _indicesIndividualRankings = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoIndividualRankings = new TableInfo("individualRankings", _columnsIndividualRankings, _foreignKeysIndividualRankings, _indicesIndividualRankings);
                        final TableInfo _existingIndividualRankings = TableInfo.read(conn, "individualRankings");
                        if (!_infoIndividualRankings.equals(_existingIndividualRankings)) {
                            return new RoomOpenHelper.ValidationResult(false, "individualRankings(com.dralavo.tdf.data.local.models.IndividualRankingEntity).\n"
                                    + " Expected:\n" + _infoIndividualRankings + "\n"
                                    + " Found:\n" + _existingIndividualRankings);
                        }
                        // Nullable columns in the create statement (number, title, subtitle, xiti,
                        // type, startDate, endDate) carry false as their NOT NULL flag. The rest carry
                        // true.
                        final HashMap<String, TableInfo.Column> _columnsStagesHomeDescriptions = new HashMap<String, TableInfo.Column>(19);
                        _columnsStagesHomeDescriptions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        _columnsStagesHomeDescriptions.put("sortIndex", new TableInfo.Column("sortIndex", "INTEGER", true, 0, null, 1));
                        _columnsStagesHomeDescriptions.put("refreshPeriod", new TableInfo.Column("refreshPeriod", "INTEGER", true, 0, null, 1));
                        _columnsStagesHomeDescriptions.put("isCurrent", new TableInfo.Column("isCurrent", "INTEGER", true, 0, null, 1));
                        _columnsStagesHomeDescriptions.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
                        _columnsStagesHomeDescriptions.put("isRunning", new TableInfo.Column("isRunning", "INTEGER", true, 0, null, 1));
                        _columnsStagesHomeDescriptions.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
                        _columnsStagesHomeDescriptions.put("number", new TableInfo.Column("number", "INTEGER", false, 0, null, 1));
                        _columnsStagesHomeDescriptions.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                        _columnsStagesHomeDescriptions.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
                        _columnsStagesHomeDescriptions.put("headerImage", new TableInfo.Column("headerImage", "TEXT", true, 0, null, 1));
                        _columnsStagesHomeDescriptions.put("xiti", new TableInfo.Column("xiti", "TEXT", false, 0, null, 1));
                        _columnsStagesHomeDescriptions.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                        _columnsStagesHomeDescriptions.put("stats", new TableInfo.Column("stats", "TEXT", true, 0, null, 1));
                        _columnsStagesHomeDescriptions.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, 1));
                        _columnsStagesHomeDescriptions.put("sections", new TableInfo.Column("sections", "TEXT", true, 0, null, 1));
                        _columnsStagesHomeDescriptions.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, 1));
                        _columnsStagesHomeDescriptions.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, 1));
                        _columnsStagesHomeDescriptions.put("isSuperStage", new TableInfo.Column("isSuperStage", "INTEGER", true, 0, null, 1));
                        final HashSet _foreignKeysStagesHomeDescriptions = new HashSet(0);
                        final HashSet<TableInfo.Index> _indicesStagesHomeDescriptions = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoStagesHomeDescriptions = new TableInfo("stagesHomeDescriptions", _columnsStagesHomeDescriptions, _foreignKeysStagesHomeDescriptions, _indicesStagesHomeDescriptions);
                        final TableInfo _existingStagesHomeDescriptions = TableInfo.read(conn, "stagesHomeDescriptions");
                        if (!_infoStagesHomeDescriptions.equals(_existingStagesHomeDescriptions)) {
                            return new RoomOpenHelper.ValidationResult(false, "stagesHomeDescriptions(com.dralavo.tdf.data.local.models.StageDescriptionEntity).\n"
                                    + " Expected:\n" + _infoStagesHomeDescriptions + "\n"
                                    + " Found:\n" + _existingStagesHomeDescriptions);
                        }
                        // In news, only id is a key (position 1). The six columns that allow NULL
                        // in the CREATE statement (title, concatContent, category,
                        // publicationDate, subtitle and stage) carry false.
                        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(10);
                        _columnsNews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        _columnsNews.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                        _columnsNews.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                        _columnsNews.put("concatContent", new TableInfo.Column("concatContent", "TEXT", false, 0, null, 1));
                        _columnsNews.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                        _columnsNews.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, 1));
                        _columnsNews.put("publicationDate", new TableInfo.Column("publicationDate", "INTEGER", false, 0, null, 1));
                        _columnsNews.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
                        _columnsNews.put("stage", new TableInfo.Column("stage", "TEXT", false, 0, null, 1));
                        _columnsNews.put("season", new TableInfo.Column("season", "INTEGER", true, 0, null, 1));
                        final HashSet _foreignKeysNews = new HashSet(0);
                        final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoNews = new TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews);
                        final TableInfo _existingNews = TableInfo.read(conn, "news");
                        if (!_infoNews.equals(_existingNews)) {
                            return new RoomOpenHelper.ValidationResult(false, "news(com.dralavo.tdf.data.local.models.NewsEntity).\n"
                                    + " Expected:\n" + _infoNews + "\n"
                                    + " Found:\n" + _existingNews);
                        }
                        // categories is keyed on key alone (position 1), so two rows with the same
                        // key but different years cannot both be stored.
                        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(3);
                        _columnsCategories.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                        _columnsCategories.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
                        _columnsCategories.put("translation", new TableInfo.Column("translation", "TEXT", true, 0, null, 1));
                        final HashSet _foreignKeysCategories = new HashSet(0);
                        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
                        final TableInfo _existingCategories = TableInfo.read(conn, "categories");
                        if (!_infoCategories.equals(_existingCategories)) {
                            return new RoomOpenHelper.ValidationResult(false, "categories(com.dralavo.tdf.data.local.models.CompetitorCategoryEntity).\n"
                                    + " Expected:\n" + _infoCategories + "\n"
                                    + " Found:\n" + _existingCategories);
                        }
                        // vehicles is keyed on the integer bib. id is a NOT NULL TEXT column
                        // outside the key (position 0), so two vehicles may share an id but not a
                        // bib.
                        final HashMap<String, TableInfo.Column> _columnsVehicles = new HashMap<String, TableInfo.Column>(7);
                        _columnsVehicles.put("bib", new TableInfo.Column("bib", "INTEGER", true, 1, null, 1));
                        _columnsVehicles.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                        _columnsVehicles.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, 1));
                        _columnsVehicles.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                        _columnsVehicles.put("team_name", new TableInfo.Column("team_name", "TEXT", true, 0, null, 1));
                        _columnsVehicles.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                        _columnsVehicles.put("crew_details", new TableInfo.Column("crew_details", "TEXT", false, 0, null, 1));
                        final HashSet _foreignKeysVehicles = new HashSet(0);
                        final HashSet<TableInfo.Index> _indicesVehicles = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoVehicles = new TableInfo("vehicles", _columnsVehicles, _foreignKeysVehicles, _indicesVehicles);
                        final TableInfo _existingVehicles = TableInfo.read(conn, "vehicles");
                        if (!_infoVehicles.equals(_existingVehicles)) {
                            return new RoomOpenHelper.ValidationResult(false, "vehicles(com.dralavo.tdf.data.local.models.VehicleEntity).\n"
                                    + " Expected:\n" + _infoVehicles + "\n"
                                    + " Found:\n" + _existingVehicles);
                        }
                        // Positions trace the clause PRIMARY KEY(bib, vehicleId, stage, season,
                        // category): bib is 1, vehicleId is 2, stage is 3, season is 4 and
                        // category is 5. type, although NOT NULL, is 0.
                        final HashMap<String, TableInfo.Column> _columnsRankings = new HashMap<String, TableInfo.Column>(12);
                        _columnsRankings.put("bib", new TableInfo.Column("bib", "INTEGER", true, 1, null, 1));
                        _columnsRankings.put("vehicleId", new TableInfo.Column("vehicleId", "TEXT", true, 2, null, 1));
                        _columnsRankings.put("stage", new TableInfo.Column("stage", "INTEGER", true, 3, null, 1));
                        _columnsRankings.put("category", new TableInfo.Column("category", "TEXT", true, 5, null, 1));
                        _columnsRankings.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                        _columnsRankings.put("season", new TableInfo.Column("season", "INTEGER", true, 4, null, 1));
                        _columnsRankings.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                        _columnsRankings.put("penalty", new TableInfo.Column("penalty", "INTEGER", false, 0, null, 1));
                        _columnsRankings.put("absolute", new TableInfo.Column("absolute", "INTEGER", true, 0, null, 1));
                        _columnsRankings.put("relative", new TableInfo.Column("relative", "INTEGER", false, 0, null, 1));
                        _columnsRankings.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, 1));
                        _columnsRankings.put("isPoints", new TableInfo.Column("isPoints", "INTEGER", false, 0, null, 1));
                        final HashSet _foreignKeysRankings = new HashSet(0);
                        final HashSet<TableInfo.Index> _indicesRankings = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoRankings = new TableInfo("rankings", _columnsRankings, _foreignKeysRankings, _indicesRankings);
                        final TableInfo _existingRankings = TableInfo.read(conn, "rankings");
                        if (!_infoRankings.equals(_existingRankings)) {
                            return new RoomOpenHelper.ValidationResult(false, "rankings(com.dralavo.tdf.data.local.models.RankingsEntity).\n"
                                    + " Expected:\n" + _infoRankings + "\n"
                                    + " Found:\n" + _existingRankings);
                        }
                        // PRIMARY KEY(season, type, index) gives season 1, type 2 and index 3,
                        // even though index is put into the map first.
                        final HashMap<String, TableInfo.Column> _columnsMediaStage = new HashMap<String, TableInfo.Column>(6);
                        _columnsMediaStage.put("index", new TableInfo.Column("index", "INTEGER", true, 3, null, 1));
                        _columnsMediaStage.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, 1));
                        _columnsMediaStage.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                        _columnsMediaStage.put("season", new TableInfo.Column("season", "INTEGER", true, 1, null, 1));
                        _columnsMediaStage.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, 1));
                        _columnsMediaStage.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                        final HashSet _foreignKeysMediaStage = new HashSet(0);
                        final HashSet<TableInfo.Index> _indicesMediaStage = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoMediaStage = new TableInfo("mediaStage", _columnsMediaStage, _foreignKeysMediaStage, _indicesMediaStage);
                        final TableInfo _existingMediaStage = TableInfo.read(conn, "mediaStage");
                        if (!_infoMediaStage.equals(_existingMediaStage)) {
                            return new RoomOpenHelper.ValidationResult(false, "mediaStage(com.dralavo.tdf.data.local.models.MediaStageEntity).\n"
                                    + " Expected:\n" + _infoMediaStage + "\n"
                                    + " Found:\n" + _existingMediaStage);
                        }
                        // PRIMARY KEY(season, id, stage) gives season 1, id 2 and stage 3. The
                        // same image id may appear once per season and stage pair.
                        final HashMap<String, TableInfo.Column> _columnsMediaImageContent = new HashMap<String, TableInfo.Column>(9);
                        _columnsMediaImageContent.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, 1));
                        _columnsMediaImageContent.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                        _columnsMediaImageContent.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        _columnsMediaImageContent.put("season", new TableInfo.Column("season", "INTEGER", true, 1, null, 1));
                        _columnsMediaImageContent.put("stage", new TableInfo.Column("stage", "TEXT", true, 3, null, 1));
                        _columnsMediaImageContent.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, 1));
                        _columnsMediaImageContent.put("retrievedOrder", new TableInfo.Column("retrievedOrder", "INTEGER", true, 0, null, 1));
                        _columnsMediaImageContent.put("legend", new TableInfo.Column("legend", "TEXT", false, 0, null, 1));
                        _columnsMediaImageContent.put("copyright", new TableInfo.Column("copyright", "TEXT", false, 0, null, 1));
                        final HashSet _foreignKeysMediaImageContent = new HashSet(0);
                        final HashSet<TableInfo.Index> _indicesMediaImageContent = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoMediaImageContent = new TableInfo("mediaImageContent", _columnsMediaImageContent, _foreignKeysMediaImageContent, _indicesMediaImageContent);
                        final TableInfo _existingMediaImageContent = TableInfo.read(conn, "mediaImageContent");
                        if (!_infoMediaImageContent.equals(_existingMediaImageContent)) {
                            return new RoomOpenHelper.ValidationResult(false, "mediaImageContent(com.dralavo.tdf.data.local.models.MediaImageContentEntity).\n"
                                    + " Expected:\n" + _infoMediaImageContent + "\n"
                                    + " Found:\n" + _existingMediaImageContent);
                        }
                        // Same key shape as mediaImageContent: season 1, id 2, stage 3. Every
                        // other column except retrievedOrder is nullable.
                        final HashMap<String, TableInfo.Column> _columnsMediaVideoContent = new HashMap<String, TableInfo.Column>(9);
                        _columnsMediaVideoContent.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, 1));
                        _columnsMediaVideoContent.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                        _columnsMediaVideoContent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                        _columnsMediaVideoContent.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                        _columnsMediaVideoContent.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, 1));
                        _columnsMediaVideoContent.put("season", new TableInfo.Column("season", "INTEGER", true, 1, null, 1));
                        _columnsMediaVideoContent.put("stage", new TableInfo.Column("stage", "TEXT", true, 3, null, 1));
                        _columnsMediaVideoContent.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, 1));
                        _columnsMediaVideoContent.put("retrievedOrder", new TableInfo.Column("retrievedOrder", "INTEGER", true, 0, null, 1));
                        final HashSet _foreignKeysMediaVideoContent = new HashSet(0);
                        final HashSet<TableInfo.Index> _indicesMediaVideoContent = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoMediaVideoContent = new TableInfo("mediaVideoContent", _columnsMediaVideoContent, _foreignKeysMediaVideoContent, _indicesMediaVideoContent);
                        final TableInfo _existingMediaVideoContent = TableInfo.read(conn, "mediaVideoContent");
                        if (!_infoMediaVideoContent.equals(_existingMediaVideoContent)) {
                            return new RoomOpenHelper.ValidationResult(false, "mediaVideoContent(com.dralavo.tdf.data.local.models.MediaVideoContentEntity).\n"
                                    + " Expected:\n" + _infoMediaVideoContent + "\n"
                                    + " Found:\n" + _existingMediaVideoContent);
                        }
                        // videos_home_id is key position 1. AUTOINCREMENT is not part of the
                        // Column entry, so it plays no part in this comparison.
                        final HashMap<String, TableInfo.Column> _columnsVideosHomeSection = new HashMap<String, TableInfo.Column>(6);
                        _columnsVideosHomeSection.put("videos_home_id", new TableInfo.Column("videos_home_id", "INTEGER", true, 1, null, 1));
                        _columnsVideosHomeSection.put("season", new TableInfo.Column("season", "INTEGER", true, 0, null, 1));
                        _columnsVideosHomeSection.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                        _columnsVideosHomeSection.put("hasMore", new TableInfo.Column("hasMore", "INTEGER", true, 0, null, 1));
                        _columnsVideosHomeSection.put("deeplink", new TableInfo.Column("deeplink", "TEXT", true, 0, null, 1));
                        _columnsVideosHomeSection.put("retrievedOrder", new TableInfo.Column("retrievedOrder", "INTEGER", true, 0, null, 1));
                        final HashSet _foreignKeysVideosHomeSection = new HashSet(0);
                        // Capacity 1 for the single index this table declares.
                        final HashSet<TableInfo.Index> _indicesVideosHomeSection = new HashSet<TableInfo.Index>(1);
                        // Expects the unique index from createAllTables by its exact name, with
                        // season and title both ascending. A missing or differently named index
                        // makes validation fail.
                        _indicesVideosHomeSection.add(new TableInfo.Index("index_videosHomeSection_season_title", true, Arrays.asList("season", "title"), Arrays.asList("ASC", "ASC")));
                        final TableInfo _infoVideosHomeSection = new TableInfo("videosHomeSection", _columnsVideosHomeSection, _foreignKeysVideosHomeSection, _indicesVideosHomeSection);
                        final TableInfo _existingVideosHomeSection = TableInfo.read(conn, "videosHomeSection");
                        if (!_infoVideosHomeSection.equals(_existingVideosHomeSection)) {
                            return new RoomOpenHelper.ValidationResult(false, "videosHomeSection(com.dralavo.tdf.data.local.models.VideosHomeSectionEntity).\n"
                                    + " Expected:\n" + _infoVideosHomeSection + "\n"
                                    + " Found:\n" + _existingVideosHomeSection);
                        }
                        // videos_home_id here is a plain column (position 0), and the foreign key
                        // set stays empty, matching the CREATE statement.
                        final HashMap<String, TableInfo.Column> _columnsVideosHomeSectionItem = new HashMap<String, TableInfo.Column>(7);
                        _columnsVideosHomeSectionItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        _columnsVideosHomeSectionItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                        _columnsVideosHomeSectionItem.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, 1));
                        _columnsVideosHomeSectionItem.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
                        _columnsVideosHomeSectionItem.put("videos_home_id", new TableInfo.Column("videos_home_id", "INTEGER", true, 0, null, 1));
                        _columnsVideosHomeSectionItem.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
                        _columnsVideosHomeSectionItem.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                        final HashSet _foreignKeysVideosHomeSectionItem = new HashSet(0);
                        final HashSet<TableInfo.Index> _indicesVideosHomeSectionItem = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoVideosHomeSectionItem = new TableInfo("videosHomeSectionItem", _columnsVideosHomeSectionItem, _foreignKeysVideosHomeSectionItem, _indicesVideosHomeSectionItem);
                        final TableInfo _existingVideosHomeSectionItem = TableInfo.read(conn, "videosHomeSectionItem");
                        if (!_infoVideosHomeSectionItem.equals(_existingVideosHomeSectionItem)) {
                            return new RoomOpenHelper.ValidationResult(false, "videosHomeSectionItem(com.dralavo.tdf.data.local.models.VideosHomeSectionItemEntity).\n"
                                    + " Expected:\n" + _infoVideosHomeSectionItem + "\n"
                                    + " Found:\n" + _existingVideosHomeSectionItem);
                        }
                        // Reached only when all twelve tables matched. The message is null because
                        // there is nothing to report.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "5125c9c01c744be4268a4034291232f3", "c273bfbd2a70251bf193c6ba49175f56"), false, false));
    }

    /**
     * Lists all twelve tables with no shadow (FTS) tables and no views. Writes to a table missing
     * from this list would not notify observers of that table.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The table names must match the CREATE statements exactly, since the tracker watches
        // changes by table name.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "riders",
                "individualRankings", "stagesHomeDescriptions", "news", "categories", "vehicles",
                "rankings", "mediaStage", "mediaImageContent", "mediaVideoContent", "videosHomeSection",
                "videosHomeSectionItem");
    }

    // Empties every table, then checkpoints the WAL and vacuums outside a transaction.
    @Override
    public final void clearAllTables() {
        // assertNotMainThread() runs before the handle is taken and outside the try, so if it
        // throws, nothing below runs.
        super.assertNotMainThread();
        // Taken outside the try. If opening the writable database fails, no transaction has begun
        // and finally does not run.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // beginTransaction() is inside the try, so the finally block runs even if it throws.
            super.beginTransaction();
            // No foreign keys are declared, so the DELETE order cannot trip a constraint.
            _db.execSQL("DELETE FROM `riders`");
            _db.execSQL("DELETE FROM `individualRankings`");
            _db.execSQL("DELETE FROM `stagesHomeDescriptions`");
            _db.execSQL("DELETE FROM `news`");
            _db.execSQL("DELETE FROM `categories`");
            _db.execSQL("DELETE FROM `vehicles`");
            _db.execSQL("DELETE FROM `rankings`");
            _db.execSQL("DELETE FROM `mediaStage`");
            _db.execSQL("DELETE FROM `mediaImageContent`");
            _db.execSQL("DELETE FROM `mediaVideoContent`");
            _db.execSQL("DELETE FROM `videosHomeSection`");
            _db.execSQL("DELETE FROM `videosHomeSectionItem`");
            // Reached only when every DELETE succeeded. If one throws, it is skipped, but
            // endTransaction(), the checkpoint and the possible VACUUM still run in finally.
            super.setTransactionSuccessful();
        } finally {
            // endTransaction() runs before the checkpoint and VACUUM, on both paths.
            super.endTransaction();
            // FULL checkpoints the write-ahead log into the main file, and the returned cursor is
            // closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it runs only outside one.
            // Otherwise the rows are deleted but the file is not compacted.
            if (!_db.inTransaction()) {
                // Rebuilds the file to give back the pages freed by the DELETEs above.
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Room reads this map to see which type converter classes each DAO type needs. The keys are
     * the declared return types of the six getters, not the concrete classes they create.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every key maps to an empty list, so no converter class is tied to any listed DAO type.
        // The six getter return types all appear here.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CachedStagesDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(StagesHomeDescriptionsDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(StageDescriptionDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(VehicleDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ResourcesDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(VideosDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * Returns a new empty set, so Room needs no AutoMigrationSpec instances for this database.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Returns a new empty list, so no auto-migrations are registered here, whatever specs are
     * passed in.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList();
        return _autoMigrations;
    }

    /**
     * Uses double-checked locking. The first read needs no lock once the field is set. On the slow
     * path, the recheck inside synchronized makes threads that raced past the first check get the
     * same object: if two threads both see null, the first one builds a RiderDao, and the second
     * then finds it set and returns it.
     */
    @Override
    public final CachedStagesDao teamDao() {
        if (_teamDao != null) {
            return _teamDao;
        } else {
            synchronized(this) {
                if(_teamDao == null) {
                    _teamDao = new RiderDao(this);
                }
                return _teamDao;
            }
        }
    }

    /**
     * Same double-checked pattern as teamDao. Builds a StagesHomeDao on first use, stores it in
     * _menuDao and returns it as StagesHomeDescriptionsDao.
     */
    @Override
    public final StagesHomeDescriptionsDao menuDao() {
        if (_menuDao != null) {
            return _menuDao;
        } else {
            synchronized(this) {
                if(_menuDao == null) {
                    _menuDao = new StagesHomeDao(this);
                }
                return _menuDao;
            }
        }
    }

    /**
     * Same double-checked pattern. Builds a NewsDaoImpl on first use, caches it in _stageDao and
     * returns it as StageDescriptionDao.
     */
    @Override
    public final StageDescriptionDao stageDao() {
        if (_stageDao != null) {
            return _stageDao;
        } else {
            synchronized(this) {
                if(_stageDao == null) {
                    _stageDao = new NewsDaoImpl(this);
                }
                return _stageDao;
            }
        }
    }

    /**
     * Same double-checked pattern, with _favoriteDao as the cache. All six getters lock on this,
     * so building one DAO briefly blocks the slow path of the others, but never the fast path.
     */
    @Override
    public final VehicleDao favoriteDao() {
        if (_favoriteDao != null) {
            return _favoriteDao;
        } else {
            synchronized(this) {
                if(_favoriteDao == null) {
                    // Stored as a VehicleDaoImpl and returned through the VehicleDao return
                    // type.
                    _favoriteDao = new VehicleDaoImpl(this);
                }
                return _favoriteDao;
            }
        }
    }

    /**
     * Same double-checked pattern. Builds a RankingsDao on first use, caches it in _riderDao and
     * returns it as ResourcesDao.
     */
    @Override
    public final ResourcesDao riderDao() {
        if (_riderDao != null) {
            return _riderDao;
        } else {
            synchronized(this) {
                if(_riderDao == null) {
                    _riderDao = new RankingsDao(this);
                }
                return _riderDao;
            }
        }
    }

    /**
     * Same double-checked pattern. Builds a StageDaoImpl on first use, caches it in _categoryDao
     * and returns it as VideosDao. Each DAO gets this database as its constructor argument.
     */
    @Override
    public final VideosDao rankingDao() {
        if (_categoryDao != null) {
            return _categoryDao;
        } else {
            synchronized(this) {
                if(_categoryDao == null) {
                    _categoryDao = new StageDaoImpl(this);
                }
                return _categoryDao;
            }
        }
    }
}
