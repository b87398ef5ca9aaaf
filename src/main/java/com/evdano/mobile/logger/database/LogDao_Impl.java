/*
 * Reads and writes rows of the Log table on behalf of LogDao. Each method hands a block to
 * DBUtil.performSuspending, which runs it on a connection of the given RoomDatabase and resumes
 * the caller's coroutine with the block's result. Inserts go through the one EntityInsertAdapter
 * built in the constructor, while the query and the delete prepare a statement, bind it, step it
 * and close it in a finally block.
 */
package com.evdano.mobile.logger.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Maps LogRoom to the Log table, written by hand in the pattern of the generated DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LogDao_Impl implements LogDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<LogRoom> __insertAdapterOfLogRoom;

  public LogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLogRoom = new EntityInsertAdapter<LogRoom>() {
      @Override
      protected @NonNull String createQuery() {
        // nullif turns a bound id of 0 into NULL, so SQLite picks the next AUTOINCREMENT id: a
        // LogRoom with _id 0 gets a fresh id, while one with _id 7 is stored as 7, and the insert
        // aborts if 7 already exists.
        return "INSERT OR ABORT INTO `Log` (`_id`,`retailStoreId`,`level`,`timestamp`,`message`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final LogRoom entity) {
        // Indices 1 to 5 follow the column order in createQuery; reordering either side would put
        // values into the wrong columns.
        statement.bindLong(1, entity.get_id());
        statement.bindText(2, entity.getRetailStoreId());
        statement.bindText(3, entity.getLevel());
        statement.bindLong(4, entity.getTimestamp());
        statement.bindText(5, entity.getMessage());
      }
    };
  }

  @Override
  public Object save(final LogRoom log, final Continuation<? super Long> $completion) {
    // Runs writable and inside a transaction; the Long result is the row id SQLite assigned to the
    // new row.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfLogRoom.insertAndReturnId(_connection, log);
    }, $completion);
  }

  @Override
  public Object getAll(final int limit, final int offset,
      final Continuation<? super List<LogRoom>> $completion) {
    // Newest first and paged: limit 50 with offset 100 yields the 101st to 150th newest rows, and
    // an offset past the end yields an empty list.
    final String _sql = "SELECT * FROM Log ORDER BY timestamp DESC LIMIT ? OFFSET ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, limit);
        _stmt.bindLong(2, offset);
        // Column positions are looked up by name once, before stepping, and a missing column
        // throws instead of reading the wrong one.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfRetailStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retailStoreId");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
        final List<LogRoom> _result = new ArrayList<LogRoom>();
        while (_stmt.step()) {
          final long _tmp_id = _stmt.getLong(_columnIndexOfId);
          final String _tmpRetailStoreId = _stmt.getText(_columnIndexOfRetailStoreId);
          final String _tmpLevel = _stmt.getText(_columnIndexOfLevel);
          final long _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final String _tmpMessage = _stmt.getText(_columnIndexOfMessage);
          _result.add(new LogRoom(_tmp_id,_tmpRetailStoreId,_tmpLevel,_tmpTimestamp,_tmpMessage));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteLogsOlderThan(final long timestamp,
      final Continuation<? super Integer> $completion) {
    // Strictly older: a row whose timestamp equals the argument is kept.
    final String _sql = "DELETE FROM Log WHERE timestamp < ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, timestamp);
        _stmt.step();
        // Reads how many rows the DELETE just changed, for example 0 when nothing was older, and
        // returns that count as the Integer result.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // LogDatabase_Impl.getRequiredTypeConverters registers this empty list under LogDao.
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
