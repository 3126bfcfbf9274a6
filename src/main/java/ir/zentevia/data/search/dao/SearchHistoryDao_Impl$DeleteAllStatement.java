/*
 * Supplies the statement that empties tbl_search_history, compiled once through
 * SharedSQLiteStatement and reused by SearchHistoryDao_Impl.clear().
 */
package ir.zentevia.data.search.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SearchHistoryDao_Impl$DeleteAllStatement extends SharedSQLiteStatement
{
    @Override
    public final String createQuery()
    {
        return "DELETE FROM tbl_search_history";
    }

    public SearchHistoryDao_Impl$DeleteAllStatement(RoomDatabase database)
    {
        super(database);
    }
}
