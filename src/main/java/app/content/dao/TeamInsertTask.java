/*
 * Inserts a list of teams through StageDaoImpl's mediaStageInserter inside one transaction,
 * returning Unit for use with Room's coroutine helpers.
 */
package app.content.dao;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TeamInsertTask implements Callable<Unit> {
  public final StageDaoImpl teamDao;

  public final List teams;

  /**
   * Accepts an ArrayList and stores it as a List.
   */
  public TeamInsertTask(final StageDaoImpl teamDao, final ArrayList teams) {
    this.teamDao = teamDao;
    this.teams = teams;
  }

  @Override
  public Unit call() {
    teamDao.database.beginTransaction();
    try {
      // A throw skips setTransactionSuccessful, so every team in this batch is rolled back
      // together.
      teamDao.mediaStageInserter.insert(teams);
      teamDao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      teamDao.database.endTransaction();
    }
  }
}
