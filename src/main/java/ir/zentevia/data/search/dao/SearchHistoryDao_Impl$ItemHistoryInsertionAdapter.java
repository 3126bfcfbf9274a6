/*
 * Writes an ItemHistory into tbl_search_history: createQuery gives the SQL and bind fills its two
 * placeholders from the entity's id and title.
 */
package ir.zentevia.data.search.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.zentevia.data.search.dao.SearchHistoryDao.Dto.ItemHistory;

public final class SearchHistoryDao_Impl$ItemHistoryInsertionAdapter extends EntityInsertionAdapter<ItemHistory>
{
    @Override
    public final String createQuery()
    {
        // nullif turns an id of 0 into NULL instead of storing 0, and OR REPLACE overwrites an
        // existing row with the same id. For example, ItemHistory(5, "shoes") replaces row 5.
        return "INSERT OR REPLACE INTO `tbl_search_history` (`id`,`title`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ItemHistory value)
    {
        statement.bindLong(1, value.getId());
        // A null title is bound as SQL NULL rather than being passed to bindString.
        if (value.getTitle() == null)
        {
            statement.bindNull(2);
        }
        else
        {
            statement.bindString(2, value.getTitle());
        }
    }

    public SearchHistoryDao_Impl$ItemHistoryInsertionAdapter(RoomDatabase database)
    {
        super(database);
    }
}
