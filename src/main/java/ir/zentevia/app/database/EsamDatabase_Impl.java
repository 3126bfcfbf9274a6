/*
 * Implements the abstract database for three tables: `last_visited`, `search_history` and
 * `exclude_cat`. createOpenHelper builds a callback object that creates, drops and validates those
 * tables, then passes it to the configuration's factory to get the helper.
 * createInvalidationTracker watches the same three table names, and clearAllTables empties them in
 * one transaction. Each DAO accessor builds its implementation at most once, passing this
 * database, so every DAO shares one connection source.
 */
package ir.zentevia.app.database;

import androidx.room.h_2;
import androidx.room.k_2;
import androidx.room.m_2;
import androidx.room.v.f_2;

import ir.zentevia.app.database.dao.ExcludeCatsDao2;
import ir.zentevia.app.database.dao.ExcludeCatsDao2_Impl;
import ir.zentevia.app.database.dao.LatestVisitedProductsDao;
import ir.zentevia.app.database.dao.LatestVisitedProductsDao_Impl;
import ir.zentevia.app.database.dao.SearchHistoryDao2;
import ir.zentevia.app.database.dao.SearchHistoryDao2_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class EsamDatabase_Impl extends EsamDatabase {
    /**
     * Volatile so that the unlocked first read in an accessor sees a DAO fully built by another
     * thread inside the synchronized block.
     */
    private volatile ExcludeCatsDao2 _excludeCatsDao2;

    private volatile LatestVisitedProductsDao _latestVisitedProductsDao;

    private volatile SearchHistoryDao2 _searchHistoryDao2;

    @Override
    protected e.i.a.c createOpenHelper(androidx.room.c configuration) {
        final m_2 _openHelper = new m_2(configuration, new m_2.a(3) {
            @Override
            public void createAllTables(e.i.a.b _db) {
                // Every statement uses IF NOT EXISTS, so running this against a file that already
                // has the tables does not throw.
                _db.x("CREATE TABLE IF NOT EXISTS `last_visited` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_id` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
                _db.x("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT)");
                // The unique index on title means two search-history rows can never share a title;
                // what happens on a duplicate insert is decided by the DAO's conflict handling.
                _db.x("CREATE UNIQUE INDEX IF NOT EXISTS `index_search_history_title` ON `search_history` (`title`)");
                _db.x("CREATE TABLE IF NOT EXISTS `exclude_cat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `catId` INTEGER NOT NULL, `title` TEXT)");
                // Likewise, at most one `exclude_cat` row may hold a given catId.
                _db.x("CREATE UNIQUE INDEX IF NOT EXISTS `index_exclude_cat_catId` ON `exclude_cat` (`catId`)");
                _db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one row; the same hash string
                // is passed as the first argument to the helper below, so the stored row records
                // which schema built the file.
                _db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a4beabb7e8159e91429bb57937ab9a8b')");
            }

            @Override
            public void dropAllTables(e.i.a.b _db) {
                // No foreign keys are declared (see the empty sets in validation), so the drop
                // order does not matter.
                _db.x("DROP TABLE IF EXISTS `last_visited`");
                _db.x("DROP TABLE IF EXISTS `search_history`");
                _db.x("DROP TABLE IF EXISTS `exclude_cat`");
                // Registered callbacks are told only after all three tables are gone; a null list
                // means none were registered.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).b(_db);
                    }
                }
            }

            @Override
            protected void onCreate(e.i.a.b _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void onOpen(e.i.a.b _db) {
                // mDatabase is set first so that the invalidation tracker and the callbacks that
                // follow work against this opened database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(e.i.a.b _db) {
                androidx.room.v.c.a(_db);
            }

            @Override
            public void onPostMigrate(e.i.a.b _db) {
            }

            // Each table is checked in turn: an expected description built from literals is
            // compared with one obtained from the database for the same table name. The first
            // mismatch returns a failing result whose message holds both the Expected and Found
            // text, and the remaining tables are not checked.
            @Override
            protected m_2.b onValidateSchema(e.i.a.b _db) {
                final HashMap<String, f_2.a> _columnsLastVisited = new HashMap<String, f_2.a>(3);
                // The arguments mirror the CREATE statement: true where the column is NOT NULL,
                // and 1 only on the primary key id.
                _columnsLastVisited.put("id", new f_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsLastVisited.put("product_id", new f_2.a("product_id", "INTEGER", true, 0, null, 1));
                _columnsLastVisited.put("time", new f_2.a("time", "INTEGER", true, 0, null, 1));
                final HashSet<f_2.b> _foreignKeysLastVisited = new HashSet<f_2.b>(0);
                final HashSet<f_2.d_2> _indicesLastVisited = new HashSet<f_2.d_2>(0);
                final f_2 _infoLastVisited = new f_2("last_visited", _columnsLastVisited, _foreignKeysLastVisited, _indicesLastVisited);
                final f_2 _existingLastVisited = f_2.a(_db, "last_visited");
                if (!_infoLastVisited.equals(_existingLastVisited)) {
                    return new m_2.b(false, "last_visited(ir.zentevia.app.model.LastVisitedProductModel).\n"
                            + " Expected:\n" + _infoLastVisited + "\n"
                            + " Found:\n" + _existingLastVisited);
                }
                final HashMap<String, f_2.a> _columnsSearchHistory = new HashMap<String, f_2.a>(2);
                _columnsSearchHistory.put("id", new f_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsSearchHistory.put("title", new f_2.a("title", "TEXT", false, 0, null, 1));
                final HashSet<f_2.b> _foreignKeysSearchHistory = new HashSet<f_2.b>(0);
                final HashSet<f_2.d_2> _indicesSearchHistory = new HashSet<f_2.d_2>(1);
                // The expected index has to match the unique index created in createAllTables by
                // name, uniqueness and column list, or validation fails.
                _indicesSearchHistory.add(new f_2.d_2("index_search_history_title", true, Arrays.asList("title")));
                final f_2 _infoSearchHistory = new f_2("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
                final f_2 _existingSearchHistory = f_2.a(_db, "search_history");
                if (!_infoSearchHistory.equals(_existingSearchHistory)) {
                    return new m_2.b(false, "search_history(ir.zentevia.app.model.SearchHistoryModel).\n"
                            + " Expected:\n" + _infoSearchHistory + "\n"
                            + " Found:\n" + _existingSearchHistory);
                }
                final HashMap<String, f_2.a> _columnsExcludeCat = new HashMap<String, f_2.a>(3);
                _columnsExcludeCat.put("id", new f_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsExcludeCat.put("catId", new f_2.a("catId", "INTEGER", true, 0, null, 1));
                _columnsExcludeCat.put("title", new f_2.a("title", "TEXT", false, 0, null, 1));
                final HashSet<f_2.b> _foreignKeysExcludeCat = new HashSet<f_2.b>(0);
                final HashSet<f_2.d_2> _indicesExcludeCat = new HashSet<f_2.d_2>(1);
                _indicesExcludeCat.add(new f_2.d_2("index_exclude_cat_catId", true, Arrays.asList("catId")));
                final f_2 _infoExcludeCat = new f_2("exclude_cat", _columnsExcludeCat, _foreignKeysExcludeCat, _indicesExcludeCat);
                final f_2 _existingExcludeCat = f_2.a(_db, "exclude_cat");
                if (!_infoExcludeCat.equals(_existingExcludeCat)) {
                    return new m_2.b(false, "exclude_cat(ir.zentevia.app.model.ExcludeCatModel).\n"
                            + " Expected:\n" + _infoExcludeCat + "\n"
                            + " Found:\n" + _existingExcludeCat);
                }
                // Reached only when all three tables matched.
                return new m_2.b(true, null);
            }
        }, "a4beabb7e8159e91429bb57937ab9a8b", "aa6e58aceb1e850f04dd319871fc3876");
        // The open helper built above goes into this config, so the create, open and validate
        // callbacks run through the helper that the configuration's factory returns.
        final e.i.a.c.b _sqliteConfig = e.i.a.c.b.a(configuration.b)
                .c(configuration.c)
                .b(_openHelper)
                .a();
        final e.i.a.c _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    protected h_2 createInvalidationTracker() {
        // No shadow tables or views exist, so both maps stay empty and only the three real tables
        // are watched for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new h_2(this, _shadowTablesMap, _viewTables, "last_visited","search_history","exclude_cat");
    }

    @Override
    public void clearAllTables() {
        // Clearing blocks on disk work, so it is refused on the main thread.
        super.assertNotMainThread();
        final e.i.a.b _db = super.getOpenHelper().b();
        try {
            // All three DELETEs run in one transaction, so either every table is emptied or, if
            // one throws, none is.
            super.beginTransaction();
            _db.x("DELETE FROM `last_visited`");
            _db.x("DELETE FROM `search_history`");
            _db.x("DELETE FROM `exclude_cat`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a DELETE throws; the transaction commits only if
            // setTransactionSuccessful was reached. The checkpoint cursor is closed at once, and
            // VACUUM runs only when _db.e0() returns false.
            super.endTransaction();
            _db.Q0("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.e0()) {
                _db.x("VACUUM");
            }
        }
    }

    @Override
    public ExcludeCatsDao2 excludeCatsDao2() {
        // Double-checked creation: if two threads both see null, the one that enters the lock
        // second finds the DAO already set and returns it, so only one instance is ever built.
        if (_excludeCatsDao2 != null) {
            return _excludeCatsDao2;
        } else {
            synchronized(this) {
                if(_excludeCatsDao2 == null) {
                    _excludeCatsDao2 = new ExcludeCatsDao2_Impl(this);
                }
                return _excludeCatsDao2;
            }
        }
    }

    @Override
    public LatestVisitedProductsDao latestVisitedProductsDao() {
        // Same lazy, locked, single-instance pattern as excludeCatsDao2.
        if (_latestVisitedProductsDao != null) {
            return _latestVisitedProductsDao;
        } else {
            synchronized(this) {
                if(_latestVisitedProductsDao == null) {
                    _latestVisitedProductsDao = new LatestVisitedProductsDao_Impl(this);
                }
                return _latestVisitedProductsDao;
            }
        }
    }

    @Override
    public SearchHistoryDao2 searchHistoryDao2() {
        // Same pattern again; all three accessors lock on this database object.
        if (_searchHistoryDao2 != null) {
            return _searchHistoryDao2;
        } else {
            synchronized(this) {
                if(_searchHistoryDao2 == null) {
                    _searchHistoryDao2 = new SearchHistoryDao2_Impl(this);
                }
                return _searchHistoryDao2;
            }
        }
    }
}
