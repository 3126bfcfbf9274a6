/*
 * Rewrites all three columns of the category_slider row located by the item's id.
 */
package ir.zentevia.data.category.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategorySliderUpdateAdapter extends EntityDeletionOrUpdateAdapter<CategorySliderDao.Dto.Item> {
  public CategorySliderUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // With OR REPLACE, a constraint clash with another row removes that other row instead of
    // failing the update.
    return "UPDATE OR REPLACE `category_slider` SET `id` = ?,`cat_id` = ?,`title` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, CategorySliderDao.Dto.Item entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getCatId());
    if (entity.getTitle() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getTitle());
    }
    // The id is bound twice: position 1 sets it and position 4 finds the row. This leaves the id
    // itself unchanged.
    statement.bindLong(4, entity.getId());
  }
}
