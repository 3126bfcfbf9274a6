/*
 * Implements SearchHistoryDao over a RoomDatabase, using the three statement helpers built once in
 * the constructor. Writes (insert, delete by id, clear) each run inside their own transaction on
 * the calling thread. selectAll returns an RxJava Observable that re-queries the table whenever
 * Room reports a change to it. The shared statements follow an acquire, bind, execute, release
 * order, with release done in finally so a failed write still returns the statement.
 */
package ir.zentevia.data.search.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Observable;

import ir.zentevia.data.search.dao.SearchHistoryDao.Dto.ItemHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  /**
   * Every helper below is bound to this same database, so they all share its connection and
   * transaction state.
   */
  public final RoomDatabase __db;

  public final SearchHistoryDao_Impl$ItemHistoryInsertionAdapter __insertionAdapterOfItemHistory;

  public final SearchHistoryDao_Impl$DeleteByIdStatement __preparedStmtOfDeleteById;

  public final SearchHistoryDao_Impl$DeleteAllStatement __preparedStmtOfDeleteAll;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemHistory = new SearchHistoryDao_Impl$ItemHistoryInsertionAdapter(__db);
    this.__preparedStmtOfDeleteById = new SearchHistoryDao_Impl$DeleteByIdStatement(__db);
    this.__preparedStmtOfDeleteAll = new SearchHistoryDao_Impl$DeleteAllStatement(__db);
  }

  @Override
  public void insert(ItemHistory tab) {
    // Rejects calls made while a suspending transaction is open on this database, before any work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      __insertionAdapterOfItemHistory.insert(tab);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(long id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement, so the id must be bound on every call
    // before executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement stays held until the transaction is
      // fully closed, even when the delete throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Observable<List<ItemHistory>> selectAll() {
    // Rows come back in ascending id order, capped at 20. With ids 1 to 30 present, ids 1 to 20
    // are returned.
    final String _sql = "SELECT * FROM tbl_search_history ORDER BY id LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table to watch; each change re-runs call() and emits a
    // new list. The false flag means the read is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"tbl_search_history"}, new Callable<List<ItemHistory>>() {
      @Override
      public List<ItemHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // The list is presized to the cursor's row count, so an empty table yields an empty
          // list, not null.
          final List<ItemHistory> _result = new ArrayList<ItemHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemHistory _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item = new ItemHistory(_tmpId,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a column lookup that throws does not leak it.
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        // The pooled RoomSQLiteQuery is returned only when this Callable is finalized, since
        // call() may run many times over the Observable's life.
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed because the entity holds only a long and a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
