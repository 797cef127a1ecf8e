/*
 * Inserts a list of sections through StageDaoImpl's videosHomeSectionItemInserter inside one
 * transaction, returning Unit so Room's coroutine helpers can run it.
 */
package app.content.dao;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SectionInsertTask implements Callable<Unit> {
  public final StageDaoImpl sectionDao;

  public final List sections;

  /**
   * The constructor takes an ArrayList but keeps it as a plain List.
   */
  public SectionInsertTask(final StageDaoImpl sectionDao, final ArrayList sections) {
    this.sectionDao = sectionDao;
    this.sections = sections;
  }

  @Override
  public Unit call() {
    sectionDao.database.beginTransaction();
    try {
      // If this insert throws, setTransactionSuccessful is skipped, and endTransaction rolls back
      // every section in the list.
      sectionDao.videosHomeSectionItemInserter.insert(sections);
      sectionDao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      sectionDao.database.endTransaction();
    }
  }
}
