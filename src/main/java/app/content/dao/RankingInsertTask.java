/*
 * Stores a list of rankings in one transaction through the mediaVideoContentInserter field of
 * StageDaoImpl, for use as a Callable run by Room's coroutine helpers.
 */
package app.content.dao;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class RankingInsertTask implements Callable<Unit> {
  public final StageDaoImpl rankingDao;

  public final List rankings;

  public RankingInsertTask(final StageDaoImpl rankingDao, final List rankings) {
    this.rankingDao = rankingDao;
    this.rankings = rankings;
  }

  @Override
  public Unit call() {
    rankingDao.database.beginTransaction();
    try {
      // A throw here skips setTransactionSuccessful, so endTransaction rolls back every row of
      // this batch.
      rankingDao.mediaVideoContentInserter.insert(rankings);
      rankingDao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      rankingDao.database.endTransaction();
    }
  }
}
