package com.evdano.mobile.api_impl.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.evdano.mobile.api_impl.database.entities.CashInSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.CreateProductSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.UpdateProductSyncActionRoom;
import com.evdano.mobile.core_room.converters.BigDecimalTypeConverter;
import com.evdano.mobile.core_room.converters.DateTypeConverter;
import com.evdano.mobile.core_room.converters.ListTypeConverter;
import com.evdano.mobile.core_room.entities.ComplexSumRoom;
import com.evdano.mobile.core_room.entities.IdRoom;
import com.evdano.mobile.core_room.entities.ImageRoom;
import com.evdano.mobile.core_room.entities.UploadingStatusRoom;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of {@link SyncActionsDao}. The read queries load create-product,
 * update-product and cash-in sync actions from their tables and map each row back into
 * its entity object.
 */
public final class SyncActionsDao_Impl implements SyncActionsDao {

  private final RoomDatabase __db;

  /**
   * Each converter has one instance per DAO, reused for every row of every query.
   */
  private final BigDecimalTypeConverter __bigDecimalTypeConverter = new BigDecimalTypeConverter();

  private final ListTypeConverter __listTypeConverter = new ListTypeConverter();

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  @Override
  public Object getAllCreateProduct(
      final Continuation<? super List<CreateProductSyncActionRoom>> $completion) {
    final String _sql = "SELECT * FROM CreateProductSyncAction";
    // The second argument marks this work as read-only and the third runs it outside a
    // transaction. Each getAll call is therefore a single SELECT with no write access.
    return DBUtil.performSuspending(__db, true, false, connection -> {
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
          // Every column index is looked up once, before the first row is stepped. A missing
          // column throws here, so renaming a field or an embedded prefix in the entity fails on
          // the first call, even when the table is empty.
          final int _cursorIndexOfRetailStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retailStoreId");
          final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
          final int _cursorIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
          final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
          final int _cursorIndexOfBarcodes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "barcodes");
          final int _cursorIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
          final int _cursorIndexOfMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_msId");
          final int _cursorIndexOfSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_syncId");
          final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_type");
          final int _cursorIndexOfImageImageHref = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_imageHref");
          final int _cursorIndexOfImageMiniature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_miniature");
          final int _cursorIndexOfImageTiny = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_tiny");
          final int _cursorIndexOfUploadingStatusMoment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_moment");
          final int _cursorIndexOfUploadingStatusIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_isUploaded");
          final int _cursorIndexOfUploadingStatusFailureCause = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_failureCause");
          // An empty table yields an empty list, never null. The query has no ORDER BY, so rows
          // arrive in whatever order SQLite returns them.
          final List<CreateProductSyncActionRoom> _result = new ArrayList<CreateProductSyncActionRoom>();
          while (_stmt.step()) {
            final String _tmpRetailStoreId;
            if (_stmt.isNull(_cursorIndexOfRetailStoreId)) {
              _tmpRetailStoreId = null;
            } else {
              _tmpRetailStoreId = _stmt.getText(_cursorIndexOfRetailStoreId);
            }
            final long _tmpId;
            // _id is read without a NULL check into a primitive long. It is passed as the second
            // constructor argument, separate from the IdRoom built from the id_ columns.
            _tmpId = _stmt.getLong(_cursorIndexOfId);
            final String _tmp;
            if (_stmt.isNull(_cursorIndexOfPrice)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getText(_cursorIndexOfPrice);
            }
            final BigDecimal _tmpPrice;
            // The price is stored as text and passed to the converter even when the column is
            // NULL. What a NULL price becomes is decided by the converter.
            _tmpPrice = __bigDecimalTypeConverter.stringToBigDecimal(_tmp);
            final String _tmpName;
            if (_stmt.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_cursorIndexOfName);
            }
            final String _tmp_1;
            if (_stmt.isNull(_cursorIndexOfBarcodes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getText(_cursorIndexOfBarcodes);
            }
            final List<String> _tmpBarcodes;
            // The barcodes are stored in one text column and turned back into a list by the
            // converter. A NULL column is passed on as null.
            _tmpBarcodes = __listTypeConverter.stringToList(_tmp_1);
            final boolean _tmpFavorite;
            final int _tmp_2;
            // The flag is stored as an integer. The long is narrowed to int before the zero test,
            // so 1 reads as true and 0 as false, and a NULL read through getLong comes back as 0
            // and reads as false.
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfFavorite));
            _tmpFavorite = _tmp_2 != 0;
            final String _tmpMsId;
            if (_stmt.isNull(_cursorIndexOfMsId)) {
              _tmpMsId = null;
            } else {
              _tmpMsId = _stmt.getText(_cursorIndexOfMsId);
            }
            final String _tmpSyncId;
            if (_stmt.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _stmt.getText(_cursorIndexOfSyncId);
            }
            final String _tmpType;
            if (_stmt.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _stmt.getText(_cursorIndexOfType);
            }
            // The id is always built, even when msId, syncId and type are all NULL, so every
            // returned action has a non-null IdRoom. The image and the shift id do not follow this
            // rule.
            final IdRoom _tmpId_1 = new IdRoom(_tmpMsId,_tmpSyncId,_tmpType);
            final ImageRoom _tmpImage;
            // The image is null only when all three image columns are NULL. If any one of them
            // holds text, an ImageRoom is still built and the other two fields stay null, so an
            // image saved with all fields null reads back as no image at all.
            if (_stmt.isNull(_cursorIndexOfImageImageHref) && _stmt.isNull(_cursorIndexOfImageMiniature) && _stmt.isNull(_cursorIndexOfImageTiny)) {
              _tmpImage = null;
            } else {
              final String _tmpImageHref;
              if (_stmt.isNull(_cursorIndexOfImageImageHref)) {
                _tmpImageHref = null;
              } else {
                _tmpImageHref = _stmt.getText(_cursorIndexOfImageImageHref);
              }
              final String _tmpMiniature;
              if (_stmt.isNull(_cursorIndexOfImageMiniature)) {
                _tmpMiniature = null;
              } else {
                _tmpMiniature = _stmt.getText(_cursorIndexOfImageMiniature);
              }
              final String _tmpTiny;
              if (_stmt.isNull(_cursorIndexOfImageTiny)) {
                _tmpTiny = null;
              } else {
                _tmpTiny = _stmt.getText(_cursorIndexOfImageTiny);
              }
              _tmpImage = new ImageRoom(_tmpImageHref,_tmpMiniature,_tmpTiny);
            }
            final Long _tmpMoment;
            if (_stmt.isNull(_cursorIndexOfUploadingStatusMoment)) {
              _tmpMoment = null;
            } else {
              // The moment is kept as a nullable Long, so a status with no moment stays null
              // instead of becoming 0.
              _tmpMoment = _stmt.getLong(_cursorIndexOfUploadingStatusMoment);
            }
            final boolean _tmpIsUploaded;
            final int _tmp_3;
            // The same integer-to-boolean rule as the favorite flag applies: only a non-zero value
            // after narrowing to int counts as uploaded.
            _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfUploadingStatusIsUploaded));
            _tmpIsUploaded = _tmp_3 != 0;
            final String _tmpFailureCause;
            if (_stmt.isNull(_cursorIndexOfUploadingStatusFailureCause)) {
              _tmpFailureCause = null;
            } else {
              _tmpFailureCause = _stmt.getText(_cursorIndexOfUploadingStatusFailureCause);
            }
            final UploadingStatusRoom _tmpUploadingStatus = new UploadingStatusRoom(_tmpMoment,_tmpIsUploaded,_tmpFailureCause);
            // The argument order must match the entity constructor: store id, row id, IdRoom,
            // price, name, barcodes, image, favorite, then status.
            _result.add(new CreateProductSyncActionRoom(_tmpRetailStoreId,_tmpId,_tmpId_1,_tmpPrice,_tmpName,_tmpBarcodes,_tmpImage,_tmpFavorite,_tmpUploadingStatus));
          }
          return _result;
        } finally {
          // Closing in finally releases the statement even when a column lookup or a converter
          // throws partway through the rows.
          _stmt.close();
        }
    }, $completion);
  }

  @Override
  public Object getAllUpdateProduct(
      final Continuation<? super List<UpdateProductSyncActionRoom>> $completion) {
    // This table name differs in form from the other two. Preparing the statement fails if no
    // table has exactly this name.
    final String _sql = "SELECT * FROM UpdateProductSync";
    return DBUtil.performSuspending(__db, true, false, connection -> {
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
          final int _cursorIndexOfRetailStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retailStoreId");
          final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
          final int _cursorIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
          final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
          final int _cursorIndexOfBarcodes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "barcodes");
          final int _cursorIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
          final int _cursorIndexOfMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_msId");
          final int _cursorIndexOfSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_syncId");
          final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_type");
          final int _cursorIndexOfImageImageHref = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_imageHref");
          final int _cursorIndexOfImageMiniature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_miniature");
          final int _cursorIndexOfImageTiny = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_tiny");
          final int _cursorIndexOfUploadingStatusMoment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_moment");
          final int _cursorIndexOfUploadingStatusIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_isUploaded");
          final int _cursorIndexOfUploadingStatusFailureCause = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_failureCause");
          final List<UpdateProductSyncActionRoom> _result = new ArrayList<UpdateProductSyncActionRoom>();
          while (_stmt.step()) {
            final String _tmpRetailStoreId;
            if (_stmt.isNull(_cursorIndexOfRetailStoreId)) {
              _tmpRetailStoreId = null;
            } else {
              _tmpRetailStoreId = _stmt.getText(_cursorIndexOfRetailStoreId);
            }
            final long _tmpId;
            _tmpId = _stmt.getLong(_cursorIndexOfId);
            final String _tmp;
            if (_stmt.isNull(_cursorIndexOfPrice)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getText(_cursorIndexOfPrice);
            }
            final BigDecimal _tmpPrice;
            _tmpPrice = __bigDecimalTypeConverter.stringToBigDecimal(_tmp);
            final String _tmpName;
            if (_stmt.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_cursorIndexOfName);
            }
            final String _tmp_1;
            if (_stmt.isNull(_cursorIndexOfBarcodes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getText(_cursorIndexOfBarcodes);
            }
            final List<String> _tmpBarcodes;
            _tmpBarcodes = __listTypeConverter.stringToList(_tmp_1);
            final boolean _tmpFavorite;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfFavorite));
            _tmpFavorite = _tmp_2 != 0;
            final String _tmpMsId;
            if (_stmt.isNull(_cursorIndexOfMsId)) {
              _tmpMsId = null;
            } else {
              _tmpMsId = _stmt.getText(_cursorIndexOfMsId);
            }
            final String _tmpSyncId;
            if (_stmt.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _stmt.getText(_cursorIndexOfSyncId);
            }
            final String _tmpType;
            if (_stmt.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _stmt.getText(_cursorIndexOfType);
            }
            final IdRoom _tmpId_1 = new IdRoom(_tmpMsId,_tmpSyncId,_tmpType);
            final ImageRoom _tmpImage;
            if (_stmt.isNull(_cursorIndexOfImageImageHref) && _stmt.isNull(_cursorIndexOfImageMiniature) && _stmt.isNull(_cursorIndexOfImageTiny)) {
              _tmpImage = null;
            } else {
              final String _tmpImageHref;
              if (_stmt.isNull(_cursorIndexOfImageImageHref)) {
                _tmpImageHref = null;
              } else {
                _tmpImageHref = _stmt.getText(_cursorIndexOfImageImageHref);
              }
              final String _tmpMiniature;
              if (_stmt.isNull(_cursorIndexOfImageMiniature)) {
                _tmpMiniature = null;
              } else {
                _tmpMiniature = _stmt.getText(_cursorIndexOfImageMiniature);
              }
              final String _tmpTiny;
              if (_stmt.isNull(_cursorIndexOfImageTiny)) {
                _tmpTiny = null;
              } else {
                _tmpTiny = _stmt.getText(_cursorIndexOfImageTiny);
              }
              _tmpImage = new ImageRoom(_tmpImageHref,_tmpMiniature,_tmpTiny);
            }
            final Long _tmpMoment;
            if (_stmt.isNull(_cursorIndexOfUploadingStatusMoment)) {
              _tmpMoment = null;
            } else {
              _tmpMoment = _stmt.getLong(_cursorIndexOfUploadingStatusMoment);
            }
            final boolean _tmpIsUploaded;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfUploadingStatusIsUploaded));
            _tmpIsUploaded = _tmp_3 != 0;
            final String _tmpFailureCause;
            if (_stmt.isNull(_cursorIndexOfUploadingStatusFailureCause)) {
              _tmpFailureCause = null;
            } else {
              _tmpFailureCause = _stmt.getText(_cursorIndexOfUploadingStatusFailureCause);
            }
            final UploadingStatusRoom _tmpUploadingStatus = new UploadingStatusRoom(_tmpMoment,_tmpIsUploaded,_tmpFailureCause);
            // Each row is mapped the same way as in the create-product query; only the entity type
            // built here differs.
            _result.add(new UpdateProductSyncActionRoom(_tmpRetailStoreId,_tmpId,_tmpId_1,_tmpPrice,_tmpName,_tmpBarcodes,_tmpImage,_tmpFavorite,_tmpUploadingStatus));
          }
          return _result;
        } finally {
          _stmt.close();
        }
    }, $completion);
  }

  @Override
  public Object getAllCashIn(
      final Continuation<? super List<CashInSyncActionRoom>> $completion) {
    final String _sql = "SELECT * FROM CashInSyncAction";
    return DBUtil.performSuspending(__db, true, false, connection -> {
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
          final int _cursorIndexOfRetailStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retailStoreId");
          final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
          final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
          final int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
          final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
          final int _cursorIndexOfCashierUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierUid");
          final int _cursorIndexOfMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_msId");
          final int _cursorIndexOfSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_syncId");
          final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_type");
          // The shift id has the same msId, syncId and type fields as the id, so these indexes
          // carry a _1 suffix. They must not be swapped with the id_ indexes above.
          final int _cursorIndexOfMsId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_msId");
          final int _cursorIndexOfSyncId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_syncId");
          final int _cursorIndexOfType_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_type");
          final int _cursorIndexOfCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sum_cash");
          final int _cursorIndexOfNonCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sum_nonCash");
          final int _cursorIndexOfQr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sum_qr");
          final int _cursorIndexOfByAdvance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sum_byAdvance");
          final int _cursorIndexOfUploadingStatusMoment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_moment");
          final int _cursorIndexOfUploadingStatusIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_isUploaded");
          final int _cursorIndexOfUploadingStatusFailureCause = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_failureCause");
          final List<CashInSyncActionRoom> _result = new ArrayList<CashInSyncActionRoom>();
          while (_stmt.step()) {
            final String _tmpRetailStoreId;
            if (_stmt.isNull(_cursorIndexOfRetailStoreId)) {
              _tmpRetailStoreId = null;
            } else {
              _tmpRetailStoreId = _stmt.getText(_cursorIndexOfRetailStoreId);
            }
            final long _tmpId;
            _tmpId = _stmt.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_stmt.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_cursorIndexOfName);
            }
            final Long _tmp;
            if (_stmt.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            // The date is stored as a nullable long and converted here. A NULL column reaches the
            // converter as null.
            _tmpDate = __dateTypeConverter.longToDate(_tmp);
            final String _tmpDescription;
            if (_stmt.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
            }
            final String _tmpCashierUid;
            if (_stmt.isNull(_cursorIndexOfCashierUid)) {
              _tmpCashierUid = null;
            } else {
              _tmpCashierUid = _stmt.getText(_cursorIndexOfCashierUid);
            }
            final String _tmpMsId;
            if (_stmt.isNull(_cursorIndexOfMsId)) {
              _tmpMsId = null;
            } else {
              _tmpMsId = _stmt.getText(_cursorIndexOfMsId);
            }
            final String _tmpSyncId;
            if (_stmt.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _stmt.getText(_cursorIndexOfSyncId);
            }
            final String _tmpType;
            if (_stmt.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _stmt.getText(_cursorIndexOfType);
            }
            final IdRoom _tmpId_1 = new IdRoom(_tmpMsId,_tmpSyncId,_tmpType);
            final IdRoom _tmpShiftId;
            // The shift id follows the image rule, not the id rule. It becomes null only when all
            // three shiftId_ columns are NULL; otherwise a partial IdRoom is built with nulls in
            // the missing fields.
            if (_stmt.isNull(_cursorIndexOfMsId_1) && _stmt.isNull(_cursorIndexOfSyncId_1) && _stmt.isNull(_cursorIndexOfType_1)) {
              _tmpShiftId = null;
            } else {
              final String _tmpMsId_1;
              if (_stmt.isNull(_cursorIndexOfMsId_1)) {
                _tmpMsId_1 = null;
              } else {
                _tmpMsId_1 = _stmt.getText(_cursorIndexOfMsId_1);
              }
              final String _tmpSyncId_1;
              if (_stmt.isNull(_cursorIndexOfSyncId_1)) {
                _tmpSyncId_1 = null;
              } else {
                _tmpSyncId_1 = _stmt.getText(_cursorIndexOfSyncId_1);
              }
              final String _tmpType_1;
              if (_stmt.isNull(_cursorIndexOfType_1)) {
                _tmpType_1 = null;
              } else {
                _tmpType_1 = _stmt.getText(_cursorIndexOfType_1);
              }
              _tmpShiftId = new IdRoom(_tmpMsId_1,_tmpSyncId_1,_tmpType_1);
            }
            final String _tmp_1;
            if (_stmt.isNull(_cursorIndexOfCash)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getText(_cursorIndexOfCash);
            }
            final BigDecimal _tmpCash;
            _tmpCash = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_1);
            final String _tmp_2;
            if (_stmt.isNull(_cursorIndexOfNonCash)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _stmt.getText(_cursorIndexOfNonCash);
            }
            final BigDecimal _tmpNonCash;
            _tmpNonCash = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_2);
            final String _tmp_3;
            if (_stmt.isNull(_cursorIndexOfQr)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _stmt.getText(_cursorIndexOfQr);
            }
            final BigDecimal _tmpQr;
            _tmpQr = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_3);
            final String _tmp_4;
            if (_stmt.isNull(_cursorIndexOfByAdvance)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _stmt.getText(_cursorIndexOfByAdvance);
            }
            final BigDecimal _tmpByAdvance;
            _tmpByAdvance = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_4);
            // The sum is always built, even when all four amounts are NULL. Each amount is
            // converted on its own, so one missing amount leaves the others intact.
            final ComplexSumRoom _tmpSum = new ComplexSumRoom(_tmpCash,_tmpNonCash,_tmpQr,_tmpByAdvance);
            final Long _tmpMoment;
            if (_stmt.isNull(_cursorIndexOfUploadingStatusMoment)) {
              _tmpMoment = null;
            } else {
              _tmpMoment = _stmt.getLong(_cursorIndexOfUploadingStatusMoment);
            }
            final boolean _tmpIsUploaded;
            final int _tmp_5;
            _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfUploadingStatusIsUploaded));
            _tmpIsUploaded = _tmp_5 != 0;
            final String _tmpFailureCause;
            if (_stmt.isNull(_cursorIndexOfUploadingStatusFailureCause)) {
              _tmpFailureCause = null;
            } else {
              _tmpFailureCause = _stmt.getText(_cursorIndexOfUploadingStatusFailureCause);
            }
            final UploadingStatusRoom _tmpUploadingStatus = new UploadingStatusRoom(_tmpMoment,_tmpIsUploaded,_tmpFailureCause);
            // The argument order must match the entity constructor: store id, row id, IdRoom,
            // shift id, name, date, description, sum, cashier uid, then status.
            _result.add(new CashInSyncActionRoom(_tmpRetailStoreId,_tmpId,_tmpId_1,_tmpShiftId,_tmpName,_tmpDate,_tmpDescription,_tmpSum,_tmpCashierUid,_tmpUploadingStatus));
          }
          return _result;
        } finally {
          _stmt.close();
        }
    }, $completion);
  }
}
