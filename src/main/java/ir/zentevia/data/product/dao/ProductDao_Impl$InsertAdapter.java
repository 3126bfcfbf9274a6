/*
 * Room adapter that writes an Item's id into test_table1; because the statement uses INSERT OR
 * REPLACE, a conflicting existing row is replaced rather than failing the insert.
 */
package ir.zentevia.data.product.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProductDao_Impl$InsertAdapter extends EntityInsertionAdapter<ProductDao.Dto.Item> {
  public ProductDao_Impl$InsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `test_table1` (`id`) VALUES (?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, ProductDao.Dto.Item value) {
    statement.bindLong(1, value.getId());
  }
}
