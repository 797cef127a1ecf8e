/*
 * Reads at most one news row from a bound Room query and turns it into a NewsEntity, to serve as
 * the body of an observable query. The owning NewsDaoImpl supplies the database and the
 * DbConverters instance, which turns the stored content and images strings into lists. The caller
 * supplies a RoomSQLiteQuery with its arguments already bound. Each call runs the query again and
 * closes its cursor before returning. The query object itself lives across calls and goes back to
 * Room's pool only when this object is finalized.
 */
package app.content.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import converter.DbConverters;
import app.entity.NewsEntity;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implemented as a Callable so CoroutinesRoom.createFlow can run it again whenever the news table
 * changes; it yields null when no row matches.
 */
public final class NewsByIdQuery implements Callable<NewsEntity> {
  /**
   * Statement with the id already bound; it is not released after a call, so the flow can run the
   * same query again.
   */
  public final RoomSQLiteQuery query;

  public final NewsDaoImpl newsDao;

  public NewsByIdQuery(final NewsDaoImpl newsDao, final RoomSQLiteQuery query) {
    this.newsDao = newsDao;
    this.query = query;
  }

  @Override
  public NewsEntity call() {
    final RoomDatabase _db = newsDao.database;
    final DbConverters __converters = newsDao.converters;
    // The false flag tells Room not to copy the cursor into memory first, and no cancellation
    // signal is passed.
    final Cursor cursor = DBUtil.query(_db, query, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, so a renamed or
      // missing column throws here instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
      final int _cursorIndexOfConcatContent = CursorUtil.getColumnIndexOrThrow(cursor, "concatContent");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(cursor, "images");
      final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(cursor, "publicationDate");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
      final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(cursor, "stage");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
      final NewsEntity _result;
      // Only the first row is read and any further rows are ignored; an empty result leaves the
      // entity null.
      if (cursor.moveToFirst()) {
        final int _tmpId;
        // id is read without a null check because NewsEntity takes it as a primitive int.
        _tmpId = cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = cursor.getString(_cursorIndexOfTitle);
        }
        final List<String> _tmpContent;
        final String _tmp;
        if (cursor.isNull(_cursorIndexOfContent)) {
          _tmp = null;
        } else {
          _tmp = cursor.getString(_cursorIndexOfContent);
        }
        // Whatever stringToList returns for a null string is passed on unchanged as the content
        // list.
        _tmpContent = __converters.stringToList(_tmp);
        final String _tmpConcatContent;
        if (cursor.isNull(_cursorIndexOfConcatContent)) {
          _tmpConcatContent = null;
        } else {
          _tmpConcatContent = cursor.getString(_cursorIndexOfConcatContent);
        }
        final String _tmpCategory;
        if (cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = cursor.getString(_cursorIndexOfCategory);
        }
        final List<String> _tmpImages;
        final String _tmp_1;
        if (cursor.isNull(_cursorIndexOfImages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = __converters.stringToList(_tmp_1);
        final Calendar _tmpPublicationDate;
        final Long _tmp_2;
        if (cursor.isNull(_cursorIndexOfPublicationDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = cursor.getLong(_cursorIndexOfPublicationDate);
        }
        // publication date is stored as epoch milliseconds
        if (_tmp_2 != null) {
          // Only a NULL column yields a null date; a stored 86400000 gives a Calendar one day
          // after the epoch, in the device's default time zone.
          _tmpPublicationDate = Calendar.getInstance();
          _tmpPublicationDate.setTimeInMillis(_tmp_2);
        } else {
          _tmpPublicationDate = null;
        }
        final String _tmpSubtitle;
        if (cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpStage;
        if (cursor.isNull(_cursorIndexOfStage)) {
          _tmpStage = null;
        } else {
          _tmpStage = cursor.getString(_cursorIndexOfStage);
        }
        final int _tmpSeason;
        _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
        // Values are passed by position, so this order must follow NewsEntity's constructor
        // parameters.
        _result = new NewsEntity(_tmpId, _tmpTitle, _tmpContent, _tmpConcatContent, _tmpCategory, _tmpImages, _tmpPublicationDate, _tmpSubtitle, _tmpStage, _tmpSeason);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a column lookup or a converter throws.
      cursor.close();
    }
  }

  /**
   * The statement goes back to Room's shared pool only when the garbage collector finalizes this
   * object, because the flow may call call() many times.
   */
  public void finalize() {
    query.release();
  }
}
