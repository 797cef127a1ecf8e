package com.dralavo.tdf.data.local;

import app.content.dao.CachedStagesDao;
import app.content.dao.NewsDaoImpl;
import app.content.dao.RankingsDao;
import app.content.dao.ResourcesDao;
import dao.ResultsDao;
import app.content.dao.RiderDao;
import app.content.dao.StageDaoImpl;
import app.content.dao.StageDescriptionDao;
import app.content.dao.StagesHomeDao;
import app.content.dao.StagesHomeDao2;
import app.content.dao.StagesHomeDescriptionsDao;
import app.content.dao.VehicleDaoImpl;
import app.content.dao.VideosDao;

import app.tasks.h_2;
import app.tasks.w_2;
import app.tasks.y_2;

import androidx.room.InvalidationTracker;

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
 * Implements DakarDatabase over twelve tables. The same twelve names appear in the create, drop,
 * check, tracker and clear lists below, so a table added or removed in one list has to be added or
 * removed in all five.
 */
public final class DakarDatabase_Impl extends DakarDatabase {
    /**
     * These fields are read once without a lock in each getter, so volatile is what lets that
     * first read see a fully built DAO. The field names do not follow the types they hold: each
     * one holds the class its getter assigns, for example _teamDao holds a RiderDao.
     */
    public volatile StageDaoImpl _categoryDao;
    public volatile RankingsDao _riderDao;
    public volatile NewsDaoImpl _stageDao;
    public volatile RiderDao _teamDao;
    public volatile StagesHomeDao _menuDao;
    public volatile VehicleDaoImpl _favoriteDao;

    // Builds the open helper whose delegate creates, opens and validates the schema.
    @Override
    public final f2.c_2 f(h_2 config) {
        // The two hash strings at the end of this call are passed with the delegate. The first one
        // is the same literal written into room_master_table when the tables are created, so keep
        // the two in step.
        return config.c.a(new f2.c_2.b_2(config.a, config.b,
                new y_2(config, new y_2.a_2(17) {
                    // Creates all tables and the master table.
                    @Override
                    public final void a(g2.c_2 conn) {
                        // IF NOT EXISTS makes a rerun over existing tables a no-op. It never
                        // alters a table whose columns differ, so such a table stays as it is and
                        // g reports it as a mismatch.
                        conn.Q("CREATE TABLE IF NOT EXISTS `riders` (`rider_id` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `nationality` TEXT NOT NULL, `function` TEXT NOT NULL, `experience` TEXT NOT NULL, `image_url` TEXT NOT NULL, `category` TEXT NOT NULL, `vehicle_id` TEXT NOT NULL, PRIMARY KEY(`rider_id`))");
                        // The primary key order here (season, stage, rankingType, riderBib,
                        // checkpointId) is the order the check in g expects, as positions 1 to 5.
                        // Reordering the key means changing both places.
                        conn.Q("CREATE TABLE IF NOT EXISTS `individualRankings` (`checkpointId` TEXT NOT NULL, `stage` INTEGER NOT NULL, `season` INTEGER NOT NULL, `rankingType` TEXT NOT NULL COLLATE NOCASE, `isArrivalRanking` INTEGER NOT NULL, `riderBib` INTEGER NOT NULL, `position` INTEGER NOT NULL, `absolute` INTEGER NOT NULL, `relative` INTEGER NOT NULL, `penalty` INTEGER NOT NULL, `bonus` INTEGER NOT NULL, PRIMARY KEY(`season`, `stage`, `rankingType`, `riderBib`, `checkpointId`))");
                        conn.Q("CREATE TABLE IF NOT EXISTS `stagesHomeDescriptions` (`id` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, `refreshPeriod` INTEGER NOT NULL, `isCurrent` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isRunning` INTEGER NOT NULL, `year` INTEGER NOT NULL, `number` INTEGER, `title` TEXT, `subtitle` TEXT, `headerImage` TEXT NOT NULL, `xiti` TEXT, `type` TEXT, `stats` TEXT NOT NULL, `length` INTEGER NOT NULL, `sections` TEXT NOT NULL, `startDate` TEXT, `endDate` TEXT, `isSuperStage` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                        conn.Q("CREATE TABLE IF NOT EXISTS `news` (`id` INTEGER NOT NULL, `title` TEXT, `content` TEXT NOT NULL, `concatContent` TEXT, `category` TEXT, `images` TEXT NOT NULL, `publicationDate` INTEGER, `subtitle` TEXT, `stage` TEXT, `season` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                        conn.Q("CREATE TABLE IF NOT EXISTS `categories` (`key` TEXT NOT NULL, `year` INTEGER NOT NULL, `translation` TEXT NOT NULL, PRIMARY KEY(`key`))");
                        conn.Q("CREATE TABLE IF NOT EXISTS `vehicles` (`bib` INTEGER NOT NULL, `id` TEXT NOT NULL, `number` TEXT NOT NULL, `status` TEXT NOT NULL, `team_name` TEXT NOT NULL, `category` TEXT NOT NULL, `crew_details` TEXT, PRIMARY KEY(`bib`))");
                        // The key order is bib, vehicleId, stage, season, category, which is not
                        // the column order, because category is declared before season. g records
                        // season as key position 4 and category as 5.
                        conn.Q("CREATE TABLE IF NOT EXISTS `rankings` (`bib` INTEGER NOT NULL, `vehicleId` TEXT NOT NULL, `stage` INTEGER NOT NULL, `category` TEXT NOT NULL, `type` TEXT NOT NULL, `season` INTEGER NOT NULL, `position` INTEGER NOT NULL, `penalty` INTEGER, `absolute` INTEGER NOT NULL, `relative` INTEGER, `reason` TEXT, `isPoints` INTEGER, PRIMARY KEY(`bib`, `vehicleId`, `stage`, `season`, `category`))");
                        conn.Q("CREATE TABLE IF NOT EXISTS `mediaStage` (`index` INTEGER NOT NULL, `reference` TEXT NOT NULL, `imageUrl` TEXT, `season` INTEGER NOT NULL, `type` TEXT NOT NULL, `label` TEXT, PRIMARY KEY(`season`, `type`, `index`))");
                        conn.Q("CREATE TABLE IF NOT EXISTS `mediaImageContent` (`id` INTEGER NOT NULL, `imageUrl` TEXT, `name` TEXT NOT NULL, `season` INTEGER NOT NULL, `stage` TEXT NOT NULL, `categories` TEXT, `retrievedOrder` INTEGER NOT NULL, `legend` TEXT, `copyright` TEXT, PRIMARY KEY(`season`, `id`, `stage`))");
                        conn.Q("CREATE TABLE IF NOT EXISTS `mediaVideoContent` (`id` INTEGER NOT NULL, `imageUrl` TEXT, `title` TEXT, `description` TEXT, `videoUrl` TEXT, `season` INTEGER NOT NULL, `stage` TEXT NOT NULL, `categories` TEXT, `retrievedOrder` INTEGER NOT NULL, PRIMARY KEY(`season`, `id`, `stage`))");
                        // AUTOINCREMENT stops SQLite from reusing ids of deleted rows. The clear
                        // in d() uses DELETE, which keeps the sequence counter, so new rows
                        // continue after the highest id handed out before.
                        conn.Q("CREATE TABLE IF NOT EXISTS `videosHomeSection` (`videos_home_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `season` INTEGER NOT NULL, `title` TEXT NOT NULL, `hasMore` INTEGER NOT NULL, `deeplink` TEXT NOT NULL, `retrievedOrder` INTEGER NOT NULL)");
                        // This rejects a second row with the same season and title. g expects this
                        // exact index name, uniqueness flag, column list and ASC order, so any
                        // change here must be mirrored there.
                        conn.Q("CREATE UNIQUE INDEX IF NOT EXISTS `index_videosHomeSection_season_title` ON `videosHomeSection` (`season`, `title`)");
                        // videos_home_id has no FOREIGN KEY clause, so SQLite does not check it
                        // against videosHomeSection. This matches the empty foreign key set that g
                        // expects for this table.
                        conn.Q("CREATE TABLE IF NOT EXISTS `videosHomeSectionItem` (`id` INTEGER NOT NULL, `title` TEXT, `action` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `videos_home_id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `category` TEXT, PRIMARY KEY(`id`))");
                        conn.Q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // Row id 42 is fixed, so INSERT OR REPLACE overwrites the one row instead
                        // of adding another on each run.
                        conn.Q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5125c9c01c744be4268a4034291232f3')");
                    }

                    // Drops all tables.
                    @Override
                    public final void b(g2.c_2 conn) {
                        // No table declares a foreign key, so the drop order does not matter.
                        conn.Q("DROP TABLE IF EXISTS `riders`");
                        conn.Q("DROP TABLE IF EXISTS `individualRankings`");
                        conn.Q("DROP TABLE IF EXISTS `stagesHomeDescriptions`");
                        conn.Q("DROP TABLE IF EXISTS `news`");
                        conn.Q("DROP TABLE IF EXISTS `categories`");
                        conn.Q("DROP TABLE IF EXISTS `vehicles`");
                        conn.Q("DROP TABLE IF EXISTS `rankings`");
                        conn.Q("DROP TABLE IF EXISTS `mediaStage`");
                        conn.Q("DROP TABLE IF EXISTS `mediaImageContent`");
                        conn.Q("DROP TABLE IF EXISTS `mediaVideoContent`");
                        conn.Q("DROP TABLE IF EXISTS `videosHomeSection`");
                        conn.Q("DROP TABLE IF EXISTS `videosHomeSectionItem`");
                        // The loop only calls getClass() on each callback. It has no effect except
                        // throwing NullPointerException if the list holds a null entry.
                        List<w_2.b_2> _callbacks = DakarDatabase_Impl.this.g;
                        if (_callbacks != null) {
                            for (w_2.b_2 _callback : _callbacks) {
                                _callback.getClass();
                            }
                        }
                    }

                    // Like the end of b, this only touches each callback and throws
                    // NullPointerException only for a null entry.
                    @Override
                    public final void c(g2.c_2 conn) {
                        List<w_2.b_2> _callbacks = DakarDatabase_Impl.this.g;
                        if (_callbacks != null) {
                            for (w_2.b_2 _callback : _callbacks) {
                                _callback.getClass();
                            }
                        }
                    }

                    // Stores the opened database and notifies the callbacks.
                    @Override
                    public final void d(g2.c_2 conn) {
                        // The connection is stored first, so it is already in place when m(conn)
                        // runs and when each callback receives it.
                        DakarDatabase_Impl.this.a = conn;
                        DakarDatabase_Impl.this.m(conn);
                        List<w_2.b_2> _callbacks = DakarDatabase_Impl.this.g;
                        if (_callbacks != null) {
                            for (w_2.b_2 _callback : _callbacks) {
                                _callback.a(conn);
                            }
                        }
                    }

                    @Override
                    public final void e() {
                    }

                    @Override
                    public final void f(g2.c_2 connection) {
                        d2.b_2.a(connection);
                    }

                    // Checks every table against the schema its entity expects.
                    @Override
                    public final y_2.b_2 g(g2.c_2 conn) {
                        // The capacity equals the column count. In each a_2 the first number is
                        // the column's 1-based position in PRIMARY KEY, or 0 when the column is
                        // not in the key, and the last flag mirrors NOT NULL. For example,
                        // rider_id is key column 1 and not null, so it is (1, ..., true).
                        final HashMap<String, d2.c_2.a_2> _columnsRiders = new HashMap<String, d2.c_2.a_2>(9);
                        _columnsRiders.put("rider_id", new d2.c_2.a_2(1, 1, "rider_id", "TEXT", null, true));
                        _columnsRiders.put("first_name", new d2.c_2.a_2(0, 1, "first_name", "TEXT", null, true));
                        _columnsRiders.put("last_name", new d2.c_2.a_2(0, 1, "last_name", "TEXT", null, true));
                        _columnsRiders.put("nationality", new d2.c_2.a_2(0, 1, "nationality", "TEXT", null, true));
                        _columnsRiders.put("function", new d2.c_2.a_2(0, 1, "function", "TEXT", null, true));
                        _columnsRiders.put("experience", new d2.c_2.a_2(0, 1, "experience", "TEXT", null, true));
                        _columnsRiders.put("image_url", new d2.c_2.a_2(0, 1, "image_url", "TEXT", null, true));
                        _columnsRiders.put("category", new d2.c_2.a_2(0, 1, "category", "TEXT", null, true));
                        _columnsRiders.put("vehicle_id", new d2.c_2.a_2(0, 1, "vehicle_id", "TEXT", null, true));
                        final HashSet _foreignKeysRiders = new HashSet(0);
                        final HashSet<d2.c_2.d_2> _indicesRiders = new HashSet<d2.c_2.d_2>(0);
                        final d2.c_2 _infoRiders = new d2.c_2("riders", _columnsRiders, _foreignKeysRiders, _indicesRiders);
                        // The expected description is built from constants, and the one read from
                        // conn is compared with equals. The first table that differs ends the
                        // check, returning both descriptions in the message with false.
                        final d2.c_2 _existingRiders = d2.c_2.a(conn, "riders");
                        if (!_infoRiders.equals(_existingRiders)) {
                            return new y_2.b_2("riders(com.dralavo.tdf.data.local.models.RiderEntity).\n"
                                    + " Expected:\n" + _infoRiders + "\n"
                                    + " Found:\n" + _existingRiders, false);
                        }
                        // Worked example of key positions: season 1, stage 2, rankingType 3,
                        // riderBib 4, checkpointId 5, and 0 for the other six columns, all eleven
                        // not null.
                        final HashMap<String, d2.c_2.a_2> _columnsIndividualRankings = new HashMap<String, d2.c_2.a_2>(11);
                        _columnsIndividualRankings.put("checkpointId", new d2.c_2.a_2(5, 1, "checkpointId", "TEXT", null, true));
                        _columnsIndividualRankings.put("stage", new d2.c_2.a_2(2, 1, "stage", "INTEGER", null, true));
                        _columnsIndividualRankings.put("season", new d2.c_2.a_2(1, 1, "season", "INTEGER", null, true));
                        _columnsIndividualRankings.put("rankingType", new d2.c_2.a_2(3, 1, "rankingType", "TEXT", null, true));
                        _columnsIndividualRankings.put("isArrivalRanking", new d2.c_2.a_2(0, 1, "isArrivalRanking", "INTEGER", null, true));
                        _columnsIndividualRankings.put("riderBib", new d2.c_2.a_2(4, 1, "riderBib", "INTEGER", null, true));
                        _columnsIndividualRankings.put("position", new d2.c_2.a_2(0, 1, "position", "INTEGER", null, true));
                        _columnsIndividualRankings.put("absolute", new d2.c_2.a_2(0, 1, "absolute", "INTEGER", null, true));
                        _columnsIndividualRankings.put("relative", new d2.c_2.a_2(0, 1, "relative", "INTEGER", null, true));
                        _columnsIndividualRankings.put("penalty", new d2.c_2.a_2(0, 1, "penalty", "INTEGER", null, true));
                        _columnsIndividualRankings.put("bonus", new d2.c_2.a_2(0, 1, "bonus", "INTEGER", null, true));
                        final HashSet _foreignKeysIndividualRankings = new HashSet(0);
                        final HashSet<d2.c_2.d_2> _indicesIndividualRankings = new HashSet<d2.c_2.d_2>(0);
                        final d2.c_2 _infoIndividualRankings = new d2.c_2("individualRankings", _columnsIndividualRankings, _foreignKeysIndividualRankings, _indicesIndividualRankings);
                        final d2.c_2 _existingIndividualRankings = d2.c_2.a(conn, "individualRankings");
                        if (!_infoIndividualRankings.equals(_existingIndividualRankings)) {
                            return new y_2.b_2("individualRankings(com.dralavo.tdf.data.local.models.IndividualRankingEntity).\n"
                                    + " Expected:\n" + _infoIndividualRankings + "\n"
                                    + " Found:\n" + _existingIndividualRankings, false);
                        }
                        // Nullable columns in the create statement (number, title, subtitle, xiti,
                        // type, startDate, endDate) carry false as their last flag. The rest carry
                        // true.
                        final HashMap<String, d2.c_2.a_2> _columnsStagesHomeDescriptions = new HashMap<String, d2.c_2.a_2>(19);
                        _columnsStagesHomeDescriptions.put("id", new d2.c_2.a_2(1, 1, "id", "TEXT", null, true));
                        _columnsStagesHomeDescriptions.put("sortIndex", new d2.c_2.a_2(0, 1, "sortIndex", "INTEGER", null, true));
                        _columnsStagesHomeDescriptions.put("refreshPeriod", new d2.c_2.a_2(0, 1, "refreshPeriod", "INTEGER", null, true));
                        _columnsStagesHomeDescriptions.put("isCurrent", new d2.c_2.a_2(0, 1, "isCurrent", "INTEGER", null, true));
                        _columnsStagesHomeDescriptions.put("isActive", new d2.c_2.a_2(0, 1, "isActive", "INTEGER", null, true));
                        _columnsStagesHomeDescriptions.put("isRunning", new d2.c_2.a_2(0, 1, "isRunning", "INTEGER", null, true));
                        _columnsStagesHomeDescriptions.put("year", new d2.c_2.a_2(0, 1, "year", "INTEGER", null, true));
                        _columnsStagesHomeDescriptions.put("number", new d2.c_2.a_2(0, 1, "number", "INTEGER", null, false));
                        _columnsStagesHomeDescriptions.put("title", new d2.c_2.a_2(0, 1, "title", "TEXT", null, false));
                        _columnsStagesHomeDescriptions.put("subtitle", new d2.c_2.a_2(0, 1, "subtitle", "TEXT", null, false));
                        _columnsStagesHomeDescriptions.put("headerImage", new d2.c_2.a_2(0, 1, "headerImage", "TEXT", null, true));
                        _columnsStagesHomeDescriptions.put("xiti", new d2.c_2.a_2(0, 1, "xiti", "TEXT", null, false));
                        _columnsStagesHomeDescriptions.put("type", new d2.c_2.a_2(0, 1, "type", "TEXT", null, false));
                        _columnsStagesHomeDescriptions.put("stats", new d2.c_2.a_2(0, 1, "stats", "TEXT", null, true));
                        _columnsStagesHomeDescriptions.put("length", new d2.c_2.a_2(0, 1, "length", "INTEGER", null, true));
                        _columnsStagesHomeDescriptions.put("sections", new d2.c_2.a_2(0, 1, "sections", "TEXT", null, true));
                        _columnsStagesHomeDescriptions.put("startDate", new d2.c_2.a_2(0, 1, "startDate", "TEXT", null, false));
                        _columnsStagesHomeDescriptions.put("endDate", new d2.c_2.a_2(0, 1, "endDate", "TEXT", null, false));
                        _columnsStagesHomeDescriptions.put("isSuperStage", new d2.c_2.a_2(0, 1, "isSuperStage", "INTEGER", null, true));
                        final HashSet _foreignKeysStagesHomeDescriptions = new HashSet(0);
                        final HashSet<d2.c_2.d_2> _indicesStagesHomeDescriptions = new HashSet<d2.c_2.d_2>(0);
                        final d2.c_2 _infoStagesHomeDescriptions = new d2.c_2("stagesHomeDescriptions", _columnsStagesHomeDescriptions, _foreignKeysStagesHomeDescriptions, _indicesStagesHomeDescriptions);
                        final d2.c_2 _existingStagesHomeDescriptions = d2.c_2.a(conn, "stagesHomeDescriptions");
                        if (!_infoStagesHomeDescriptions.equals(_existingStagesHomeDescriptions)) {
                            return new y_2.b_2("stagesHomeDescriptions(com.dralavo.tdf.data.local.models.StageDescriptionEntity).\n"
                                    + " Expected:\n" + _infoStagesHomeDescriptions + "\n"
                                    + " Found:\n" + _existingStagesHomeDescriptions, false);
                        }
                        final HashMap<String, d2.c_2.a_2> _columnsNews = new HashMap<String, d2.c_2.a_2>(10);
                        _columnsNews.put("id", new d2.c_2.a_2(1, 1, "id", "INTEGER", null, true));
                        _columnsNews.put("title", new d2.c_2.a_2(0, 1, "title", "TEXT", null, false));
                        _columnsNews.put("content", new d2.c_2.a_2(0, 1, "content", "TEXT", null, true));
                        _columnsNews.put("concatContent", new d2.c_2.a_2(0, 1, "concatContent", "TEXT", null, false));
                        _columnsNews.put("category", new d2.c_2.a_2(0, 1, "category", "TEXT", null, false));
                        _columnsNews.put("images", new d2.c_2.a_2(0, 1, "images", "TEXT", null, true));
                        _columnsNews.put("publicationDate", new d2.c_2.a_2(0, 1, "publicationDate", "INTEGER", null, false));
                        _columnsNews.put("subtitle", new d2.c_2.a_2(0, 1, "subtitle", "TEXT", null, false));
                        _columnsNews.put("stage", new d2.c_2.a_2(0, 1, "stage", "TEXT", null, false));
                        _columnsNews.put("season", new d2.c_2.a_2(0, 1, "season", "INTEGER", null, true));
                        final HashSet _foreignKeysNews = new HashSet(0);
                        final HashSet<d2.c_2.d_2> _indicesNews = new HashSet<d2.c_2.d_2>(0);
                        final d2.c_2 _infoNews = new d2.c_2("news", _columnsNews, _foreignKeysNews, _indicesNews);
                        final d2.c_2 _existingNews = d2.c_2.a(conn, "news");
                        if (!_infoNews.equals(_existingNews)) {
                            return new y_2.b_2("news(com.dralavo.tdf.data.local.models.NewsEntity).\n"
                                    + " Expected:\n" + _infoNews + "\n"
                                    + " Found:\n" + _existingNews, false);
                        }
                        final HashMap<String, d2.c_2.a_2> _columnsCategories = new HashMap<String, d2.c_2.a_2>(3);
                        _columnsCategories.put("key", new d2.c_2.a_2(1, 1, "key", "TEXT", null, true));
                        _columnsCategories.put("year", new d2.c_2.a_2(0, 1, "year", "INTEGER", null, true));
                        _columnsCategories.put("translation", new d2.c_2.a_2(0, 1, "translation", "TEXT", null, true));
                        final HashSet _foreignKeysCategories = new HashSet(0);
                        final HashSet<d2.c_2.d_2> _indicesCategories = new HashSet<d2.c_2.d_2>(0);
                        final d2.c_2 _infoCategories = new d2.c_2("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
                        final d2.c_2 _existingCategories = d2.c_2.a(conn, "categories");
                        if (!_infoCategories.equals(_existingCategories)) {
                            return new y_2.b_2("categories(com.dralavo.tdf.data.local.models.CompetitorCategoryEntity).\n"
                                    + " Expected:\n" + _infoCategories + "\n"
                                    + " Found:\n" + _existingCategories, false);
                        }
                        final HashMap<String, d2.c_2.a_2> _columnsVehicles = new HashMap<String, d2.c_2.a_2>(7);
                        _columnsVehicles.put("bib", new d2.c_2.a_2(1, 1, "bib", "INTEGER", null, true));
                        _columnsVehicles.put("id", new d2.c_2.a_2(0, 1, "id", "TEXT", null, true));
                        _columnsVehicles.put("number", new d2.c_2.a_2(0, 1, "number", "TEXT", null, true));
                        _columnsVehicles.put("status", new d2.c_2.a_2(0, 1, "status", "TEXT", null, true));
                        _columnsVehicles.put("team_name", new d2.c_2.a_2(0, 1, "team_name", "TEXT", null, true));
                        _columnsVehicles.put("category", new d2.c_2.a_2(0, 1, "category", "TEXT", null, true));
                        _columnsVehicles.put("crew_details", new d2.c_2.a_2(0, 1, "crew_details", "TEXT", null, false));
                        final HashSet _foreignKeysVehicles = new HashSet(0);
                        final HashSet<d2.c_2.d_2> _indicesVehicles = new HashSet<d2.c_2.d_2>(0);
                        final d2.c_2 _infoVehicles = new d2.c_2("vehicles", _columnsVehicles, _foreignKeysVehicles, _indicesVehicles);
                        final d2.c_2 _existingVehicles = d2.c_2.a(conn, "vehicles");
                        if (!_infoVehicles.equals(_existingVehicles)) {
                            return new y_2.b_2("vehicles(com.dralavo.tdf.data.local.models.VehicleEntity).\n"
                                    + " Expected:\n" + _infoVehicles + "\n"
                                    + " Found:\n" + _existingVehicles, false);
                        }
                        // category is key position 5 and season is 4, following the PRIMARY KEY
                        // clause rather than declaration order. penalty, relative, reason and
                        // isPoints are nullable.
                        final HashMap<String, d2.c_2.a_2> _columnsRankings = new HashMap<String, d2.c_2.a_2>(12);
                        _columnsRankings.put("bib", new d2.c_2.a_2(1, 1, "bib", "INTEGER", null, true));
                        _columnsRankings.put("vehicleId", new d2.c_2.a_2(2, 1, "vehicleId", "TEXT", null, true));
                        _columnsRankings.put("stage", new d2.c_2.a_2(3, 1, "stage", "INTEGER", null, true));
                        _columnsRankings.put("category", new d2.c_2.a_2(5, 1, "category", "TEXT", null, true));
                        _columnsRankings.put("type", new d2.c_2.a_2(0, 1, "type", "TEXT", null, true));
                        _columnsRankings.put("season", new d2.c_2.a_2(4, 1, "season", "INTEGER", null, true));
                        _columnsRankings.put("position", new d2.c_2.a_2(0, 1, "position", "INTEGER", null, true));
                        _columnsRankings.put("penalty", new d2.c_2.a_2(0, 1, "penalty", "INTEGER", null, false));
                        _columnsRankings.put("absolute", new d2.c_2.a_2(0, 1, "absolute", "INTEGER", null, true));
                        _columnsRankings.put("relative", new d2.c_2.a_2(0, 1, "relative", "INTEGER", null, false));
                        _columnsRankings.put("reason", new d2.c_2.a_2(0, 1, "reason", "TEXT", null, false));
                        _columnsRankings.put("isPoints", new d2.c_2.a_2(0, 1, "isPoints", "INTEGER", null, false));
                        final HashSet _foreignKeysRankings = new HashSet(0);
                        final HashSet<d2.c_2.d_2> _indicesRankings = new HashSet<d2.c_2.d_2>(0);
                        final d2.c_2 _infoRankings = new d2.c_2("rankings", _columnsRankings, _foreignKeysRankings, _indicesRankings);
                        final d2.c_2 _existingRankings = d2.c_2.a(conn, "rankings");
                        if (!_infoRankings.equals(_existingRankings)) {
                            return new y_2.b_2("rankings(com.dralavo.tdf.data.local.models.RankingsEntity).\n"
                                    + " Expected:\n" + _infoRankings + "\n"
                                    + " Found:\n" + _existingRankings, false);
                        }
                        // index is declared first but is key position 3, after season (1) and type
                        // (2), as in PRIMARY KEY(season, type, index).
                        final HashMap<String, d2.c_2.a_2> _columnsMediaStage = new HashMap<String, d2.c_2.a_2>(6);
                        _columnsMediaStage.put("index", new d2.c_2.a_2(3, 1, "index", "INTEGER", null, true));
                        _columnsMediaStage.put("reference", new d2.c_2.a_2(0, 1, "reference", "TEXT", null, true));
                        _columnsMediaStage.put("imageUrl", new d2.c_2.a_2(0, 1, "imageUrl", "TEXT", null, false));
                        _columnsMediaStage.put("season", new d2.c_2.a_2(1, 1, "season", "INTEGER", null, true));
                        _columnsMediaStage.put("type", new d2.c_2.a_2(2, 1, "type", "TEXT", null, true));
                        _columnsMediaStage.put("label", new d2.c_2.a_2(0, 1, "label", "TEXT", null, false));
                        final HashSet _foreignKeysMediaStage = new HashSet(0);
                        final HashSet<d2.c_2.d_2> _indicesMediaStage = new HashSet<d2.c_2.d_2>(0);
                        final d2.c_2 _infoMediaStage = new d2.c_2("mediaStage", _columnsMediaStage, _foreignKeysMediaStage, _indicesMediaStage);
                        final d2.c_2 _existingMediaStage = d2.c_2.a(conn, "mediaStage");
                        if (!_infoMediaStage.equals(_existingMediaStage)) {
                            return new y_2.b_2("mediaStage(com.dralavo.tdf.data.local.models.MediaStageEntity).\n"
                                    + " Expected:\n" + _infoMediaStage + "\n"
                                    + " Found:\n" + _existingMediaStage, false);
                        }
                        // The key positions are season 1, id 2 and stage 3, taken from PRIMARY
                        // KEY(season, id, stage) and not from column order. The video table below
                        // uses the same layout.
                        final HashMap<String, d2.c_2.a_2> _columnsMediaImageContent = new HashMap<String, d2.c_2.a_2>(9);
                        _columnsMediaImageContent.put("id", new d2.c_2.a_2(2, 1, "id", "INTEGER", null, true));
                        _columnsMediaImageContent.put("imageUrl", new d2.c_2.a_2(0, 1, "imageUrl", "TEXT", null, false));
                        _columnsMediaImageContent.put("name", new d2.c_2.a_2(0, 1, "name", "TEXT", null, true));
                        _columnsMediaImageContent.put("season", new d2.c_2.a_2(1, 1, "season", "INTEGER", null, true));
                        _columnsMediaImageContent.put("stage", new d2.c_2.a_2(3, 1, "stage", "TEXT", null, true));
                        _columnsMediaImageContent.put("categories", new d2.c_2.a_2(0, 1, "categories", "TEXT", null, false));
                        _columnsMediaImageContent.put("retrievedOrder", new d2.c_2.a_2(0, 1, "retrievedOrder", "INTEGER", null, true));
                        _columnsMediaImageContent.put("legend", new d2.c_2.a_2(0, 1, "legend", "TEXT", null, false));
                        _columnsMediaImageContent.put("copyright", new d2.c_2.a_2(0, 1, "copyright", "TEXT", null, false));
                        final HashSet _foreignKeysMediaImageContent = new HashSet(0);
                        final HashSet<d2.c_2.d_2> _indicesMediaImageContent = new HashSet<d2.c_2.d_2>(0);
                        final d2.c_2 _infoMediaImageContent = new d2.c_2("mediaImageContent", _columnsMediaImageContent, _foreignKeysMediaImageContent, _indicesMediaImageContent);
                        final d2.c_2 _existingMediaImageContent = d2.c_2.a(conn, "mediaImageContent");
                        if (!_infoMediaImageContent.equals(_existingMediaImageContent)) {
                            return new y_2.b_2("mediaImageContent(com.dralavo.tdf.data.local.models.MediaImageContentEntity).\n"
                                    + " Expected:\n" + _infoMediaImageContent + "\n"
                                    + " Found:\n" + _existingMediaImageContent, false);
                        }
                        final HashMap<String, d2.c_2.a_2> _columnsMediaVideoContent = new HashMap<String, d2.c_2.a_2>(9);
                        _columnsMediaVideoContent.put("id", new d2.c_2.a_2(2, 1, "id", "INTEGER", null, true));
                        _columnsMediaVideoContent.put("imageUrl", new d2.c_2.a_2(0, 1, "imageUrl", "TEXT", null, false));
                        _columnsMediaVideoContent.put("title", new d2.c_2.a_2(0, 1, "title", "TEXT", null, false));
                        _columnsMediaVideoContent.put("description", new d2.c_2.a_2(0, 1, "description", "TEXT", null, false));
                        _columnsMediaVideoContent.put("videoUrl", new d2.c_2.a_2(0, 1, "videoUrl", "TEXT", null, false));
                        _columnsMediaVideoContent.put("season", new d2.c_2.a_2(1, 1, "season", "INTEGER", null, true));
                        _columnsMediaVideoContent.put("stage", new d2.c_2.a_2(3, 1, "stage", "TEXT", null, true));
                        _columnsMediaVideoContent.put("categories", new d2.c_2.a_2(0, 1, "categories", "TEXT", null, false));
                        _columnsMediaVideoContent.put("retrievedOrder", new d2.c_2.a_2(0, 1, "retrievedOrder", "INTEGER", null, true));
                        final HashSet _foreignKeysMediaVideoContent = new HashSet(0);
                        final HashSet<d2.c_2.d_2> _indicesMediaVideoContent = new HashSet<d2.c_2.d_2>(0);
                        final d2.c_2 _infoMediaVideoContent = new d2.c_2("mediaVideoContent", _columnsMediaVideoContent, _foreignKeysMediaVideoContent, _indicesMediaVideoContent);
                        final d2.c_2 _existingMediaVideoContent = d2.c_2.a(conn, "mediaVideoContent");
                        if (!_infoMediaVideoContent.equals(_existingMediaVideoContent)) {
                            return new y_2.b_2("mediaVideoContent(com.dralavo.tdf.data.local.models.MediaVideoContentEntity).\n"
                                    + " Expected:\n" + _infoMediaVideoContent + "\n"
                                    + " Found:\n" + _existingMediaVideoContent, false);
                        }
                        // The autoincrement id is the only key column, so it is position 1. This
                        // is the only table whose expected index set is not empty.
                        final HashMap<String, d2.c_2.a_2> _columnsVideosHomeSection = new HashMap<String, d2.c_2.a_2>(6);
                        _columnsVideosHomeSection.put("videos_home_id", new d2.c_2.a_2(1, 1, "videos_home_id", "INTEGER", null, true));
                        _columnsVideosHomeSection.put("season", new d2.c_2.a_2(0, 1, "season", "INTEGER", null, true));
                        _columnsVideosHomeSection.put("title", new d2.c_2.a_2(0, 1, "title", "TEXT", null, true));
                        _columnsVideosHomeSection.put("hasMore", new d2.c_2.a_2(0, 1, "hasMore", "INTEGER", null, true));
                        _columnsVideosHomeSection.put("deeplink", new d2.c_2.a_2(0, 1, "deeplink", "TEXT", null, true));
                        _columnsVideosHomeSection.put("retrievedOrder", new d2.c_2.a_2(0, 1, "retrievedOrder", "INTEGER", null, true));
                        final HashSet _foreignKeysVideosHomeSection = new HashSet(0);
                        final HashSet<d2.c_2.d_2> _indicesVideosHomeSection = new HashSet<d2.c_2.d_2>(1);
                        // Must match the CREATE UNIQUE INDEX statement in a: same name, unique,
                        // columns season then title, both ascending.
                        _indicesVideosHomeSection.add(new d2.c_2.d_2("index_videosHomeSection_season_title", true, Arrays.asList("season", "title"), Arrays.asList("ASC", "ASC")));
                        final d2.c_2 _infoVideosHomeSection = new d2.c_2("videosHomeSection", _columnsVideosHomeSection, _foreignKeysVideosHomeSection, _indicesVideosHomeSection);
                        final d2.c_2 _existingVideosHomeSection = d2.c_2.a(conn, "videosHomeSection");
                        if (!_infoVideosHomeSection.equals(_existingVideosHomeSection)) {
                            return new y_2.b_2("videosHomeSection(com.dralavo.tdf.data.local.models.VideosHomeSectionEntity).\n"
                                    + " Expected:\n" + _infoVideosHomeSection + "\n"
                                    + " Found:\n" + _existingVideosHomeSection, false);
                        }
                        // No foreign key or index is expected, matching a create statement with
                        // neither.
                        final HashMap<String, d2.c_2.a_2> _columnsVideosHomeSectionItem = new HashMap<String, d2.c_2.a_2>(7);
                        _columnsVideosHomeSectionItem.put("id", new d2.c_2.a_2(1, 1, "id", "INTEGER", null, true));
                        _columnsVideosHomeSectionItem.put("title", new d2.c_2.a_2(0, 1, "title", "TEXT", null, false));
                        _columnsVideosHomeSectionItem.put("action", new d2.c_2.a_2(0, 1, "action", "TEXT", null, true));
                        _columnsVideosHomeSectionItem.put("imageUrl", new d2.c_2.a_2(0, 1, "imageUrl", "TEXT", null, true));
                        _columnsVideosHomeSectionItem.put("videos_home_id", new d2.c_2.a_2(0, 1, "videos_home_id", "INTEGER", null, true));
                        _columnsVideosHomeSectionItem.put("order", new d2.c_2.a_2(0, 1, "order", "INTEGER", null, true));
                        _columnsVideosHomeSectionItem.put("category", new d2.c_2.a_2(0, 1, "category", "TEXT", null, false));
                        final HashSet _foreignKeysVideosHomeSectionItem = new HashSet(0);
                        final HashSet<d2.c_2.d_2> _indicesVideosHomeSectionItem = new HashSet<d2.c_2.d_2>(0);
                        final d2.c_2 _infoVideosHomeSectionItem = new d2.c_2("videosHomeSectionItem", _columnsVideosHomeSectionItem, _foreignKeysVideosHomeSectionItem, _indicesVideosHomeSectionItem);
                        final d2.c_2 _existingVideosHomeSectionItem = d2.c_2.a(conn, "videosHomeSectionItem");
                        if (!_infoVideosHomeSectionItem.equals(_existingVideosHomeSectionItem)) {
                            return new y_2.b_2("videosHomeSectionItem(com.dralavo.tdf.data.local.models.VideosHomeSectionItemEntity).\n"
                                    + " Expected:\n" + _infoVideosHomeSectionItem + "\n"
                                    + " Found:\n" + _existingVideosHomeSectionItem, false);
                        }
                        // Reached only when all twelve tables matched their expected descriptions.
                        return new y_2.b_2(null, true);
                    }
                }, "5125c9c01c744be4268a4034291232f3", "c273bfbd2a70251bf193c6ba49175f56"), false));
    }

    /**
     * Lists the same twelve tables that a creates.
     */
    @Override
    public final InvalidationTracker e() {
        // No table is mapped to another and no view is created, so both maps are empty.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "riders",
                "individualRankings", "stagesHomeDescriptions", "news", "categories", "vehicles",
                "rankings", "mediaStage", "mediaImageContent", "mediaVideoContent", "videosHomeSection",
                "videosHomeSectionItem");
    }

    // Empties every table, then checkpoints the WAL and vacuums outside a transaction.
    @Override
    public final void d() {
        // a() runs before the handle is taken and outside the try, so if it throws, nothing below
        // runs.
        a();
        final f2.b_2 _db = h().B0();
        try {
            // c() is inside the try, so the finally block runs even if c() itself throws.
            c();
            // No foreign keys link these tables, so the delete order is free. DELETE keeps tables,
            // indexes and the AUTOINCREMENT counter of videosHomeSection.
            _db.Q("DELETE FROM `riders`");
            _db.Q("DELETE FROM `individualRankings`");
            _db.Q("DELETE FROM `stagesHomeDescriptions`");
            _db.Q("DELETE FROM `news`");
            _db.Q("DELETE FROM `categories`");
            _db.Q("DELETE FROM `vehicles`");
            _db.Q("DELETE FROM `rankings`");
            _db.Q("DELETE FROM `mediaStage`");
            _db.Q("DELETE FROM `mediaImageContent`");
            _db.Q("DELETE FROM `mediaVideoContent`");
            _db.Q("DELETE FROM `videosHomeSection`");
            _db.Q("DELETE FROM `videosHomeSectionItem`");
            // p() is reached only when every DELETE succeeded. If one throws, p() is skipped, but
            // l(), the checkpoint and the possible VACUUM still run in finally.
            p();
        } finally {
            // l() runs before the checkpoint and VACUUM, on both the normal and the failing path.
            l();
            _db.E0("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it runs only when b0() returns false.
            // Otherwise the rows are deleted but the file is not compacted.
            if (!_db.b0()) {
                _db.Q("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        // Every key maps to an empty list, so no converter class is tied to any listed DAO type.
        // The six getter return types all appear here, along with ResultsDao.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CachedStagesDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(StagesHomeDescriptionsDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(StageDescriptionDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(StagesHomeDao2.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ResultsDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ResourcesDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(VideosDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<Object>> i() {
        // The set is empty, so no auto-migration spec class is declared.
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List g(LinkedHashMap autoMigrationSpecs) {
        // The list is empty, so no auto-migration is supplied for any version step.
        final List _autoMigrations = new ArrayList();
        return _autoMigrations;
    }

    @Override
    public final CachedStagesDao u() {
        // Double-checked creation: the unlocked read returns the cached DAO, and the second null
        // check under the lock stops two threads from each building one. All getters lock on this,
        // so creating one DAO briefly blocks the others.
        if (_teamDao != null) {
            return _teamDao;
        } else {
            synchronized(this) {
                if(_teamDao == null) {
                    // Stored as a RiderDao and returned through the CachedStagesDao return type.
                    _teamDao = new RiderDao(this);
                }
                return _teamDao;
            }
        }
    }

    @Override
    public final StagesHomeDescriptionsDao v() {
        if (_menuDao != null) {
            return _menuDao;
        } else {
            synchronized(this) {
                if(_menuDao == null) {
                    // Stored as a StagesHomeDao and returned through the StagesHomeDescriptionsDao
                    // return type.
                    _menuDao = new StagesHomeDao(this);
                }
                return _menuDao;
            }
        }
    }

    @Override
    public final StageDescriptionDao s() {
        if (_stageDao != null) {
            return _stageDao;
        } else {
            synchronized(this) {
                if(_stageDao == null) {
                    // Stored as a NewsDaoImpl and returned through the StageDescriptionDao return
                    // type.
                    _stageDao = new NewsDaoImpl(this);
                }
                return _stageDao;
            }
        }
    }

    @Override
    public final StagesHomeDao2 w() {
        if (_favoriteDao != null) {
            return _favoriteDao;
        } else {
            synchronized(this) {
                if(_favoriteDao == null) {
                    // Stored as a VehicleDaoImpl and returned through the StagesHomeDao2 return
                    // type.
                    _favoriteDao = new VehicleDaoImpl(this);
                }
                return _favoriteDao;
            }
        }
    }

    @Override
    public final ResourcesDao t() {
        if (_riderDao != null) {
            return _riderDao;
        } else {
            synchronized(this) {
                if(_riderDao == null) {
                    // Stored as a RankingsDao and returned through the ResourcesDao return type.
                    _riderDao = new RankingsDao(this);
                }
                return _riderDao;
            }
        }
    }

    @Override
    public final VideosDao r() {
        if (_categoryDao != null) {
            return _categoryDao;
        } else {
            synchronized(this) {
                if(_categoryDao == null) {
                    // Stored as a StageDaoImpl and returned through the VideosDao return type.
                    _categoryDao = new StageDaoImpl(this);
                }
                return _categoryDao;
            }
        }
    }
}
