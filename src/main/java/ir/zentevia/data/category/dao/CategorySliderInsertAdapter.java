/*
 * Writes category_slider rows with INSERT OR REPLACE, so an item whose id already exists replaces
 * that row instead of raising a conflict error.
 */
package ir.zentevia.data.category.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategorySliderInsertAdapter extends EntityInsertionAdapter<CategorySliderDao.Dto.Item> {
  public CategorySliderInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif turns an id of 0 into NULL, so an unsaved item is inserted with a NULL id instead of
    // claiming row 0.
    return "INSERT OR REPLACE INTO `category_slider` (`id`,`cat_id`,`title`) VALUES (nullif(?, 0),?,?)";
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
  }
}
