/*
 * Serves news data to callers through the StageDescriptionDao interface. Writes run inside a Room
 * transaction via CoroutinesRoom.execute, with the insert itself delegated to NewsInsertTask.
 * Reads bind their arguments into a pooled RoomSQLiteQuery and wrap it in a Callable that a flow
 * reruns whenever the news table changes. The converters field is shared with those query
 * Callables, which read it from this object.
 */
package app.content.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import converter.DbConverters;
import app.entity.StageDescriptionEntity;
import com.dralavo.tdf.data.local.DakarDatabase;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Query Callables and NewsInsertTask reach into the public database, insertTask and converters
 * fields, so these fields must remain accessible.
 */
public final class NewsDaoImpl implements StageDescriptionDao {
  public final RoomDatabase database;

  public final NewsInsertAdapter insertTask;

  public final DbConverters converters = new DbConverters();

  public NewsDaoImpl(final DakarDatabase database) {
    this.database = database;
    this.insertTask = new NewsInsertAdapter(this, database);
  }

  @Override
  public Object replaceDescriptions(final List items, final Continuation p1) {
    // The true flag makes Room run NewsInsertTask inside a transaction on its write path, and the
    // caller suspends until the insert finishes.
    return CoroutinesRoom.execute(database, true, new NewsInsertTask(this, items), p1);
  }

  @Override
  public Flow observeDescriptions(final int season, final String stage) {
    final String _sql = "SELECT * FROM news WHERE season = ? AND stage = ? ORDER BY publicationDate";
    // acquire takes a statement from Room's pool sized for two arguments; NewsBySeasonQuery
    // releases it when finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season);
    _argIndex = 2;
    _statement.bindString(_argIndex, stage);
    // The table list tells Room which table's changes trigger a rerun; false means the flow does
    // not wrap each read in a transaction.
    return CoroutinesRoom.createFlow(database, false, new String[] {"news"}, new NewsBySeasonQuery(this, _statement));
  }

  @Override
  public Flow observeStageDescription(final int newsId) {
    final String _sql = "SELECT * FROM news WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long, so any int value fits without loss.
    _statement.bindLong(_argIndex, newsId);
    return CoroutinesRoom.createFlow(database, false, new String[] {"news"}, new NewsByIdQuery(this, _statement));
  }

  @Override
  public StageDescriptionEntity currentStage() {
    // The cast assumes the database passed to the constructor stays the app database, which
    // exposes menuDao.
    return ((DakarDatabase) database).menuDao().getStages();
  }
}
