/*
 * Deletes one category_slider row for each item, matched by its id. The item's cat_id and title
 * play no part in the match.
 */
package ir.zentevia.data.category.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategorySliderDeleteAdapter extends EntityDeletionOrUpdateAdapter<CategorySliderDao.Dto.Item> {
  public CategorySliderDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `category_slider` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, CategorySliderDao.Dto.Item entity) {
    // Only the id is bound. For example, an item with id 7 removes at most row 7.
    statement.bindLong(1, entity.getId());
  }
}
