/*
 * Room adapter that removes Item rows from test_table1 by id: createQuery supplies the statement
 * with one placeholder, and bind fills it with the item's id as a long.
 */
package ir.zentevia.data.product.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProductDao_Impl$DeleteAdapter extends EntityDeletionOrUpdateAdapter<ProductDao.Dto.Item> {
  public ProductDao_Impl$DeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `test_table1` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, ProductDao.Dto.Item value) {
    statement.bindLong(1, value.getId());
  }
}
