/*
 * Supplies the one-parameter delete by id for tbl_search_history, shared and rebound on each
 * SearchHistoryDao_Impl.delete() call.
 */
package ir.zentevia.data.search.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SearchHistoryDao_Impl$DeleteByIdStatement extends SharedSQLiteStatement
{
    @Override
    public final String createQuery()
    {
        return "DELETE FROM tbl_search_history WHERE id = ?";
    }

    public SearchHistoryDao_Impl$DeleteByIdStatement(RoomDatabase database)
    {
        super(database);
    }
}
