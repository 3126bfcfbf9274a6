/*
 * Implements BasketDao on Room for the tbl_basket table. The constructor builds one insertion
 * adapter, one deletion adapter and one shared DELETE statement, and every call reuses them.
 * Writes (insert, delete, clear) run on the caller's thread, each inside its own transaction, and
 * assert that no suspending transaction is active. Reads use RxJava 3: select() is an Observable
 * that runs the query again and emits the whole list whenever tbl_basket changes, and select(id)
 * is a Single for one product that fails when no row matches. Both reads map each cursor row to a
 * BasketDao.Dto.Item with the same eleven columns.
 */
package ir.zentevia.data.basket.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room's implementation of BasketDao over the tbl_basket table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BasketDao_Impl implements BasketDao {
  // All statements and transactions below run on this database.
  private final RoomDatabase __db;

  // Writes one item per call as an upsert.
  private final EntityInsertionAdapter<BasketDao.Dto.Item> __insertionAdapterOfItem;

  // Deletes an item by its product id only.
  private final EntityDeletionOrUpdateAdapter<BasketDao.Dto.Item> __deletionAdapterOfItem;

  // Room reuses this one compiled statement across calls.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public BasketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItem = new EntityInsertionAdapter<BasketDao.Dto.Item>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key replace the old one instead of
        // failing, so inserting a product already in the basket overwrites its quantity, prices
        // and texts.
        return "INSERT OR REPLACE INTO `tbl_basket` (`id_product`,`quantity`,`id_price`,`id_seller`,`username`,`title`,`subtitle`,`image`,`price`,`old_price`,`total_quantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BasketDao.Dto.Item value) {
        // The eleven bind positions follow the column list of the query, from id_product at 1 to
        // total_quantity at 11, so the two must change together.
        stmt.bindLong(1, value.getIdProduct());
        stmt.bindLong(2, value.getQuantity());
        stmt.bindLong(3, value.getIdPrice());
        stmt.bindLong(4, value.getIdSeller());
        // Nullable text fields are bound as SQL NULL rather than as a string.
        if (value.getUsername() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsername());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubtitle());
        }
        if (value.getImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImage());
        }
        stmt.bindLong(9, value.getPrice());
        stmt.bindLong(10, value.getOldPrice());
        stmt.bindLong(11, value.getTotalQuantity());
      }
    };
    this.__deletionAdapterOfItem = new EntityDeletionOrUpdateAdapter<BasketDao.Dto.Item>(__db) {
      @Override
      public String createQuery() {
        // Only id_product is matched, so the other fields of the item passed in have no effect.
        return "DELETE FROM `tbl_basket` WHERE `id_product` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BasketDao.Dto.Item value) {
        stmt.bindLong(1, value.getIdProduct());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_basket";
      }
    };
  }

  @Override
  public void insert(final BasketDao.Dto.Item entity) {
    // Blocking writes are refused while a coroutine-based transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItem.insert(entity);
      // Marking success before endTransaction commits the change. If the insert throws, this line
      // is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BasketDao.Dto.Item item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that count is discarded; deleting a product
      // not in the table changes nothing and raises no error.
      __deletionAdapterOfItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool before the transaction and returned in the
    // finally block after it ends, so a failure still gives it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Observable<List<BasketDao.Dto.Item>> select() {
    final String _sql = "SELECT * FROM tbl_basket";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction. Naming tbl_basket makes Room re-run the
    // callable and emit a fresh list after every change to that table.
    return RxRoom.createObservable(__db, false, new String[]{"tbl_basket"}, new Callable<List<BasketDao.Dto.Item>>() {
      @Override
      public List<BasketDao.Dto.Item> call() throws Exception {
        // The cursor is always closed in the finally block, even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name once per query run; getColumnIndexOrThrow throws if a
          // column is missing from the result.
          final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "id_product");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfIdPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "id_price");
          final int _cursorIndexOfIdSeller = CursorUtil.getColumnIndexOrThrow(_cursor, "id_seller");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "old_price");
          final int _cursorIndexOfTotalQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "total_quantity");
          // The list is sized to the row count, and an empty table gives an empty list rather than
          // an error.
          final List<BasketDao.Dto.Item> _result = new ArrayList<BasketDao.Dto.Item>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BasketDao.Dto.Item _item;
            final long _tmpIdProduct;
            _tmpIdProduct = _cursor.getLong(_cursorIndexOfIdProduct);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final long _tmpIdPrice;
            _tmpIdPrice = _cursor.getLong(_cursorIndexOfIdPrice);
            final long _tmpIdSeller;
            _tmpIdSeller = _cursor.getLong(_cursorIndexOfIdSeller);
            final String _tmpUsername;
            // The text columns are checked for NULL first so a NULL maps to a null field; the
            // numeric columns are read directly.
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final int _tmpOldPrice;
            _tmpOldPrice = _cursor.getInt(_cursorIndexOfOldPrice);
            final int _tmpTotalQuantity;
            _tmpTotalQuantity = _cursor.getInt(_cursorIndexOfTotalQuantity);
            _item = new BasketDao.Dto.Item(_tmpIdProduct,_tmpQuantity,_tmpIdPrice,_tmpIdSeller,_tmpUsername,_tmpTitle,_tmpSubtitle,_tmpImage,_tmpPrice,_tmpOldPrice,_tmpTotalQuantity);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is returned to Room's pool only when this callable is garbage collected,
      // because the observable may run the same query many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<BasketDao.Dto.Item> select(final long id) {
    final String _sql = "SELECT * FROM tbl_basket WHERE id_product=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The product id fills the single placeholder at position 1.
    _statement.bindLong(_argIndex, id);
    // Unlike select(), this runs once per subscription and does not watch the table.
    return RxRoom.createSingle(new Callable<BasketDao.Dto.Item>() {
      @Override
      public BasketDao.Dto.Item call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "id_product");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfIdPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "id_price");
          final int _cursorIndexOfIdSeller = CursorUtil.getColumnIndexOrThrow(_cursor, "id_seller");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "old_price");
          final int _cursorIndexOfTotalQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "total_quantity");
          final BasketDao.Dto.Item _result;
          // Only the first row is read; any further rows with the same id_product are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpIdProduct;
            _tmpIdProduct = _cursor.getLong(_cursorIndexOfIdProduct);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final long _tmpIdPrice;
            _tmpIdPrice = _cursor.getLong(_cursorIndexOfIdPrice);
            final long _tmpIdSeller;
            _tmpIdSeller = _cursor.getLong(_cursorIndexOfIdSeller);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final int _tmpOldPrice;
            _tmpOldPrice = _cursor.getInt(_cursorIndexOfOldPrice);
            final int _tmpTotalQuantity;
            _tmpTotalQuantity = _cursor.getInt(_cursorIndexOfTotalQuantity);
            _result = new BasketDao.Dto.Item(_tmpIdProduct,_tmpQuantity,_tmpIdPrice,_tmpIdSeller,_tmpUsername,_tmpTitle,_tmpSubtitle,_tmpImage,_tmpPrice,_tmpOldPrice,_tmpTotalQuantity);
          } else {
            _result = null;
          }
          if(_result == null) {
            // No matching row makes the Single fail with EmptyResultSetException, so callers must
            // treat a missing product as an error rather than as null.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
