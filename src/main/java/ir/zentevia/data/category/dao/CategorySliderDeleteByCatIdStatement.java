/*
 * Holds the reusable SQL for deleting every slider row of one category. removeById acquires it,
 * binds cat_id into it and releases it.
 */
package ir.zentevia.data.category.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CategorySliderDeleteByCatIdStatement extends SharedSQLiteStatement {
  public CategorySliderDeleteByCatIdStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM category_slider WHERE cat_id = ?";
  }
}
