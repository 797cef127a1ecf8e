/*
 * Inserts one VideosHomeSectionEntity and returns the new row id. It does this by handling the
 * insertion adapter's statement directly, instead of calling a bulk insert. The work runs inside a
 * transaction on StageDaoImpl's database, and the statement is always handed back to the adapter.
 */
package app.content.dao;

import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entity.VideosHomeSectionEntity;

public final class SingleInsertTask implements Callable<Long> {
  public final StageDaoImpl stageDao;

  public final VideosHomeSectionEntity item;

  public SingleInsertTask(final StageDaoImpl stageDao, final VideosHomeSectionEntity item) {
    this.stageDao = stageDao;
    this.item = item;
  }

  @Override
  public Long call() {
    stageDao.database.beginTransaction();
    try {
      // acquire hands out the adapter's shared compiled statement, which must be released before
      // another insert can reuse it.
      final SupportSQLiteStatement _stmt = stageDao.videosHomeSectionInserter.acquire();
      final long _result;
      try {
        stageDao.videosHomeSectionInserter.bind(_stmt, item);
        // executeInsert yields the row id of the inserted row, or -1 when no row was inserted.
        _result = _stmt.executeInsert();
      } finally {
        // Released in an inner finally, so the statement is freed even if binding or the insert
        // throws, before the transaction ends.
        stageDao.videosHomeSectionInserter.release(_stmt);
      }
      final Long _tmpResult;
      _tmpResult = _result;
      stageDao.database.setTransactionSuccessful();
      return _tmpResult;
    } finally {
      stageDao.database.endTransaction();
    }
  }
}
