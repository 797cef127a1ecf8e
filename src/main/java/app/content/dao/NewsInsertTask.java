/*
 * Inserts a list of news items through NewsDaoImpl's insert adapter, inside one transaction, so
 * the batch is stored in full or not at all.
 */
package app.content.dao;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class NewsInsertTask implements Callable<Unit> {
  public final NewsDaoImpl newsDao;

  public final List items;

  public NewsInsertTask(final NewsDaoImpl newsDao, final List items) {
    this.newsDao = newsDao;
    this.items = items;
  }

  @Override
  public Unit call() {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls back the whole list.
    newsDao.database.beginTransaction();
    try {
      newsDao.insertTask.insert(items);
      newsDao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      newsDao.database.endTransaction();
    }
  }
}
