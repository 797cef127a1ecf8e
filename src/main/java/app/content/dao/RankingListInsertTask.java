/*
 * Inserts a list of rankings through RankingsDao's insertAdapter inside a single transaction,
 * returning Unit so it fits Room's coroutine execute helpers.
 */
package app.content.dao;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RankingListInsertTask implements Callable<Unit> {
  public final RankingsDao rankingDao;

  public final List rankings;

  public RankingListInsertTask(final RankingsDao rankingDao, final List rankings) {
    this.rankingDao = rankingDao;
    this.rankings = rankings;
  }

  @Override
  public Unit call() {
    // The transaction is begun on the same database whose adapter does the insert, so a failure
    // partway through undoes the earlier rows.
    rankingDao.database.beginTransaction();
    try {
      rankingDao.insertAdapter.insert(rankings);
      rankingDao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      rankingDao.database.endTransaction();
    }
  }
}
