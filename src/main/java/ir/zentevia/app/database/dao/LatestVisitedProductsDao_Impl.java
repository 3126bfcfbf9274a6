/*
 * Records which products were viewed, storing a product_id and a time value per row in the
 * last_visited table. Each method returns Object, takes a continuation parameter, and hands its
 * work to a.a as a Callable together with __db and that continuation; the boolean argument is true
 * for the insert and false for the two reads. insert runs the adapter inside a transaction. select
 * returns the first row for a product or null, and selectAll returns up to limit rows, highest id
 * first. Both reads bind their parameters before building the Callable and release the statement
 * in its finally.
 */
package ir.zentevia.app.database.dao;

import android.database.Cursor;

import androidx.room.a;
import androidx.room.d_2;
import androidx.room.k_2;
import androidx.room.n;
import androidx.room.v.b;
import androidx.room.v.c;

import e.i.a.f_2;

import i.u;

import ir.zentevia.app.model.LastVisitedProductModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LatestVisitedProductsDao_Impl extends LatestVisitedProductsDao {
  private final k_2 __db;

  private final d_2<LastVisitedProductModel> __insertionAdapterOfLastVisitedProductModel;

  public LatestVisitedProductsDao_Impl(k_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastVisitedProductModel = new d_2<LastVisitedProductModel>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so a new row id is assigned. A row that
        // conflicts on a unique key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `last_visited` (`id`,`product_id`,`time`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(f_2 stmt, LastVisitedProductModel value) {
        stmt.x0(1, value.getId());
        stmt.x0(2, value.getProductId());
        stmt.x0(3, value.getTime());
      }
    };
  }

  @Override
  public Object insert(final LastVisitedProductModel entity,
      i.x.d_2<? super u> continuation) {
    // The Callable returns the fixed value u.a whatever happens in the insert, so the caller never
    // receives the new row id.
    return a.a(__db, true, new Callable<u>() {
      @Override
      public u call() throws Exception {
        // setTransactionSuccessful is reached only if insert does not throw; otherwise
        // endTransaction closes the transaction without committing the row.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLastVisitedProductModel.insert(entity);
          __db.setTransactionSuccessful();
          return u.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object select(long productId, i.x.d_2<? super LastVisitedProductModel> continuation) {
    final String _sql = "SELECT * FROM last_visited WHERE product_id = ?";
    // The statement is bound here, outside the Callable, but released in the Callable's finally,
    // so it must not be reused after the Callable has run.
    final n _statement = n.e(_sql, 1);
    int _argIndex = 1;
    _statement.x0(_argIndex, productId);
    return a.a(__db, false, new Callable<LastVisitedProductModel>() {
      @Override
      public LastVisitedProductModel call() throws Exception {
        final Cursor _cursor = c.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b.b(_cursor, "id");
          final int _cursorIndexOfProductId = b.b(_cursor, "product_id");
          final int _cursorIndexOfTime = b.b(_cursor, "time");
          final LastVisitedProductModel _result;
          // Only the first row is read. Without ORDER BY, which row comes first when several share
          // a product_id is up to SQLite. No match gives null.
          if(_cursor.moveToFirst()) {
            _result = new LastVisitedProductModel();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            _result.setProductId(_tmpProductId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _result.setTime(_tmpTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object selectAll(int limit, i.x.d_2<? super List<? extends LastVisitedProductModel>> continuation) {
    // limit is bound as a parameter. With ids 1 to 5 and limit 3, ORDER BY id DESC returns the
    // rows with ids 5, 4 and 3. SQLite treats a negative LIMIT as no limit.
    final String _sql = "SELECT * FROM last_visited ORDER BY id DESC LIMIT ?";
    final n _statement = n.e(_sql, 1);
    int _argIndex = 1;
    _statement.x0(_argIndex, limit);
    return a.a(__db, false, new Callable<List<? extends LastVisitedProductModel>>() {
      @Override
      public List<? extends LastVisitedProductModel> call() throws Exception {
        final Cursor _cursor = c.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b.b(_cursor, "id");
          final int _cursorIndexOfProductId = b.b(_cursor, "product_id");
          final int _cursorIndexOfTime = b.b(_cursor, "time");
          // The list is presized from getCount and is empty, not null, when the table has no rows.
          final List<LastVisitedProductModel> _result = new ArrayList<LastVisitedProductModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LastVisitedProductModel _item;
            _item = new LastVisitedProductModel();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            _item.setProductId(_tmpProductId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both steps run even if a
          // column read throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
