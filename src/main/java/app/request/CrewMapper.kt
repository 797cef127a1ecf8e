/*
 * Gathers helpers used by the request layer. The instance answers a task callback by logging
 * failed tasks, and a producer call. The companion holds shared empty arrays and a cumulative day
 * table, plus binary searches over a sorted prefix of an array, and floor division that writes its
 * remainder into a caller array. It also holds code-point stepping over a CharacterIterator that
 * joins UTF-16 surrogate pairs and reports each end as Int.MAX_VALUE, a one-or-many accumulator,
 * clamped rounding, and a mapping from a stored vehicle entity to its Vehicle model.
 */
package app.request

import android.util.Log
import app.entity.VehicleEntity
import com.dralavo.tdf.data.local.models.DbCrewDetails
import com.dralavo.tdf.data.local.models.DbCrewTeam
import com.dralavo.tdf.data.local.models.DbRiderDetails
import com.dralavo.tdf.data.local.models.DbRiderImage
import com.dralavo.tdf.data.local.models.DbRiderNews
import com.dralavo.tdf.data.local.models.DbVehicleDetails
import com.google.android.gms.internal.measurement.y9_2
import java.text.CharacterIterator
import n8.SectionUiModel
import rally.CrewDetails
import rally.CrewTeam
import rally.RiderDetails
import rally.RiderDetailsImage
import rally.RiderDetailsNews
import rally.Vehicle
import rally.VehicleDetails

class CrewMapper : TaskCallback, Producer {

  override fun get(): Any? {
    val items = ProviderHolder.items
    return y9_2.b.d0().d0()
  }

  /**
   * Logs only when the task failed, then returns null whether it failed or not.
   */
  override fun then(task: TaskResult): Any? {
    if (!task.isSuccessful) {
      Log.e("FirebaseCrashlytics", "Error fetching settings.", task.exception)
    }
    return null
  }

  companion object {
    @JvmField
    val EMPTY_INTS = IntArray(0)

    @JvmField
    val EMPTY_LONGS = LongArray(0)

    @JvmField
    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

    @JvmField
    val NO_OWNER = SectionUiModel(4, "NO_OWNER")

    /** Days before each month: twelve entries for a common year, then twelve for a leap year. */
    @JvmField
    val DAYS_BEFORE_MONTH = intArrayOf(
      0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334,
      0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335
    )

    @JvmField
    val INSTANCE = CrewMapper()

    /** Returns the index of [value] in the first [size] entries, or the inverted insertion point. */
    @JvmStatic
    fun binarySearch(size: Int, value: Int, array: IntArray): Int {
      var high = size - 1
      var low = 0
      while (low <= high) {
        // The unsigned shift keeps mid non-negative even if low + high overflows Int.
        val mid = (low + high) ushr 1
        val midValue = array[mid]
        if (midValue < value) {
          low = mid + 1
          continue
        }
        if (midValue <= value) {
          return mid
        }
        high = mid - 1
      }
      // Reached only when the value is absent: searching 6 in [2, 5, 9] ends with low = 2 and
      // returns -3, and inv() of that gives back the insertion point 2.
      return low.inv()
    }

    /** Returns the index of [value] in the first [size] entries, or the inverted insertion point. */
    @JvmStatic
    fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
      var high = size - 1
      var low = 0
      while (low <= high) {
        val mid = (low + high) ushr 1
        val midValue = array[mid]
        if (midValue < value) {
          low = mid + 1
          continue
        }
        if (midValue <= value) {
          return mid
        }
        high = mid - 1
      }
      return low.inv()
    }

    /** Code point at the current position without moving; Int.MAX_VALUE marks the end. */
    @JvmStatic
    fun currentCodePoint(iterator: CharacterIterator): Int {
      var current = iterator.current().code
      // Chars below 0xD800 are never surrogates and are their own code point.
      if (current < 55296) {
        return current
      }
      if (Character.isHighSurrogate(current.toChar())) {
        // Peeks at the next char and steps back, so the iterator ends where it started.
        val next = iterator.next()
        iterator.previous()
        if (Character.isLowSurrogate(next)) {
          // Joins the pair: lead 0xD83D with trail 0xDE00 gives 512 + (61 shl 10) + 65536 =
          // 128512.
          current = next.code - 56320 + ((current - 55296) shl 10) + 65536
        }
      } else if (current == 65535 && iterator.index >= iterator.endIndex) {
        current = Int.MAX_VALUE
      }
      return current
    }

    /** Floor division; the non-negative remainder is stored in [remainder]. */
    @JvmStatic
    fun floorDivide(dividend: Long, divisor: Long, remainder: LongArray): Long {
      if (dividend >= 0L) {
        remainder[0] = dividend % divisor
        return dividend / divisor
      }
      // Rounds toward negative infinity for a positive divisor: -7 by 3 gives (-6) / 3 - 1 = -3,
      // with remainder -7 - 3 * (-3) = 2.
      val quotient = (dividend + 1L) / divisor - 1L
      remainder[0] = dividend - divisor * quotient
      return quotient
    }

    /** Steps past the current code point and returns the following one; Int.MAX_VALUE marks the end. */
    @JvmStatic
    fun nextCodePoint(iterator: CharacterIterator): Int {
      val current = iterator.current()
      // If the current char leads a surrogate pair, the trail is skipped as well. A lone lead
      // steps back so that next() below moves only one char.
      if (current >= '\uD800' && current <= '\uDBFF') {
        val trail = iterator.next()
        if (trail < '\uDC00' || trail > '\uDFFF') {
          iterator.previous()
        }
      }
      var next = iterator.next().code
      if (next >= 55296) {
        next = completeCodePoint(iterator, next)
      }
      if (next >= 65536 && next != Int.MAX_VALUE) {
        // A combined pair leaves the iterator on its trail, so stepping back places it on the
        // lead, at the start of the returned code point.
        iterator.previous()
      }
      return next
    }

    /** Combines [first] with a following low surrogate, if any. */
    @JvmStatic
    fun completeCodePoint(iterator: CharacterIterator, first: Int): Int {
      var codePoint = first
      if (codePoint == 65535 && iterator.index >= iterator.endIndex) {
        return Int.MAX_VALUE
      }
      // Only high surrogates (up to 0xDBFF) try to pair. A trail that is not a low surrogate is
      // stepped back over, so the iterator stays on first.
      if (codePoint <= 56319) {
        val next = iterator.next()
        if (Character.isLowSurrogate(next)) {
          codePoint = next.code - 56320 + ((codePoint - 55296) shl 10) + 65536
        } else {
          iterator.previous()
        }
      }
      return codePoint
    }

    /** Holds a single element as itself and several elements as an ArrayList. */
    @JvmStatic
    fun accumulate(current: Any?, element: Any?): Any? {
      // Callers must keep the return value: null with a gives a, a with b gives a new list [a, b],
      // and that list with c gives the same list [a, b, c].
      var result = current
      if (result == null) {
        result = element
      } else if (result is ArrayList<*>) {
        @Suppress("UNCHECKED_CAST")
        (result as ArrayList<Any?>).add(element)
      } else {
        val list = ArrayList<Any?>(4)
        list.add(result)
        list.add(element)
        result = list
      }
      return result
    }

    /** Moves back one code point and returns it; Int.MAX_VALUE marks the beginning. */
    @JvmStatic
    fun previousCodePoint(iterator: CharacterIterator): Int {
      // At the beginning the iterator is not moved.
      if (iterator.index <= iterator.beginIndex) {
        return Int.MAX_VALUE
      }
      var previous = iterator.previous().code
      if (Character.isLowSurrogate(previous.toChar()) && iterator.index > iterator.beginIndex) {
        val lead = iterator.previous()
        if (Character.isHighSurrogate(lead)) {
          previous = previous - 56320 + ((lead.code - 55296) shl 10) + 65536
        } else {
          // A low surrogate without a lead is returned alone, and the iterator goes back onto it.
          iterator.next()
        }
      }
      return previous
    }

    /** Rounds to the nearest Int, clamping to the Int range. */
    @JvmStatic
    fun roundToInt(value: Double): Int {
      if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
      }
      // Values beyond the Int range clamp to its ends. Inside it, Math.round rounds halves upward,
      // so 2.5 gives 3 and -2.5 gives -2.
      return if (value > 2.147483647E09) {
        Int.MAX_VALUE
      } else if (value < -2.147483648E09) {
        Int.MIN_VALUE
      } else {
        Math.round(value).toInt()
      }
    }

    @JvmStatic
    fun VehicleEntity.toCrewModel(): Vehicle {
      // Without crew details the Vehicle is built from the entity's own fields and has null
      // crewDetails.
      val crew: DbCrewDetails? = crewDetails
      val crewDetails: CrewDetails?
      if (crew != null) {
        val vehicle: DbVehicleDetails = crew.vehicleDetails
        val riders = vehicle.riderDetails.map { details: DbRiderDetails ->
          val images = details.riderImages.filterNotNull().map { image: DbRiderImage ->
            RiderDetailsImage(image.name, image.url, image.legends)
          }.toList()
          val news = details.riderNews.map { item: DbRiderNews ->
            RiderDetailsNews(
              item.id,
              item.type,
              item.title,
              item.subtitle,
              item.images,
              item.content,
              item.htmlContent,
              item.picto
            )
          }.toList()
          RiderDetails(
            details.birthday,
            details.dakarRecord,
            details.experience,
            details.facebook,
            details.firstname,
            details.flags,
            details.function,
            details.height,
            details.hobbies,
            images,
            details.lastname,
            details.nationality,
            news,
            details.nonDakarRecord,
            details.picto,
            details.riderid,
            details.sex,
            details.sponsor,
            details.twitter,
            details.website,
            details.weight
          )
        }.toList()
        val team: DbCrewTeam = vehicle.crewTeam
        val crewTeam = CrewTeam(team.name, team.teamid)
        val vehicleDetails = VehicleDetails(
          vehicle.assistance,
          vehicle.bib,
          vehicle.classX,
          vehicle.group,
          vehicle.image,
          vehicle.mark,
          vehicle.model,
          vehicle.rankings,
          riders,
          crewTeam
        )
        crewDetails = CrewDetails(vehicleDetails, crew.year)
      } else {
        crewDetails = null
      }
      return Vehicle(vehicleId, bib, number, status, teamName, category, crewDetails = crewDetails)
    }
  }
}
