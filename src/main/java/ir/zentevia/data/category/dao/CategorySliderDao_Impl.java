/*
 * Room DAO implementation for the category_slider table, with columns id, cat_id and title. Each
 * write begins a transaction and marks it successful only after the adapter or statement returns,
 * so an exception makes endTransaction roll it back. Methods returning Completable or Single do
 * nothing until they are subscribed. The list-taking and update methods block the caller's thread.
 * The three adapters and the shared delete statement are created once in the constructor and
 * reused on every call.
 */
package ir.zentevia.data.category.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import ir.zentevia.data.category.dao.CategorySliderDao.Dto.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CategorySliderDao_Impl implements CategorySliderDao {
  public final RoomDatabase __db;

  public final CategorySliderInsertAdapter __insertionAdapterOfItem;

  public final CategorySliderDeleteAdapter __deletionAdapterOfItem;

  public final CategorySliderUpdateAdapter __updateAdapterOfItem;

  /**
   * Pooled statement for deleting by cat_id. Every acquire must be paired with a release so the
   * statement can be reused.
   */
  public final CategorySliderDeleteByCatIdStatement __preparedStmtOfDeleteByCatId;

  public CategorySliderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItem = new CategorySliderInsertAdapter(__db);
    this.__deletionAdapterOfItem = new CategorySliderDeleteAdapter(__db);
    this.__updateAdapterOfItem = new CategorySliderUpdateAdapter(__db);
    this.__preparedStmtOfDeleteByCatId = new CategorySliderDeleteByCatIdStatement(__db);
  }

  @Override
  public Completable insertItem(Item item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfItem.insert(item);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes every slider row of the given category (matched on cat_id).
  @Override
  public Completable removeById(final long catId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released last in finally, so it
        // goes back to the pool even when the delete throws. Index 1 fills the single placeholder
        // in "cat_id = ?".
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCatId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, catId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByCatId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Observable<List<Item>> selectAll() {
    // Newest ids come first; for example, rows 1, 2 and 3 are emitted in the order 3, 2, 1.
    final String _sql = "SELECT * FROM category_slider ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom re-runs the callable whenever category_slider is invalidated, so subscribers get a
    // fresh list after each write. The false argument means the query is not run inside a
    // transaction.
    return RxRoom.createObservable(__db, false, new String[]{"category_slider"}, new Callable<List<Item>>() {
      @Override
      public List<Item> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so the order of SELECT * does not matter. A missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Item _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCatId;
            _tmpCatId = _cursor.getLong(_cursorIndexOfCatId);
            final String _tmpTitle;
            // Only title is nullable here; id and cat_id are read straight as longs.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item = new Item(_tmpId,_tmpCatId,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The one pooled RoomSQLiteQuery serves every re-query, so it is released only when this
      // callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insert(final Item cat) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id that insertAndReturnId reports. Because of the nullif in the insert
          // SQL, an item with id 0 is written with a NULL id rather than as row 0.
          final Long _result = __insertionAdapterOfItem.insertAndReturnId(cat);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> delete(final Item cat) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of rows whose id matched, so 0 means nothing was deleted.
          final int _total = __deletionAdapterOfItem.handle(cat);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final List<? extends Item> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so if any item fails, none of them is deleted.
      __deletionAdapterOfItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends Item> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Item cat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is matched by id. If no row matches, nothing changes and no error is raised.
      __updateAdapterOfItem.handle(cat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Item> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
