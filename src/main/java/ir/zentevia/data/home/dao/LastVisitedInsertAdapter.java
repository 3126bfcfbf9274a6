/*
 * Binds a last-visited item to Room's insert statement for the last_visited table, putting id,
 * product_id and time into placeholders 1, 2 and 3.
 */
package ir.zentevia.data.home.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LastVisitedInsertAdapter extends EntityInsertionAdapter {
    public LastVisitedInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object obj) {
        // The cast throws ClassCastException if anything other than a last-visited item is passed
        // in.
        LastVisitedProductDao.Dto.Item value = (LastVisitedProductDao.Dto.Item) obj;
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProductId());
        stmt.bindLong(3, value.getTime());
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so an unset id is stored without an explicit key. OR
        // REPLACE overwrites the existing row when a constraint clashes, for example when id 5 is
        // inserted again.
        return "INSERT OR REPLACE INTO `last_visited` (`id`,`product_id`,`time`) VALUES (nullif(?, 0),?,?)";
    }
}
