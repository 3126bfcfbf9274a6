/*
 * Stores and reads last-visited product entries in the last_visited table through Room. insert
 * writes synchronously inside a transaction using the DAO's insertion adapter. select and
 * selectAll bind their argument into a pooled RoomSQLiteQuery and return an RxJava Single whose
 * callable runs the query when subscribed. Both readers map the id, product_id and time columns
 * into Dto.Item objects. The pooled statement goes back to the pool only when its callable is
 * finalized.
 */
package ir.zentevia.data.home.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LastVisitedProductDao_Impl implements LastVisitedProductDao {
  public final RoomDatabase __db;

  public final LastVisitedInsertAdapter __insertionAdapterOfItem;

  public LastVisitedProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // One adapter bound to the same database serves every insert call on this DAO.
    this.__insertionAdapterOfItem = new LastVisitedInsertAdapter(__db);
  }

  @Override
  public void insert(Dto.Item item) {
    // Room's check that this blocking write is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItem.insert(item);
      // Marking success lets endTransaction commit. If the insert throws, this line is skipped and
      // the finally block ends the transaction without committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Dto.Item> select(final long productId) {
    final String _sql = "SELECT * FROM last_visited WHERE product_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    // The query does not run until subscription, and every subscriber runs the callable again
    // against the same bound statement.
    return RxRoom.createSingle(new Callable<Dto.Item>() {
      @Override
      public Dto.Item call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final Dto.Item _result;
          // Only the first row is read, so if several rows share the product id, the rest are
          // ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _result = new Dto.Item(_tmpId,_tmpProductId,_tmpTime);
          } else {
            _result = null;
          }
          // A missing row becomes an EmptyResultSetException, so subscribers receive onError
          // rather than a null item.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Dto.Item>> selectAll(final int limit) {
    // Rows come newest-id first. For example, a limit of 10 against 25 rows returns the ten rows
    // with the highest ids, in descending order.
    final String _sql = "SELECT * FROM last_visited ORDER BY id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createSingle(new Callable<List<Dto.Item>>() {
      @Override
      public List<Dto.Item> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          // The list is presized from the cursor count. An empty table gives an empty list rather
          // than an error.
          final List<Dto.Item> _result = new ArrayList<Dto.Item>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Dto.Item _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item = new Dto.Item(_tmpId,_tmpProductId,_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  // Every column is read as a long, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
