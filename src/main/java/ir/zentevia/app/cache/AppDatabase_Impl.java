/*
 * Implements AppDatabase on top of Room's open-helper machinery. createOpenHelper wires a
 * RoomOpenHelper delegate with three jobs: it creates the tables in a new file, checks each
 * table's columns and indices against what the entities expect, and stores a schema hash in
 * room_master_table that later opens must match. createInvalidationTracker names the five tables
 * Room watches for change notifications. clearAllTables empties them all in one transaction. Each
 * DAO getter builds its implementation lazily, at most once per database instance, under a lock.
 */
package ir.zentevia.app.cache;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import ir.zentevia.data.basket.dao.BasketDao;
import ir.zentevia.data.basket.dao.BasketDao_Impl;
import ir.zentevia.data.category.dao.CategorySliderDao;
import ir.zentevia.data.category.dao.CategorySliderDao_Impl;
import ir.zentevia.data.home.dao.LastVisitedProductDao;
import ir.zentevia.data.home.dao.LastVisitedProductDao_Impl;
import ir.zentevia.data.search.dao.SearchHistoryDao;
import ir.zentevia.data.search.dao.SearchHistoryDao_Impl;
import ir.zentevia.data.product.dao.ProductDao;
import ir.zentevia.data.product.dao.ProductDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase (schema version 1): creates and checks the five tables and
 * hands out one DAO implementation each.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled at most once by its getter; volatile lets the
  // unlocked null check in the getter see an instance published by another thread.
  private volatile BasketDao _basketDao;

  private volatile CategorySliderDao _categorySliderDao;

  private volatile LastVisitedProductDao _lastVisitedProductDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile ProductDao _productDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1; the hash passed twice after the delegate is compared
    // with the one stored in room_master_table, and a mismatch stops the open instead of using a
    // file with a different schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id_product is the whole primary key, so the basket holds at most one row per product,
        // with quantity and total_quantity kept as plain columns of that row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_basket` (`id_product` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `id_price` INTEGER NOT NULL, `id_seller` INTEGER NOT NULL, `username` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `image` TEXT NOT NULL, `price` INTEGER NOT NULL, `old_price` INTEGER NOT NULL, `total_quantity` INTEGER NOT NULL, PRIMARY KEY(`id_product`))");
        // With AUTOINCREMENT, SQLite never reuses an id, even after the row holding it is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category_slider` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cat_id` INTEGER NOT NULL, `title` TEXT NOT NULL)");
        // The unique index allows each cat_id only once; a second row with the same cat_id
        // violates it unless the DAO's conflict strategy replaces or ignores the row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_category_slider_cat_id` ON `category_slider` (`cat_id`)");
        // product_id has no index or uniqueness, so the same product may be recorded several times
        // with different time values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `last_visited` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_id` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL)");
        // As with cat_id, a search title can be stored only once; repeating a search cannot add a
        // second row with the same title.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_search_history_title` ON `tbl_search_history` (`title`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `test_table1` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is Room's bookkeeping table, not an entity, so it is left out of
        // dropAllTables, clearAllTables, validation and the invalidation tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so creating the tables again overwrites
        // the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9a9e450577208b7a12c7630b6595985')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room rebuilds the database destructively; the five entity tables are dropped
        // first, and registered callbacks then learn of it through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `tbl_basket`");
        _db.execSQL("DROP TABLE IF EXISTS `category_slider`");
        _db.execSQL("DROP TABLE IF EXISTS `last_visited`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `test_table1`");
        // mCallbacks may be null when no callbacks were registered, hence the same guard in each
        // callback loop here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Reached after the tables above exist, so registered onCreate callbacks can already read
        // and write them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before internalInitInvalidationTracker, which sets up change
        // tracking on this connection; registered onOpen callbacks therefore see a fully
        // initialised database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the triggers Room uses to keep FTS tables in sync, so a migration can alter
        // tables without them firing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 11 matches the eleven columns; in each Column the boolean is NOT NULL and the
        // number is the primary-key position, 1 for id_product, the only key column, and 0 for the
        // rest, with null meaning no default.
        final HashMap<String, TableInfo.Column> _columnsTblBasket = new HashMap<String, TableInfo.Column>(11);
        _columnsTblBasket.put("id_product", new TableInfo.Column("id_product", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBasket.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBasket.put("id_price", new TableInfo.Column("id_price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBasket.put("id_seller", new TableInfo.Column("id_seller", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBasket.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBasket.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBasket.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBasket.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBasket.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBasket.put("old_price", new TableInfo.Column("old_price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBasket.put("total_quantity", new TableInfo.Column("total_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblBasket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblBasket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblBasket = new TableInfo("tbl_basket", _columnsTblBasket, _foreignKeysTblBasket, _indicesTblBasket);
        // TableInfo.read builds the same structure from the live file's table info, so equals
        // compares the expected and actual columns, foreign keys and indices.
        final TableInfo _existingTblBasket = TableInfo.read(_db, "tbl_basket");
        if (! _infoTblBasket.equals(_existingTblBasket)) {
          // The message puts the two structures side by side, e.g. a column missing from the file
          // appears only in the Expected part.
          return new RoomOpenHelper.ValidationResult(false, "tbl_basket(" + "tbl_basket" + ").\n"
                  + " Expected:\n" + _infoTblBasket + "\n"
                  + " Found:\n" + _existingTblBasket);
        }
        final HashMap<String, TableInfo.Column> _columnsCategorySlider = new HashMap<String, TableInfo.Column>(3);
        _columnsCategorySlider.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorySlider.put("cat_id", new TableInfo.Column("cat_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorySlider.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategorySlider = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategorySlider = new HashSet<TableInfo.Index>(1);
        // Expected index: unique, on cat_id, ascending, matching the CREATE UNIQUE INDEX above, so
        // a file without that index fails validation.
        _indicesCategorySlider.add(new TableInfo.Index("index_category_slider_cat_id", true, Arrays.asList("cat_id"), Arrays.asList("ASC")));
        final TableInfo _infoCategorySlider = new TableInfo("category_slider", _columnsCategorySlider, _foreignKeysCategorySlider, _indicesCategorySlider);
        final TableInfo _existingCategorySlider = TableInfo.read(_db, "category_slider");
        if (! _infoCategorySlider.equals(_existingCategorySlider)) {
          return new RoomOpenHelper.ValidationResult(false, "category_slider(" + "category_slider" + ").\n"
                  + " Expected:\n" + _infoCategorySlider + "\n"
                  + " Found:\n" + _existingCategorySlider);
        }
        final HashMap<String, TableInfo.Column> _columnsLastVisited = new HashMap<String, TableInfo.Column>(3);
        _columnsLastVisited.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastVisited.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // time is checked as a NOT NULL INTEGER, the same as product_id; the row's id is the only
        // key column.
        _columnsLastVisited.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastVisited = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastVisited = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastVisited = new TableInfo("last_visited", _columnsLastVisited, _foreignKeysLastVisited, _indicesLastVisited);
        final TableInfo _existingLastVisited = TableInfo.read(_db, "last_visited");
        if (! _infoLastVisited.equals(_existingLastVisited)) {
          return new RoomOpenHelper.ValidationResult(false, "last_visited(" + "last_visited" + ").\n"
                  + " Expected:\n" + _infoLastVisited + "\n"
                  + " Found:\n" + _existingLastVisited);
        }
        final HashMap<String, TableInfo.Column> _columnsTblSearchHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsTblSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSearchHistory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblSearchHistory = new HashSet<TableInfo.Index>(1);
        // Same check as for category_slider: a unique ascending index on title must exist for the
        // table to pass.
        _indicesTblSearchHistory.add(new TableInfo.Index("index_tbl_search_history_title", true, Arrays.asList("title"), Arrays.asList("ASC")));
        final TableInfo _infoTblSearchHistory = new TableInfo("tbl_search_history", _columnsTblSearchHistory, _foreignKeysTblSearchHistory, _indicesTblSearchHistory);
        final TableInfo _existingTblSearchHistory = TableInfo.read(_db, "tbl_search_history");
        if (! _infoTblSearchHistory.equals(_existingTblSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_search_history(" + "tbl_search_history" + ").\n"
                  + " Expected:\n" + _infoTblSearchHistory + "\n"
                  + " Found:\n" + _existingTblSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsTestTable1 = new HashMap<String, TableInfo.Column>(1);
        // The single id column is the primary key, so its position is 1 and the table has no index
        // to check.
        _columnsTestTable1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestTable1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestTable1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestTable1 = new TableInfo("test_table1", _columnsTestTable1, _foreignKeysTestTable1, _indicesTestTable1);
        final TableInfo _existingTestTable1 = TableInfo.read(_db, "test_table1");
        if (! _infoTestTable1.equals(_existingTestTable1)) {
          return new RoomOpenHelper.ValidationResult(false, "test_table1(" + "test_table1" + ").\n"
                  + " Expected:\n" + _infoTestTable1 + "\n"
                  + " Found:\n" + _existingTestTable1);
        }
        // Reached only when all five tables match what the entities describe.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a9a9e450577208b7a12c7630b6595985", "a9a9e450577208b7a12c7630b6595985");
    // The file name comes from the builder's configuration; a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the SQLite helper; the callback above is what
    // ties table creation, hash checking and validation to it.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so only the five
    // named tables are watched and a write to one notifies observers of that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_basket","category_slider","last_visited","tbl_search_history","test_table1");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction: if any throws, setTransactionSuccessful is skipped
      // and endTransaction rolls every delete back.
      super.beginTransaction();
      // DELETE leaves sqlite_sequence untouched, so AUTOINCREMENT ids in the emptied tables
      // continue above their old maximum.
      _db.execSQL("DELETE FROM `tbl_basket`");
      _db.execSQL("DELETE FROM `category_slider`");
      _db.execSQL("DELETE FROM `last_visited`");
      _db.execSQL("DELETE FROM `tbl_search_history`");
      _db.execSQL("DELETE FROM `test_table1`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete; the FULL checkpoint copies the write-ahead log into the
      // main file before space is reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while the caller still holds
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation declares, so Room
    // can match them against converters supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BasketDao.class, BasketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategorySliderDao.class, CategorySliderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LastVisitedProductDao.class, LastVisitedProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs here and no auto migrations below, which fits a schema that has only
    // version 1.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public BasketDao basketDao() {
    // Fast path with no locking once the DAO exists.
    if (_basketDao != null) {
      return _basketDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and taking the lock; without it two instances could exist.
        if(_basketDao == null) {
          _basketDao = new BasketDao_Impl(this);
        }
        return _basketDao;
      }
    }
  }

  @Override
  public CategorySliderDao categorySliderDao() {
    // Same double-checked pattern as basketDao, giving one CategorySliderDao_Impl per database
    // instance.
    if (_categorySliderDao != null) {
      return _categorySliderDao;
    } else {
      synchronized(this) {
        if(_categorySliderDao == null) {
          _categorySliderDao = new CategorySliderDao_Impl(this);
        }
        return _categorySliderDao;
      }
    }
  }

  @Override
  public LastVisitedProductDao lastVisitedProductDao() {
    // Same double-checked pattern, giving one LastVisitedProductDao_Impl per database instance.
    if (_lastVisitedProductDao != null) {
      return _lastVisitedProductDao;
    } else {
      synchronized(this) {
        if(_lastVisitedProductDao == null) {
          _lastVisitedProductDao = new LastVisitedProductDao_Impl(this);
        }
        return _lastVisitedProductDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    // Same double-checked pattern, giving one SearchHistoryDao_Impl per database instance.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  @Override
  public ProductDao productDao() {
    // Same double-checked pattern, giving one ProductDao_Impl per database instance; all five
    // getters lock on this database object, so they also wait on each other.
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }
}
