/*
 * Fetches a rider's remote details and turns them into a stream of crew models backed by the local
 * vehicle table. The remote call runs once per collection. On success the function watches the
 * stored vehicle for the given bib, and for each non-null, changed row it rebuilds the crew
 * details from the response, writes the copy back and emits it as a Success. A failed call emits a
 * single value and never touches the database, and a Loading result emits nothing.
 */
package app.repository

import com.dralavo.dakar.R
import com.dralavo.tdf.data.local.models.DbCrewDetails
import com.dralavo.tdf.data.local.models.DbCrewTeam
import com.dralavo.tdf.data.local.models.DbRiderDetails
import com.dralavo.tdf.data.local.models.DbRiderImage
import com.dralavo.tdf.data.local.models.DbRiderNews
import com.dralavo.tdf.data.local.models.DbVehicleDetails
import app.entity.VehicleEntity
import app.request.CrewMapper.Companion.toCrewModel
import rally.Vehicle
import state.Result
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The returned flow is cold, so nothing is fetched until it is collected, and each new collector
 * triggers a fresh request; being an extension lets it reach the repository's application, remote
 * data source and database.
 */
internal fun RidersRepositoryImpl.useRemoteRiderDetails(riderId: Int, vehicleBib: String): Flow<Result<Vehicle>> =
    flow {
        // The language code comes from the app's string resources, so it follows the resource set
        // Android picks for the device locale.
        val language = application.getString(R.string.language)
        when (val wsResult = ridersRemoteDataSource.fetchRidersDetails(riderId, language, vehicleBib)) {
            is Result.Failure -> {
                // On failure the flow emits whatever Result.create() builds and completes; the
                // local vehicle row is neither read nor rewritten.
                emit(Result.create())
            }

            is Result.Success -> {
                // Only the crew details and year come from the response; bib, vehicleId, number,
                // status, teamName and category are copied from the stored row. vehicleBib is
                // parsed with toInt below, so a bib such as "12A" throws NumberFormatException
                // inside the flow after the request has already succeeded.
                val body = wsResult.value
                // Merge the remote crew details into each stored vehicle, save it and emit the mapped model
                (
                    ridersLocalDataSource.database.vehicleDao()
                        .getVehicle(vehicleBib.toInt())
                ).filterNotNull().distinctUntilChanged()
                    .collect { entity ->
                        val e = VehicleEntity(
                            bib = entity.bib,
                            vehicleId = entity.vehicleId,
                            number = entity.number,
                            status = entity.status,
                            teamName = entity.teamName,
                            category = entity.category,
                            crewDetails = DbCrewDetails(
                                vehicleDetails = DbVehicleDetails(
                                    assistance = body.wsVehicleDetails.assistance,
                                    bib = body.wsVehicleDetails.bib,
                                    classX = body.wsVehicleDetails.classX,
                                    group = body.wsVehicleDetails.group,
                                    status = body.wsVehicleDetails.status,
                                    image = body.wsVehicleDetails.image,
                                    mark = body.wsVehicleDetails.mark,
                                    model = body.wsVehicleDetails.model,
                                    rankings = body.wsVehicleDetails.rankings,
                                    vehicleId = body.wsVehicleDetails.vehicleid,
                                    riderDetails = body.wsVehicleDetails.wsRiderDetails.map {
                                        // One stored rider per remote rider, in the same order;
                                        // null image entries stay null, so remote images [a, null,
                                        // b] are stored as three entries with a null in the
                                        // middle.
                                        DbRiderDetails(
                                            firstname = it.firstname,
                                            flags = it.flags,
                                            experience = it.experience,
                                            function = it.function,
                                            height = it.height,
                                            hobbies = it.hobbies,
                                            riderImages = it.wsRiderImages.map { image ->
                                                if (image != null) DbRiderImage(
                                                    name = image.name,
                                                    url = image.url,
                                                    legends = image.legends
                                                ) else null
                                            }.toList(),
                                            lastname = it.lastname,
                                            nationality = it.nationality,
                                            riderNews = it.wsRiderNews.map { news ->
                                                DbRiderNews(
                                                    htmlContent = news.htmlContent,
                                                    images = news.images,
                                                    title = news.title,
                                                    type = news.type,
                                                    picto = news.picto,
                                                    id = news.id,
                                                    content = news.content,
                                                    subtitle = news.subtitle
                                                )
                                            }.toList(),
                                            birthday = it.birthday,
                                            dakarRecord = it.dakarRecord,
                                            facebook = it.facebook,
                                            nonDakarRecord = it.nonDakarRecord,
                                            picto = it.picto,
                                            riderid = it.riderid,
                                            sex = it.sex,
                                            sponsor = it.sponsor,
                                            twitter = it.twitter,
                                            website = it.website,
                                            weight = it.weight
                                        )
                                    }.toList(),
                                    crewTeam = DbCrewTeam(
                                        name = body.wsVehicleDetails.wsCrewTeam.name,
                                        teamid = body.wsVehicleDetails.wsCrewTeam.teamid
                                    )
                                ),
                                year = body.year
                            ),
                        )
                        // The write comes before the emit, so each Success value is sent only
                        // after insertVehicle has returned for that row.
                        ridersLocalDataSource.database.vehicleDao().insertVehicle(e)
                        // The model is mapped from the rebuilt copy e, not the stored entity, so
                        // it carries the fresh remote crew details and year.
                        emit(Result.Success(e.toCrewModel()))
                    }
            }

            is Result.Loading -> {}
        }
    }
