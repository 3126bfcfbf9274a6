/*
 * Keeps search terms in the search_history table. insert adds or replaces one SearchHistoryModel,
 * clear deletes every row, and selectAll returns at most 20 rows. Each method returns Object,
 * takes a continuation parameter and passes its work as a Callable to a.a, with true for the two
 * writes and false for the read. The constructor prepares the insert adapter and the reusable
 * delete-all statement once, over the shared __db.
 */
package ir.zentevia.app.database.dao;

import android.database.Cursor;

import androidx.room.a;
import androidx.room.d_2;
import androidx.room.k_2;
import androidx.room.n;
import androidx.room.r;
import androidx.room.v.b;
import androidx.room.v.c;

import e.i.a.f_2;

import i.u;

import ir.zentevia.app.model.SearchHistoryModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchHistoryDao2_Impl extends SearchHistoryDao2 {
  private final k_2 __db;

  private final d_2<SearchHistoryModel> __insertionAdapterOfSearchHistoryModel;

  private final r __preparedStmtOfClear;

  public SearchHistoryDao2_Impl(k_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryModel = new d_2<SearchHistoryModel>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL, so a new id is assigned. Nothing here merges equal titles:
        // inserting the same title twice with id 0 stores two rows unless a unique constraint
        // conflicts.
        return "INSERT OR REPLACE INTO `search_history` (`id`,`title`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(f_2 stmt, SearchHistoryModel value) {
        stmt.x0(1, value.getId());
        // A null title takes its own branch for parameter 2 rather than going through the same
        // call as a present title.
        if (value.getTitle() == null) {
          stmt.O(2);
        } else {
          stmt.y(2, value.getTitle());
        }
      }
    };
    this.__preparedStmtOfClear = new r(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every stored search term is removed in one statement.
        final String _query = "DELETE FROM search_history";
        return _query;
      }
    };
  }

  @Override
  public Object clear(i.x.d_2<? super u> continuation) {
    return a.a(__db, true, new Callable<u>() {
      @Override
      public u call() throws Exception {
        // The statement is acquired inside the Callable, so it is taken only when the work
        // actually runs. It is released in finally after endTransaction, even if the delete
        // throws.
        final f_2 _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.D();
          __db.setTransactionSuccessful();
          return u.a;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final SearchHistoryModel entity,
      i.x.d_2<? super u> continuation) {
    return a.a(__db, true, new Callable<u>() {
      @Override
      public u call() throws Exception {
        __db.beginTransaction();
        try {
          // The insert commits only if it does not throw; an exception skips
          // setTransactionSuccessful, and endTransaction still runs.
          __insertionAdapterOfSearchHistoryModel.insert(entity);
          __db.setTransactionSuccessful();
          return u.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object selectAll(i.x.d_2<? super List<? extends SearchHistoryModel>> continuation) {
    // Descending id with LIMIT 20 returns the 20 most recent entries; any older rows past 20 stay
    // stored but are not returned.
    final String _sql = "SELECT * FROM search_history ORDER BY id DESC LIMIT 20";
    final n _statement = n.e(_sql, 0);
    return a.a(__db, false, new Callable<List<? extends SearchHistoryModel>>() {
      @Override
      public List<? extends SearchHistoryModel> call() throws Exception {
        final Cursor _cursor = c.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b.b(_cursor, "id");
          final int _cursorIndexOfTitle = b.b(_cursor, "title");
          // A table with fewer than 20 rows yields a shorter list, and an empty table yields an
          // empty list.
          final List<SearchHistoryModel> _result = new ArrayList<SearchHistoryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistoryModel _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            // The constructor takes only the title, so the stored id is applied afterwards through
            // setId.
            _item = new SearchHistoryModel(_tmpTitle);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement was created for this single query, so it is released together with the
          // cursor once the rows are read.
          _statement.release();
        }
      }
    }, continuation);
  }
}
