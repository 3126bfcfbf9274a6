/*
 * Room adapter that updates Item rows in test_table1 by id under OR REPLACE conflict handling.
 */
package ir.zentevia.data.product.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProductDao_Impl$UpdateAdapter extends EntityDeletionOrUpdateAdapter<ProductDao.Dto.Item> {
  public ProductDao_Impl$UpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR REPLACE `test_table1` SET `id` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, ProductDao.Dto.Item value) {
    // Both placeholders take the same id: an item with id 7 yields SET id = 7 WHERE id = 7.
    statement.bindLong(1, value.getId());
    statement.bindLong(2, value.getId());
  }
}
