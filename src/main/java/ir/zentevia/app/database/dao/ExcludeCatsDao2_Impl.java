/*
 * Stores, deletes and lists excluded categories in the exclude_cat table. The constructor builds
 * an insert adapter and a reusable delete statement once, over the shared database object __db.
 * insert and remove first assert they are not inside a suspending transaction, then run their
 * statement between beginTransaction and endTransaction. selectCats returns a LiveData built from
 * a Callable that maps cursor columns by name into ExcludeCatModel objects, highest id first.
 */
package ir.zentevia.app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.d_2;
import androidx.room.k_2;
import androidx.room.n;
import androidx.room.r;
import androidx.room.v.b;
import androidx.room.v.c;

import e.i.a.f_2;

import ir.zentevia.app.model.ExcludeCatModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ExcludeCatsDao2_Impl extends ExcludeCatsDao2 {
  private final k_2 __db;

  private final d_2<ExcludeCatModel> __insertionAdapterOfExcludeCatModel;

  private final r __preparedStmtOfRemove;

  public ExcludeCatsDao2_Impl(k_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfExcludeCatModel = new d_2<ExcludeCatModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id for a new
        // model. With INSERT OR REPLACE, a row that conflicts on a unique key is replaced instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `exclude_cat` (`id`,`catId`,`title`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(f_2 stmt, ExcludeCatModel value) {
        stmt.x0(1, value.getId());
        stmt.x0(2, value.getCatId());
        // A null title takes its own branch for parameter 3 rather than going through the same
        // call as a present title.
        if (value.getTitle() == null) {
          stmt.O(3);
        } else {
          stmt.y(3, value.getTitle());
        }
      }
    };
    this.__preparedStmtOfRemove = new r(__db) {
      @Override
      public String createQuery() {
        // There is no other condition, so every row with this catId is deleted, including
        // duplicates; zero matches is not an error.
        final String _query = "DELETE FROM exclude_cat WHERE catId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ExcludeCatModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExcludeCatModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remove(final long catId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts, and it is released
    // in finally so it is handed back even when the delete throws.
    final f_2 _stmt = __preparedStmtOfRemove.acquire();
    int _argIndex = 1;
    _stmt.x0(_argIndex, catId);
    __db.beginTransaction();
    try {
      _stmt.D();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ExcludeCatModel>> selectCats() {
    final String _sql = "SELECT * FROM exclude_cat ORDER BY id DESC";
    final n _statement = n.e(_sql, 0);
    return __db.getInvalidationTracker().d(new String[]{"exclude_cat"},false,new Callable<List<ExcludeCatModel>>() {
      @Override
      @SuppressWarnings("deprecation")
      public List<ExcludeCatModel> call() throws Exception {
        final Cursor _cursor = c.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b.b(_cursor, "id");
          final int _cursorIndexOfCatId = b.b(_cursor, "catId");
          final int _cursorIndexOfTitle = b.b(_cursor, "title");
          // getCount presizes the list; an empty table yields an empty list, never null.
          final List<ExcludeCatModel> _result = new ArrayList<ExcludeCatModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExcludeCatModel _item;
            final long _tmpCatId;
            _tmpCatId = _cursor.getLong(_cursorIndexOfCatId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            // The public constructor takes only catId and title, so the stored id is applied
            // afterwards through setId.
            _item = new ExcludeCatModel(_tmpCatId,_tmpTitle);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // call() never releases the statement, so it stays usable for later calls; it is released
      // only when this Callable object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
