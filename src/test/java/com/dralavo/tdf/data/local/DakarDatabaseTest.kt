/*
 * Room DAO checks against a database built by the app's own DatabaseFactory, under a bare
 * Application. JUnit makes a fresh instance of the class for each test, so each test gets its own
 * database, which is closed after the test. The tests write through one DAO and read back through
 * another or through the observing queries, taking the first value each Flow emits. A few blocking
 * calls run inside withContext(Dispatchers.IO).
 */
package com.dralavo.tdf.data.local

import org.robolectric.annotation.Config
import android.app.Application
import app.entity.MediaImageContentEntity
import app.entity.MediaStageEntity
import app.entity.NewsEntity
import app.entity.RankingsEntity
import app.entity.RiderEntity
import app.entity.StageDescriptionEntity
import app.entity.VehicleEntity
import app.entity.VideosHomeSectionEntity
import app.entity.VideosHomeSectionItemEntity
import app.injection.DatabaseModule
import app.model.MediaType
import java.util.Calendar
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import providers.DatabaseFactory
import rally.Experience

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the database without the app, whose start-up migration clears it
class DakarDatabaseTest {
    private val db = DatabaseFactory(DatabaseModule(), Provider { RuntimeEnvironment.getApplication() }).get()

    @After
    fun tearDown() = db.close()

    /**
     * Stage builder: index fills two positional slots and the title is built from the id, so only
     * id, season, index, active flag and type vary between stages.
     */
    private fun stage(id: String, year: Int, index: Int, active: Boolean, type: String?) = StageDescriptionEntity(
        id, index, 60L, false, active, false, year, index, "title $id", null, "header", null, type,
        emptyList(), 100, emptyList(), null, null, false,
    )

    /**
     * Every ranking is in the same season. The bib also gives the vehicle id and the numeric
     * field, so bib 3 gives "v3", 3 and 30.
     */
    private fun ranking(bib: Int, category: String, type: String, stage: Int = 1) =
        RankingsEntity(bib, "v$bib", stage, category, type, 2024, bib, null, 10L * bib, null, null, true)

    private fun news(id: Int, stage: String, date: Long) = NewsEntity(
        id, "n$id", listOf("p"), null, null, listOf("img"),
        Calendar.getInstance().apply { timeInMillis = date }, null, stage, 2024,
    )

    @Test
    fun stagesOfASeasonAndTheActiveStage() = runBlocking {
        val dao = db.menuDao()
        dao.replaceStages(2024, arrayListOf(stage("gone", 2024, 9, false, "SPE")))
        dao.replaceStages(2023, arrayListOf(stage("old", 2023, 1, true, "SPE")))
        // Replacing a season removes its earlier stages and keeps the other seasons.
        dao.replaceStages(2024, arrayListOf(stage("c", 2024, 3, false, "SPE"), stage("a", 2024, 1, false, "SPE"), stage("b", 2024, 2, false, "REP")))
        // Inserted as c, a, b, yet read back as a, b, c.
        assertEquals(listOf("a", "b", "c"), dao.observeStageById(2024).first().map { it.id })
        // Only the SPE stages count: a and c give their indexes 1 and 3, while b, of type REP, is
        // left out.
        assertEquals(listOf(1, 3), dao.getStageIds(2024))

        // The earlier season's stage, still active, is found even after the later season was
        // replaced.
        assertEquals("old", withContext(Dispatchers.IO) { db.stageDao().currentStage() }?.id)
        dao.updateStage(2023, stage("old", 2023, 1, false, "SPE"))
        // With its only active stage updated to inactive, no current stage remains.
        assertNull(withContext(Dispatchers.IO) { db.stageDao().currentStage() })
    }

    @Test
    fun vehiclesWithTheirRidersAndFavouriteBibs() = runBlocking {
        db.ridersDao().insertVehicles(listOf(VehicleEntity(7, "v7", "7", "OK", "Team A", "CAR"), VehicleEntity(9, "v9", "9", "OK", "Team B", "BIKE")))
        val riders = listOf("v7", "v7", "v9").mapIndexed { i, vehicle ->
            RiderEntity("r$i", "First", "Last", "FR", "PILOT", listOf(Experience.ROOKIE), "img", "CAR", vehicle)
        }
        db.dakarDao().insertRiders(riders)

        val byVehicle = db.dakarDao().observeVehicles().first()
        // Riders are grouped under the vehicle whose id they carry: r0 and r1 under bib 7, r2
        // under bib 9.
        assertEquals(mapOf(7 to riders.take(2), 9 to riders.drop(2)), byVehicle.mapKeys { it.key.bib })
        // Vehicle ids are mapped to bibs; the unknown v404 adds nothing.
        assertEquals(listOf(9), db.favoriteDao().getFavouriteRiders(listOf("v9", "v404")).first())

        // A second insert with bib 7 replaces the stored vehicle, as the changed status shows.
        db.vehicleDao().insertVehicle(VehicleEntity(7, "v7", "7", "OUT", "Team A", "CAR"))
        assertEquals("OUT", db.vehicleDao().getVehicle(7).first()?.status)

        db.dakarDao().clearAll()
        db.ridersDao().deleteAll()
        assertEquals(emptyMap<VehicleEntity, List<RiderEntity>>(), db.dakarDao().observeVehicles().first())
        assertNull(db.ridersDao().observeRider(7).first())
    }

    @Test
    fun rankingsByStageCategoryAndType() = runBlocking {
        val dao = db.rankingsDao()
        dao.insertRankings(listOf(ranking(1, "CAR", "GEN"), ranking(2, "BIKE", "GEN"), ranking(3, "CAR", "STA"), ranking(4, "CAR", "GEN", stage = 2)))
        // Of the four rows only bib 1 is stage 1, CAR and GEN: bib 2 differs in category, bib 3 in
        // type and bib 4 in stage.
        assertEquals(listOf(ranking(1, "CAR", "GEN")), dao.getRankings(2024, 1, "CAR", "GEN").first())
        // Without the category, both GEN rows of stage 1 match; sorting keeps the check
        // independent of row order.
        assertEquals(listOf(1, 2), dao.getRankingsWithoutPass(2024, 1, "GEN").first().map { it.bib }.sorted())
    }

    @Test
    fun newsBySeasonAndStageInPublicationOrder() = runBlocking {
        val dao = db.stageDao()
        dao.replaceDescriptions(listOf(news(1, "s1", 2000L), news(2, "s1", 1000L), news(3, "s2", 500L)))
        // News 2, dated 1000, comes before news 1, dated 2000, so the older date comes first; news
        // 3 belongs to stage s2.
        assertEquals(listOf(2, 1), dao.observeDescriptions(2024, "s1").first().map { it.id })
        // Equality of the whole entity shows the Calendar and the lists come back as stored.
        assertEquals(news(3, "s2", 500L), dao.observeStageDescription(3).first())
        assertNull(dao.observeStageDescription(99).first())
    }

    @Test
    fun mediaStagesImagesAndVideosHomeSections() = runBlocking {
        val dao = db.rankingDao()
        dao.insertVideos(arrayListOf(MediaStageEntity(0, "photos", null, 2024, MediaType.PHOTO, "Stage 1"), MediaStageEntity(0, "videos", null, 2024, MediaType.VIDEO, null)))
        assertEquals(listOf("photos"), dao.observeVideos(2024, MediaType.PHOTO).first().map { it.reference })

        // An image without categories is stored with NULL categories.
        val images = listOf(MediaImageContentEntity(1, null, "a", 2024, "s1", null, 2, null, null), MediaImageContentEntity(2, "u", "b", 2024, "s1", listOf("CAR"), 1, "l", "c"))
        dao.updateVideoList(images)
        // Reversed because the rows come back by the seventh field, ascending: image 2 has 1 and
        // image 1 has 2.
        assertEquals(images.reversed(), dao.observeVideoUrl(2024, "s1").first())
        dao.updateVideo(2024, "s1")
        // After updateVideo for the season and stage, none of its images is left.
        assertEquals(0, dao.observeVideo(2024, "s1").first())

        // Id 0 goes in; the id returned is the one stored, as the expected section below shows.
        val sectionId = dao.upsertVideo(VideosHomeSectionEntity(0, 2024, "Highlights", true, "link", 0))
        val car = VideosHomeSectionItemEntity(10, "v", "action", "img", sectionId, 0, "CAR")
        dao.insertVideoList(arrayListOf(car, VideosHomeSectionItemEntity(11, "w", "action", "img", sectionId, 1, "BIKE")))
        // Filtering by CAR keeps item 10 and drops item 11, the BIKE item of the same section.
        val sections = dao.observeVideoTitle(2024, "CAR").first()
        assertEquals(mapOf(VideosHomeSectionEntity(sectionId, 2024, "Highlights", true, "link", 0) to listOf(car)), sections)
    }

    @Test
    fun clearAllTablesEmptiesEveryTable() = runBlocking {
        db.rankingsDao().insertRankings(listOf(ranking(1, "CAR", "GEN")))
        db.menuDao().updateStages(listOf(stage("a", 2024, 1, true, "SPE")))
        withContext(Dispatchers.IO) { db.clearAllTables() }
        assertEquals(emptyList<RankingsEntity>(), db.rankingsDao().getRankingsWithoutPass(2024, 1, "GEN").first())
        assertEquals(emptyList<StageDescriptionEntity>(), db.menuDao().observeStageById(2024).first())
    }
}
