/*
 * Reads every row of a bound query into a list of StageDescriptionEntity, to serve as the body of
 * an observable or one-shot Room read. Most columns are copied directly. Integer flags become
 * booleans, and the stats and sections columns are decoded as JSON into lists of DbStats and
 * DbSection. The owning StagesHomeDao provides only the database. The caller provides a bound
 * RoomSQLiteQuery, which is kept across calls and released on finalization.
 */
package app.content.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.entity.StageDescriptionEntity;
import com.dralavo.tdf.data.local.models.DbSection;
import com.dralavo.tdf.data.local.models.DbStats;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Row order in the result follows the cursor, so sorting is decided by the SQL the caller bound.
 */
public final class SeasonQuery implements Callable<List<StageDescriptionEntity>> {
  /**
   * Kept after each call and released only in finalize, so the same bound query can run many
   * times.
   */
  public final RoomSQLiteQuery cursorQuery;

  public final StagesHomeDao seasonDao;

  public SeasonQuery(final StagesHomeDao seasonDao, final RoomSQLiteQuery cursorQuery) {
    this.seasonDao = seasonDao;
    this.cursorQuery = cursorQuery;
  }

  @Override
  public List<StageDescriptionEntity> call() {
    final RoomDatabase _db = seasonDao.database;
    // Room runs the query without copying the cursor into memory first and without a cancellation
    // signal.
    final Cursor cursor = DBUtil.query(_db, cursorQuery, false, null);
    try {
      // All nineteen column positions are resolved before the loop, so a schema mismatch throws
      // before any row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortIndex");
      final int _cursorIndexOfRefreshPeriod = CursorUtil.getColumnIndexOrThrow(cursor, "refreshPeriod");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(cursor, "isCurrent");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
      final int _cursorIndexOfIsRunning = CursorUtil.getColumnIndexOrThrow(cursor, "isRunning");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(cursor, "year");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(cursor, "number");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
      final int _cursorIndexOfHeaderImage = CursorUtil.getColumnIndexOrThrow(cursor, "headerImage");
      final int _cursorIndexOfXiti = CursorUtil.getColumnIndexOrThrow(cursor, "xiti");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      final int _cursorIndexOfStats = CursorUtil.getColumnIndexOrThrow(cursor, "stats");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(cursor, "length");
      final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(cursor, "sections");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
      final int _cursorIndexOfIsSuperStage = CursorUtil.getColumnIndexOrThrow(cursor, "isSuperStage");
      // Preallocated from the row count; an empty cursor returns this empty list.
      final List<StageDescriptionEntity> _result = new ArrayList(cursor.getCount());
      // moveToNext begins before the first row, so every row is visited once, in cursor order.
      while (cursor.moveToNext()) {
        final String _tmpId;
        // id is a nullable string here, so a NULL id reaches the entity as null.
        if (cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = cursor.getString(_cursorIndexOfId);
        }
        final int _tmpSortIndex;
        // sortIndex, year and length are read as primitive ints without a null check.
        _tmpSortIndex = cursor.getInt(_cursorIndexOfSortIndex);
        final long _tmpRefreshPeriod;
        // refreshPeriod is read as a long so values beyond the 32-bit range are kept whole.
        _tmpRefreshPeriod = cursor.getLong(_cursorIndexOfRefreshPeriod);
        final boolean _tmpIsCurrent;
        final int _tmp;
        _tmp = cursor.getInt(_cursorIndexOfIsCurrent);
        // Booleans are stored as integers: 0 reads as false, and any other value, such as 1 or -1,
        // as true.
        _tmpIsCurrent = _tmp != 0;
        final boolean _tmpIsActive;
        final int _tmp_1;
        _tmp_1 = cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        final boolean _tmpIsRunning;
        final int _tmp_2;
        _tmp_2 = cursor.getInt(_cursorIndexOfIsRunning);
        _tmpIsRunning = _tmp_2 != 0;
        final int _tmpYear;
        _tmpYear = cursor.getInt(_cursorIndexOfYear);
        final Integer _tmpNumber;
        // number is an Integer, so a NULL column stays null and is not confused with a stored 0.
        if (cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = cursor.getInt(_cursorIndexOfNumber);
        }
        final String _tmpTitle;
        if (cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubtitle;
        if (cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpHeaderImage;
        if (cursor.isNull(_cursorIndexOfHeaderImage)) {
          _tmpHeaderImage = null;
        } else {
          _tmpHeaderImage = cursor.getString(_cursorIndexOfHeaderImage);
        }
        final String _tmpXiti;
        if (cursor.isNull(_cursorIndexOfXiti)) {
          _tmpXiti = null;
        } else {
          _tmpXiti = cursor.getString(_cursorIndexOfXiti);
        }
        final String _tmpType;
        if (cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = cursor.getString(_cursorIndexOfType);
        }
        final List<DbStats> _tmpStats;
        final String _tmp_3;
        if (cursor.isNull(_cursorIndexOfStats)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = cursor.getString(_cursorIndexOfStats);
        }
        // stats and sections are stored as JSON arrays
        Intrinsics.checkNotNullParameter(_tmp_3, "value");
        // Json.Default rejects keys it does not know, so stored stats JSON with an extra field
        // makes decoding throw; the null check just above also throws for a NULL stats column, and
        // either case aborts the whole call.
        final Json _json = Json.Default;
        // For example, the text [] decodes to an empty list of DbStats.
        _tmpStats = _json.decodeFromString(BuiltinSerializersKt.ListSerializer(DbStats.Companion.serializer()), _tmp_3);
        final int _tmpLength;
        _tmpLength = cursor.getInt(_cursorIndexOfLength);
        final List<DbSection> _tmpSections;
        final String _tmp_4;
        if (cursor.isNull(_cursorIndexOfSections)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = cursor.getString(_cursorIndexOfSections);
        }
        // As with stats, a NULL sections column fails this check and stops the read instead of
        // yielding a null list.
        Intrinsics.checkNotNullParameter(_tmp_4, "value");
        // The same Json instance decodes sections with the DbSection list serializer.
        _tmpSections = _json.decodeFromString(BuiltinSerializersKt.ListSerializer(DbSection.Companion.serializer()), _tmp_4);
        final String _tmpStartDate;
        if (cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndDate;
        if (cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = cursor.getString(_cursorIndexOfEndDate);
        }
        final boolean _tmpIsSuperStage;
        final int _tmp_5;
        _tmp_5 = cursor.getInt(_cursorIndexOfIsSuperStage);
        // Like the other flags, any nonzero stored value marks a super stage.
        _tmpIsSuperStage = _tmp_5 != 0;
        // Nineteen values go by position into the constructor, so their order must match
        // StageDescriptionEntity.
        _result.add(new StageDescriptionEntity(_tmpId, _tmpSortIndex, _tmpRefreshPeriod, _tmpIsCurrent, _tmpIsActive, _tmpIsRunning, _tmpYear, _tmpNumber, _tmpTitle, _tmpSubtitle, _tmpHeaderImage, _tmpXiti, _tmpType, _tmpStats, _tmpLength, _tmpSections, _tmpStartDate, _tmpEndDate, _tmpIsSuperStage));
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a JSON decode throws partway through the
      // rows.
      cursor.close();
    }
  }

  /**
   * Returns the statement to Room's pool once this object is garbage-collected, not after each
   * call.
   */
  public void finalize() {
    cursorQuery.release();
  }
}
