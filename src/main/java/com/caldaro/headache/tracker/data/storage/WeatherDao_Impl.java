/*
 * Implements WeatherDao on a RoomDatabase with three operations: insertWeather stores a row with
 * INSERT OR REPLACE, truncate empties the table, and getForDayAndLocation reads back at most one
 * row. A single Converters instance turns LocalDate into the stored string form on every write and
 * query and parses it back on read, so all three methods agree on the date format. Room rejects
 * each method when it is called inside a suspending transaction. Both writes run in their own
 * transaction, and statements and cursors go back to their pools in finally blocks.
 */
package com.caldaro.headache.tracker.data.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldaro.headache.common.storage.Converters;

import org.joda.time.LocalDate;

/**
 * Gives access to the weather table, one row per day and location. Every method here blocks the
 * calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherDao_Impl implements WeatherDao {
  // Database that runs every statement and owns the transactions opened here.
  private final RoomDatabase __db;

  // Compiles the insert statement once and calls bind for each entity that is inserted.
  private final EntityInsertionAdapter<WeatherEntity> __insertionAdapterOfWeatherEntity;

  // Used both for binding and for reading dates, so a day written as a string parses back to the
  // same LocalDate.
  private final Converters __converters = new Converters();

  // A reusable DELETE statement; each caller must acquire a copy and then release it again.
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public WeatherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row that collides on a key or unique constraint replaces the
    // existing row instead of making the insert fail.
    this.__insertionAdapterOfWeatherEntity = new EntityInsertionAdapter<WeatherEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters are bound by position in this column order, 1 = dataTrackingDay through
        // 16 = windSpeedMin.
        return "INSERT OR REPLACE INTO `weather` (`dataTrackingDay`,`latitude`,`longitude`,`humidityMax`,`humidityMean`,`humidityMin`,`pressureMax`,`pressureMean`,`pressureMin`,`temperatureMax`,`temperatureMean`,`temperatureMin`,`windGust`,`windSpeedMax`,`windSpeedMean`,`windSpeedMin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherEntity value) {
        // When the converter returns null, the day column is stored as SQL NULL rather than as a
        // string.
        final String _tmp = __converters.toDate(value.getDataTrackingDay());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Bound as SQLite REAL values; getForDayAndLocation later compares them with the same
        // double precision.
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        stmt.bindDouble(4, value.getHumidityMax());
        stmt.bindDouble(5, value.getHumidityMean());
        stmt.bindDouble(6, value.getHumidityMin());
        stmt.bindDouble(7, value.getPressureMax());
        stmt.bindDouble(8, value.getPressureMean());
        stmt.bindDouble(9, value.getPressureMin());
        stmt.bindDouble(10, value.getTemperatureMax());
        stmt.bindDouble(11, value.getTemperatureMean());
        stmt.bindDouble(12, value.getTemperatureMin());
        stmt.bindDouble(13, value.getWindGust());
        stmt.bindDouble(14, value.getWindSpeedMax());
        stmt.bindDouble(15, value.getWindSpeedMean());
        stmt.bindDouble(16, value.getWindSpeedMin());
      }
    };
    // Takes no parameters, so one compiled statement can be shared by every truncate call.
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM weather";
        return _query;
      }
    };
  }

  @Override
  public void insertWeather(final WeatherEntity weather) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped, and endTransaction then rolls the
    // insert back instead of committing it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeatherEntity.insert(weather);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts, and the finally block releases it
    // only after the transaction ends, even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is thrown away, so an empty table and a full one look the same
      // to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTruncate.release(_stmt);
    }
  }

  // The coordinates must equal the stored REAL values exactly.
  @Override
  public WeatherEntity getForDayAndLocation(final LocalDate day, final double latitude,
      final double longitude) {
    // LIMIT 1 makes the method return a single entity even if several rows share the day and
    // coordinates.
    final String _sql = "SELECT * FROM weather WHERE dataTrackingDay = ? AND latitude = ? AND longitude = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final String _tmp = __converters.toDate(day);
    // A null day binds NULL, and in SQL, NULL = NULL is never true, so such a lookup always finds
    // no row and returns null.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The indices follow the order of the ? placeholders: 1 = day, 2 = latitude, 3 = longitude.
    _argIndex = 2;
    _statement.bindDouble(_argIndex, latitude);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, longitude);
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously on the calling thread and returns a cursor that the finally
    // block closes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a schema without one of these columns throws here before any
      // row is read.
      final int _cursorIndexOfDataTrackingDay = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTrackingDay");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfHumidityMax = CursorUtil.getColumnIndexOrThrow(_cursor, "humidityMax");
      final int _cursorIndexOfHumidityMean = CursorUtil.getColumnIndexOrThrow(_cursor, "humidityMean");
      final int _cursorIndexOfHumidityMin = CursorUtil.getColumnIndexOrThrow(_cursor, "humidityMin");
      final int _cursorIndexOfPressureMax = CursorUtil.getColumnIndexOrThrow(_cursor, "pressureMax");
      final int _cursorIndexOfPressureMean = CursorUtil.getColumnIndexOrThrow(_cursor, "pressureMean");
      final int _cursorIndexOfPressureMin = CursorUtil.getColumnIndexOrThrow(_cursor, "pressureMin");
      final int _cursorIndexOfTemperatureMax = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureMax");
      final int _cursorIndexOfTemperatureMean = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureMean");
      final int _cursorIndexOfTemperatureMin = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureMin");
      final int _cursorIndexOfWindGust = CursorUtil.getColumnIndexOrThrow(_cursor, "windGust");
      final int _cursorIndexOfWindSpeedMax = CursorUtil.getColumnIndexOrThrow(_cursor, "windSpeedMax");
      final int _cursorIndexOfWindSpeedMean = CursorUtil.getColumnIndexOrThrow(_cursor, "windSpeedMean");
      final int _cursorIndexOfWindSpeedMin = CursorUtil.getColumnIndexOrThrow(_cursor, "windSpeedMin");
      final WeatherEntity _result;
      // When no row matches, moveToFirst returns false and the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final LocalDate _tmpDataTrackingDay;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDataTrackingDay);
        // A NULL day column gives a null string, and the same converter turns it back into the
        // entity's date.
        _tmpDataTrackingDay = __converters.fromDate(_tmp_1);
        // The constructor arguments follow the column order of the insert, from dataTrackingDay
        // through windSpeedMin.
        _result = new WeatherEntity(_tmpDataTrackingDay,
            _cursor.getDouble(_cursorIndexOfLatitude),
            _cursor.getDouble(_cursorIndexOfLongitude),
            _cursor.getDouble(_cursorIndexOfHumidityMax),
            _cursor.getDouble(_cursorIndexOfHumidityMean),
            _cursor.getDouble(_cursorIndexOfHumidityMin),
            _cursor.getDouble(_cursorIndexOfPressureMax),
            _cursor.getDouble(_cursorIndexOfPressureMean),
            _cursor.getDouble(_cursorIndexOfPressureMin),
            _cursor.getDouble(_cursorIndexOfTemperatureMax),
            _cursor.getDouble(_cursorIndexOfTemperatureMean),
            _cursor.getDouble(_cursorIndexOfTemperatureMin),
            _cursor.getDouble(_cursorIndexOfWindGust),
            _cursor.getDouble(_cursorIndexOfWindSpeedMax),
            _cursor.getDouble(_cursorIndexOfWindSpeedMean),
            _cursor.getDouble(_cursorIndexOfWindSpeedMin));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object goes back to its pool even when reading a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
