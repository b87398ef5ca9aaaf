package com.evdano.mobile.api_impl.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.evdano.mobile.api_impl.database.entities.CreateCounterpartySyncActionRoom;
import com.evdano.mobile.core_room.entities.IdRoom;
import com.evdano.mobile.core_room.entities.UploadingStatusRoom;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Reads the stored create-counterparty sync actions through the Room database held in __db.
 */
public final class SyncActionsDao_Impl implements SyncActionsDao {
  private final RoomDatabase __db;

  @Override
  public Object getAllCreateCounterpartySyncAction(
      final Continuation<? super List<CreateCounterpartySyncActionRoom>> $completion) {
    final String _sql = "SELECT * FROM CreateCounterpartySyncAction";
    // Runs as a read-only query outside a transaction and suspends the caller until the list is
    // built.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are resolved by column name once, before the loop, so the column order of
        // "SELECT *" does not matter. A renamed or dropped column throws here instead of yielding
        // wrong values.
        final int _columnIndexOfRetailStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retailStoreId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfDiscountCardNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardNumber");
        final int _columnIndexOfBirthDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthDate");
        final int _columnIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
        final int _columnIndexOfLegalFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "legalFirstName");
        final int _columnIndexOfLegalMiddleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "legalMiddleName");
        final int _columnIndexOfLegalLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "legalLastName");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfIdMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_msId");
        final int _columnIndexOfIdSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_syncId");
        final int _columnIndexOfIdType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_type");
        final int _columnIndexOfUploadingStatusMoment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_moment");
        final int _columnIndexOfUploadingStatusIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_isUploaded");
        final int _columnIndexOfUploadingStatusFailureCause = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_failureCause");
        // An empty table returns an empty list, never null.
        final List<CreateCounterpartySyncActionRoom> _result = new ArrayList<CreateCounterpartySyncActionRoom>();
        while (_stmt.step()) {
          final CreateCounterpartySyncActionRoom _item;
          final String _tmpRetailStoreId;
          if (_stmt.isNull(_columnIndexOfRetailStoreId)) {
            _tmpRetailStoreId = null;
          } else {
            _tmpRetailStoreId = _stmt.getText(_columnIndexOfRetailStoreId);
          }
          final long _tmpId;
          // The row id is read as a primitive with no NULL check.
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          final String _tmpDiscountCardNumber;
          if (_stmt.isNull(_columnIndexOfDiscountCardNumber)) {
            _tmpDiscountCardNumber = null;
          } else {
            _tmpDiscountCardNumber = _stmt.getText(_columnIndexOfDiscountCardNumber);
          }
          final String _tmpBirthDate;
          if (_stmt.isNull(_columnIndexOfBirthDate)) {
            _tmpBirthDate = null;
          } else {
            _tmpBirthDate = _stmt.getText(_columnIndexOfBirthDate);
          }
          final String _tmpSex;
          if (_stmt.isNull(_columnIndexOfSex)) {
            _tmpSex = null;
          } else {
            _tmpSex = _stmt.getText(_columnIndexOfSex);
          }
          final String _tmpLegalFirstName;
          if (_stmt.isNull(_columnIndexOfLegalFirstName)) {
            _tmpLegalFirstName = null;
          } else {
            _tmpLegalFirstName = _stmt.getText(_columnIndexOfLegalFirstName);
          }
          final String _tmpLegalMiddleName;
          if (_stmt.isNull(_columnIndexOfLegalMiddleName)) {
            _tmpLegalMiddleName = null;
          } else {
            _tmpLegalMiddleName = _stmt.getText(_columnIndexOfLegalMiddleName);
          }
          final String _tmpLegalLastName;
          if (_stmt.isNull(_columnIndexOfLegalLastName)) {
            _tmpLegalLastName = null;
          } else {
            _tmpLegalLastName = _stmt.getText(_columnIndexOfLegalLastName);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          // The three id_ columns are folded back into one IdRoom. It is always created, even when
          // all three parts are NULL.
          final IdRoom _tmpId_1;
          final String _tmpMsId;
          if (_stmt.isNull(_columnIndexOfIdMsId)) {
            _tmpMsId = null;
          } else {
            _tmpMsId = _stmt.getText(_columnIndexOfIdMsId);
          }
          final String _tmpSyncId;
          if (_stmt.isNull(_columnIndexOfIdSyncId)) {
            _tmpSyncId = null;
          } else {
            _tmpSyncId = _stmt.getText(_columnIndexOfIdSyncId);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfIdType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfIdType);
          }
          _tmpId_1 = new IdRoom(_tmpMsId,_tmpSyncId,_tmpType);
          // The uploadingStatus_ columns are folded into one UploadingStatusRoom, which is also
          // always created.
          final UploadingStatusRoom _tmpUploadingStatus;
          // Boxed so that a missing upload moment stays null instead of becoming 0.
          final Long _tmpMoment;
          if (_stmt.isNull(_columnIndexOfUploadingStatusMoment)) {
            _tmpMoment = null;
          } else {
            _tmpMoment = _stmt.getLong(_columnIndexOfUploadingStatusMoment);
          }
          final boolean _tmpIsUploaded;
          final int _tmp;
          // The flag is stored as an integer, and any nonzero value means uploaded: 1 gives true,
          // 0 gives false. A NULL reads as 0 and so becomes false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfUploadingStatusIsUploaded));
          _tmpIsUploaded = _tmp != 0;
          final String _tmpFailureCause;
          if (_stmt.isNull(_columnIndexOfUploadingStatusFailureCause)) {
            _tmpFailureCause = null;
          } else {
            _tmpFailureCause = _stmt.getText(_columnIndexOfUploadingStatusFailureCause);
          }
          _tmpUploadingStatus = new UploadingStatusRoom(_tmpMoment,_tmpIsUploaded,_tmpFailureCause);
          // Argument order follows the constructor, not the column order. The store id and row id
          // come first, then the rebuilt IdRoom, and the upload status comes last.
          _item = new CreateCounterpartySyncActionRoom(_tmpRetailStoreId,_tmpId,_tmpId_1,_tmpName,_tmpEmail,_tmpPhone,_tmpDiscountCardNumber,_tmpBirthDate,_tmpSex,_tmpLegalFirstName,_tmpLegalMiddleName,_tmpLegalLastName,_tmpDescription,_tmpUploadingStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when reading a row throws.
        _stmt.close();
      }
    }, $completion);
  }
}
