/*
 * Keeps a single process-wide database instance, built lazily on the first getInstance call and
 * stored in a static field; the three abstract accessors hand out the DAOs that a generated
 * subclass implements.
 */
package ir.zentevia.app.database;

import android.content.Context;

import androidx.room.j_2;
import androidx.room.k_2;

import ir.zentevia.app.database.dao.ExcludeCatsDao2;
import ir.zentevia.app.database.dao.LatestVisitedProductsDao;
import ir.zentevia.app.database.dao.SearchHistoryDao2;

public abstract class EsamDatabase extends k_2 {
    /**
     * Null until the first getInstance call finishes building the database, then returned to every
     * later caller.
     */
    private static EsamDatabase INSTANCE;

    private static final androidx.room.u.a MIGRATION_1_2 = new androidx.room.u.a(1, 2) {
        @Override
        public void migrate(e.i.a.b database) {

        }
    };

    public abstract LatestVisitedProductsDao latestVisitedProductsDao();

    public abstract SearchHistoryDao2 searchHistoryDao2();

    public abstract ExcludeCatsDao2 excludeCatsDao2();


    public static EsamDatabase getInstance(Context context) {
        // The outer check skips locking once the instance exists; the inner check, made under the
        // class lock, stops a second thread that also saw null from building another instance.
        if (INSTANCE == null) {
            synchronized (EsamDatabase.class) {
                if (INSTANCE == null) {
                    // Passing the application context rather than the caller's context keeps the
                    // long-lived singleton from holding on to a short-lived component; "esam_db"
                    // is the database file name.
                    k_2.a<EsamDatabase> builder = j_2.a(context.getApplicationContext(), EsamDatabase.class, "esam_db");
                    builder.b();
                    INSTANCE = builder.a();
                }
            }
        }
        return INSTANCE;
    }

}
