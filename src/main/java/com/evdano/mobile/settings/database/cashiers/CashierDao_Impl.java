/*
 * Implements CashierDao over a Room database. saveAll binds each CashierRoom to the 15 parameters
 * of an INSERT OR REPLACE into the Cashier table. getAll reads every row back and rebuilds each
 * entity, putting the id_ and image_ prefixed columns into nested IdRoom and ImageRoom values.
 * deleteAll empties the table. All three methods run their work through DBUtil.performSuspending
 * on the shared __db, so they complete through the caller's Continuation rather than returning a
 * result directly.
 */
package com.evdano.mobile.settings.database.cashiers;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.evdano.mobile.core_room.entities.IdRoom;
import com.evdano.mobile.core_room.entities.ImageRoom;
import com.evdano.mobile.settings.database.cashiers.entity.CashierRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CashierDao_Impl implements CashierDao {
  /**
   * The database that every query runs against; each method obtains its connection through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every saveAll call, so the insert SQL is defined
   * in one place.
   */
  private final EntityInsertAdapter<CashierRoom> __insertAdapterOfCashierRoom;

  public CashierDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertAdapterOfCashierRoom = new EntityInsertAdapter<CashierRoom>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes the parameter order that bind relies on: index 1 is retailStoreId
        // and index 15 is image_tiny. nullif turns a bound _id of 0 into NULL, so an entity with
        // _id 0 is written with a NULL key rather than 0. OR REPLACE makes a row that clashes on a
        // unique or primary key overwrite the existing row instead of failing.
        return "INSERT OR REPLACE INTO `Cashier` (`retailStoreId`,`_id`,`uuid`,`lastName`,`firstName`,`middleName`,`inn`,`position`,`email`,`id_msId`,`id_syncId`,`id_type`,`image_imageHref`,`image_miniature`,`image_tiny`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills parameters in the same order as the query's column list. Each nullable String is
      // bound as SQL NULL rather than passed through, so reordering the columns means renumbering
      // every index here.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CashierRoom entity) {
        if (entity.getRetailStoreId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getRetailStoreId());
        }
        // _id is a primitive long, so it is always bound as a number; the value 0 is the one the
        // query maps to NULL.
        statement.bindLong(2, entity.get_id());
        if (entity.getUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUuid());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastName());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFirstName());
        }
        if (entity.getMiddleName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMiddleName());
        }
        if (entity.getInn() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getInn());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPosition());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getEmail());
        }
        // The embedded id is read without a null check, so callers must supply a non-null IdRoom;
        // its three fields flatten into columns 10 to 12.
        final IdRoom _tmpId = entity.getId();
        if (_tmpId.getMsId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmpId.getMsId());
        }
        if (_tmpId.getSyncId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmpId.getSyncId());
        }
        if (_tmpId.getType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmpId.getType());
        }
        // Unlike the id, the image may be absent, so a null ImageRoom is checked here before any
        // of its fields are read.
        final ImageRoom _tmpImage = entity.getImage();
        if (_tmpImage != null) {
          if (_tmpImage.getImageHref() == null) {
            statement.bindNull(13);
          } else {
            statement.bindText(13, _tmpImage.getImageHref());
          }
          if (_tmpImage.getMiniature() == null) {
            statement.bindNull(14);
          } else {
            statement.bindText(14, _tmpImage.getMiniature());
          }
          if (_tmpImage.getTiny() == null) {
            statement.bindNull(15);
          } else {
            statement.bindText(15, _tmpImage.getTiny());
          }
        } else {
          // With no image, all three image columns are NULL, which getAll later reads back as a
          // null image.
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
      }
    };
  }

  /**
   * Inserts the whole list through the shared adapter with a read-only flag of false. It returns
   * the new row ids in the same order as the input list.
   */
  @Override
  public Object saveAll(final List<CashierRoom> cashiers,
      final Continuation<? super List<Long>> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfCashierRoom.insertAndReturnIdsList(_connection, cashiers);
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<CashierRoom>> $completion) {
    final String _sql = "SELECT * FROM Cashier";
    // The second argument of true marks this as a read-only operation, unlike saveAll and
    // deleteAll.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before any row is read, and a missing
        // column throws. This keeps the per-row reads independent of the order that SELECT *
        // returns.
        final int _columnIndexOfRetailStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retailStoreId");
        final int _columnIndexOf_Id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfMiddleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "middleName");
        final int _columnIndexOfInn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inn");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_msId");
        final int _columnIndexOfSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_syncId");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_type");
        final int _columnIndexOfImageHref = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_imageHref");
        final int _columnIndexOfMiniature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_miniature");
        final int _columnIndexOfTiny = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_tiny");
        final List<CashierRoom> _result = new ArrayList<CashierRoom>();
        // step() advances one row at a time and returns false after the last one, so an empty
        // table yields an empty list.
        while (_stmt.step()) {
          final CashierRoom _item;
          final String _tmpRetailStoreId;
          if (_stmt.isNull(_columnIndexOfRetailStoreId)) {
            _tmpRetailStoreId = null;
          } else {
            _tmpRetailStoreId = _stmt.getText(_columnIndexOfRetailStoreId);
          }
          final long _tmp_id;
          // _id is read with no NULL check because the field is a primitive long.
          _tmp_id = _stmt.getLong(_columnIndexOf_Id);
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpMiddleName;
          if (_stmt.isNull(_columnIndexOfMiddleName)) {
            _tmpMiddleName = null;
          } else {
            _tmpMiddleName = _stmt.getText(_columnIndexOfMiddleName);
          }
          final String _tmpInn;
          if (_stmt.isNull(_columnIndexOfInn)) {
            _tmpInn = null;
          } else {
            _tmpInn = _stmt.getText(_columnIndexOfInn);
          }
          final String _tmpPosition;
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _stmt.getText(_columnIndexOfPosition);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpMsId;
          if (_stmt.isNull(_columnIndexOfMsId)) {
            _tmpMsId = null;
          } else {
            _tmpMsId = _stmt.getText(_columnIndexOfMsId);
          }
          final String _tmpSyncId;
          if (_stmt.isNull(_columnIndexOfSyncId)) {
            _tmpSyncId = null;
          } else {
            _tmpSyncId = _stmt.getText(_columnIndexOfSyncId);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          // An IdRoom is always created, even when all three id columns are NULL, which matches
          // bind requiring a non-null id.
          final IdRoom _tmpId = new IdRoom(_tmpMsId,_tmpSyncId,_tmpType);
          final ImageRoom _tmpImage;
          // The image is null only when all three image columns are NULL. For example, href NULL,
          // miniature "m" and tiny NULL give ImageRoom(null, "m", null).
          if (_stmt.isNull(_columnIndexOfImageHref) && _stmt.isNull(_columnIndexOfMiniature) && _stmt.isNull(_columnIndexOfTiny)) {
            _tmpImage = null;
          } else {
            final String _tmpImageHref;
            if (_stmt.isNull(_columnIndexOfImageHref)) {
              _tmpImageHref = null;
            } else {
              _tmpImageHref = _stmt.getText(_columnIndexOfImageHref);
            }
            final String _tmpMiniature;
            if (_stmt.isNull(_columnIndexOfMiniature)) {
              _tmpMiniature = null;
            } else {
              _tmpMiniature = _stmt.getText(_columnIndexOfMiniature);
            }
            final String _tmpTiny;
            if (_stmt.isNull(_columnIndexOfTiny)) {
              _tmpTiny = null;
            } else {
              _tmpTiny = _stmt.getText(_columnIndexOfTiny);
            }
            _tmpImage = new ImageRoom(_tmpImageHref,_tmpMiniature,_tmpTiny);
          }
          // The constructor takes its arguments in a different order from the table columns, with
          // the id third and the image eighth, so keep this order in step with CashierRoom.
          _item = new CashierRoom(_tmpRetailStoreId,_tmp_id,_tmpId,_tmpUuid,_tmpLastName,_tmpFirstName,_tmpMiddleName,_tmpImage,_tmpInn,_tmpPosition,_tmpEmail);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even when a column lookup or a row read throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM Cashier";
    // A write operation: a single step() executes the DELETE, and Unit is returned because the
    // caller expects no value.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * The entity needs no type converters, so the list is empty.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
