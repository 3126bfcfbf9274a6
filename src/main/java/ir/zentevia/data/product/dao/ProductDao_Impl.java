/*
 * Implements ProductDao on a Room database, delegating each write to one of three adapters that
 * share the database handle. Batch methods and the single-item update run synchronously in a
 * transaction committed only if the adapter call returns normally. The single-item insert and
 * delete return an RxJava Single that, once subscribed, runs the same transaction pattern and
 * emits the new row id or the deleted-row count.
 */
package ir.zentevia.data.product.dao;

import androidx.room.RoomDatabase;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductDao_Impl implements ProductDao {
  /**
   * Shared by all three adapters, whose statements therefore run inside the transactions opened
   * here.
   */
  public final RoomDatabase __db;

  public final ProductDao_Impl$InsertAdapter __insertAdapterOfItem;

  public final ProductDao_Impl$DeleteAdapter __deleteAdapterOfItem;

  public final ProductDao_Impl$UpdateAdapter __updateAdapterOfItem;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfItem = new ProductDao_Impl$InsertAdapter(__db);
    this.__deleteAdapterOfItem = new ProductDao_Impl$DeleteAdapter(__db);
    this.__updateAdapterOfItem = new ProductDao_Impl$UpdateAdapter(__db);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void update(final ProductDao.Dto.Item item) {
    // Room guard that rejects this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is discarded.
      __updateAdapterOfItem.handle(item);
      // Reached only if the adapter returned normally; otherwise endTransaction in finally rolls
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ProductDao.Dto.Item> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ProductDao.Dto.Item> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deleteAdapterOfItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ProductDao.Dto.Item> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Long> insert(final ProductDao.Dto.Item item) {
    // Nothing touches the database until subscription; the work runs on whatever scheduler the
    // subscriber uses.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertAdapterOfItem.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> delete(final ProductDao.Dto.Item item) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Adds the number of rows the DELETE removed: 0 when no row has this item's id.
          _total += __deleteAdapterOfItem.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
