/*
 * Runs one parameterised update or delete from StageDaoImpl's mediaVideoContentDeleter, binding an
 * int and an optional string. Binding happens first, execution happens inside a transaction, and
 * the statement is returned to its owner after the transaction closes.
 */
package app.content.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class UpdateStageTask implements Callable<Unit> {
  public final int value;

  public final String key;

  public final StageDaoImpl owner;

  public UpdateStageTask(final StageDaoImpl owner, final int value, final String key) {
    this.owner = owner;
    this.value = value;
    this.key = key;
  }

  @Override
  public Unit call() {
    // acquire lends out the owner's shared statement, and the outer finally below returns it on
    // every path.
    final SupportSQLiteStatement _stmt = owner.mediaVideoContentDeleter.acquire();
    int _argIndex = 1;
    // The int goes in placeholder 1 and the key in placeholder 2, following the order of the
    // statement's SQL.
    _stmt.bindLong(_argIndex, value);
    _argIndex = 2;
    // A null key becomes SQL NULL; SQL comparisons with NULL are never true, so an equality test
    // in the statement's WHERE clause will not match it.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    // Nesting the transaction inside the release block means endTransaction always runs before the
    // statement is released, whether or not the update succeeds.
    try {
      owner.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        owner.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        owner.database.endTransaction();
      }
    } finally {
      owner.mediaVideoContentDeleter.release(_stmt);
    }
  }
}
