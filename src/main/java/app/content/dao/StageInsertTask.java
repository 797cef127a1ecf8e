/*
 * Stores a list of stages with StageDaoImpl's mediaImageContentInserter, all inside one
 * transaction, as a Callable returning Unit.
 */
package app.content.dao;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class StageInsertTask implements Callable<Unit> {
  public final StageDaoImpl stageDao;

  public final List stages;

  public StageInsertTask(final StageDaoImpl stageDao, final List stages) {
    this.stageDao = stageDao;
    this.stages = stages;
  }

  @Override
  public Unit call() {
    stageDao.database.beginTransaction();
    try {
      // A failure here leaves the transaction unmarked, so endTransaction rolls back any rows
      // already written.
      stageDao.mediaImageContentInserter.insert(stages);
      stageDao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      stageDao.database.endTransaction();
    }
  }
}
