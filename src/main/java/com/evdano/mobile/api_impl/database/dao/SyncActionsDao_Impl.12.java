package com.evdano.mobile.api_impl.database.dao;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.evdano.mobile.api_impl.database.entities.demand.DemandPositionSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.demand.DemandRefundPositionSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.demand.GiftCardRoom;
import com.evdano.mobile.core_room.converters.BigDecimalTypeConverter;
import com.evdano.mobile.core_room.converters.ListTypeConverter;
import com.evdano.mobile.core_room.entities.IdRoom;
import com.evdano.mobile.core_room.entities.PackRoom;
import com.evdano.mobile.core_room.entities.RecentChequeTypeRoom;
import com.evdano.mobile.core_room.entities.TaxSystemRoom;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements SyncActionsDao against __db. The delete methods report how many rows they removed.
 * The relation fetchers fill lists the caller supplies, keyed by parent action id.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class SyncActionsDao_Impl implements SyncActionsDao {
  // Converter instances are created once per DAO and reused for every row read.
  private final BigDecimalTypeConverter __bigDecimalTypeConverter = new BigDecimalTypeConverter();

  private final ListTypeConverter __listTypeConverter = new ListTypeConverter();

  private final RoomDatabase __db;

  @Override
  public Object deleteCloseShift(final String syncId,
      final Continuation<? super Integer> $completion) {
    // Runs as a write, not read-only, inside a transaction on __db. The result is the number of
    // rows the DELETE removed, and 0 when no row matches.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM CloseShiftSyncAction WHERE id_syncId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null syncId binds SQL NULL, and `id_syncId = NULL` is never true. The call then
        // deletes nothing and returns 0.
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, syncId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        // Closed in finally so the prepared statement is released even when step throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteDebtRepayment(final String syncId,
      final Continuation<? super Integer> $completion) {
    // Same contract as deleteCloseShift, applied to DebtRepaymentSyncAction. A null syncId matches
    // no row, and the result is the number of rows removed.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM DebtRepaymentSyncAction WHERE id_syncId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, syncId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Loads DemandPositionSyncAction rows for every action id key in the map and appends each row to
  // that key's list. The caller owns the map and its lists.
  private void __fetchRelationshipDemandPositionSyncActionAscomEvdanoMobileApiImplDatabaseEntitiesDemandDemandPositionSyncActionRoom(
      final SQLiteConnection _connection,
      final LongSparseArray<ArrayList<DemandPositionSyncActionRoom>> _map) {
    // An empty map means there are no parents to load. Returning here also avoids preparing a
    // statement with an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // Above 999 keys, the IN list would exceed SQLite's default limit of 999 bound parameters. The
    // map is therefore handed to RelationUtil in smaller batches, and each batch re-enters this
    // method. The early return keeps the full map from also being queried in one statement.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipDemandPositionSyncActionAscomEvdanoMobileApiImplDatabaseEntitiesDemandDemandPositionSyncActionRoom(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `_id`,`actionId`,`quantity`,`price`,`discount`,`vat`,`vatEnabled`,`reserve`,`marks`,`productId_msId`,`productId_syncId`,`productId_type`,`pack_id`,`pack_name`,`pack_quantity`,`pack_barcode` FROM `DemandPositionSyncAction` WHERE `actionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    // SQLite parameters are 1-based, so the first key binds to index 1. Keys bind in keyAt order,
    // which matches the placeholders one to one.
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      final int _stmtKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "actionId");
      // With the key column missing, no row can be matched to a parent. The method returns and
      // every list in the map stays as the caller left it, and the finally block still closes the
      // statement.
      if (_stmtKeyIndex == -1) {
        return;
      }
      // These positions follow the SELECT list above one for one. For example, `pack_id` is the
      // 13th column and so has index 12. Changing the column list without renumbering here reads
      // the wrong fields.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfActionId = 1;
      final int _cursorIndexOfQuantity = 2;
      final int _cursorIndexOfPrice = 3;
      final int _cursorIndexOfDiscount = 4;
      final int _cursorIndexOfVat = 5;
      final int _cursorIndexOfVatEnabled = 6;
      final int _cursorIndexOfReserve = 7;
      final int _cursorIndexOfMarks = 8;
      final int _cursorIndexOfMsId = 9;
      final int _cursorIndexOfSyncId = 10;
      final int _cursorIndexOfType = 11;
      final int _cursorIndexOfId_1 = 12;
      final int _cursorIndexOfName = 13;
      final int _cursorIndexOfQuantity_1 = 14;
      final int _cursorIndexOfBarCode = 15;
      while (_stmt.step()) {
        final long _tmpKey = _stmt.getLong(_stmtKeyIndex);
        final ArrayList<DemandPositionSyncActionRoom> _tmpRelation = _map.get(_tmpKey);
        // Rows whose key has no list in the map are skipped. Only lists the caller put into the
        // map are filled, and matching rows are appended in the order the query returns them.
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_cursorIndexOfId);
          final long _tmpActionId;
          _tmpActionId = _stmt.getLong(_cursorIndexOfActionId);
          final BigDecimal _tmpQuantity;
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfQuantity)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfQuantity);
          }
          // A NULL column reaches the converter as a null string. What it returns for null is up
          // to the converter.
          _tmpQuantity = __bigDecimalTypeConverter.stringToBigDecimal(_tmp);
          final BigDecimal _tmpPrice;
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfPrice)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfPrice);
          }
          _tmpPrice = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_1);
          final BigDecimal _tmpDiscount;
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfDiscount)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfDiscount);
          }
          _tmpDiscount = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_2);
          final BigDecimal _tmpVat;
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfVat)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfVat);
          }
          _tmpVat = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_3);
          final boolean _tmpVatEnabled;
          final int _tmp_4;
          // Any nonzero stored value reads as true, and zero reads as false.
          _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfVatEnabled));
          _tmpVatEnabled = _tmp_4 != 0;
          final BigDecimal _tmpReserve;
          final String _tmp_5;
          if (_stmt.isNull(_cursorIndexOfReserve)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfReserve);
          }
          _tmpReserve = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_5);
          final List<String> _tmpMarks;
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfMarks)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfMarks);
          }
          // Marks are stored as one text column and turned back into a list by ListTypeConverter.
          _tmpMarks = __listTypeConverter.stringToList(_tmp_6);
          final IdRoom _tmpProductId;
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
          // The product IdRoom is always built, even when all three id columns are NULL. The pack
          // below, by contrast, may be null.
          _tmpProductId = new IdRoom(_tmpMsId,_tmpSyncId,_tmpType);
          final PackRoom _tmpPack;
          // The pack is null only when all four pack columns are NULL. If any one is set, a
          // PackRoom is built with the other fields left null. A pack saved with every field null
          // therefore reads back as null, not as an empty pack.
          if (_stmt.isNull(_cursorIndexOfId_1) && _stmt.isNull(_cursorIndexOfName) && _stmt.isNull(_cursorIndexOfQuantity_1) && _stmt.isNull(_cursorIndexOfBarCode)) {
            _tmpPack = null;
          } else {
            final String _tmpId_1;
            if (_stmt.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _stmt.getText(_cursorIndexOfId_1);
            }
            final String _tmpName;
            if (_stmt.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_cursorIndexOfName);
            }
            final BigDecimal _tmpQuantity_1;
            final String _tmp_7;
            if (_stmt.isNull(_cursorIndexOfQuantity_1)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getText(_cursorIndexOfQuantity_1);
            }
            _tmpQuantity_1 = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_7);
            final String _tmpBarCode;
            if (_stmt.isNull(_cursorIndexOfBarCode)) {
              _tmpBarCode = null;
            } else {
              _tmpBarCode = _stmt.getText(_cursorIndexOfBarCode);
            }
            _tmpPack = new PackRoom(_tmpId_1,_tmpName,_tmpQuantity_1,_tmpBarCode);
          }
          _tmpRelation.add(new DemandPositionSyncActionRoom(_tmpId,_tmpActionId,_tmpProductId,_tmpQuantity,_tmpPrice,_tmpDiscount,_tmpVat,_tmpVatEnabled,_tmpReserve,_tmpMarks,_tmpPack));
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Same batching and matching as the position fetcher, but keyed on `demandActionId` in GiftCard.
  private void __fetchRelationshipGiftCardAscomEvdanoMobileApiImplDatabaseEntitiesDemandGiftCardRoom(
      final SQLiteConnection _connection,
      final LongSparseArray<ArrayList<GiftCardRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipGiftCardAscomEvdanoMobileApiImplDatabaseEntitiesDemandGiftCardRoom(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `_id`,`demandActionId`,`number`,`paymentSum`,`msId`,`syncId`,`type` FROM `GiftCard` WHERE `demandActionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      final int _stmtKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "demandActionId");
      if (_stmtKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDemandActionId = 1;
      final int _cursorIndexOfNumber = 2;
      final int _cursorIndexOfPaymentSum = 3;
      final int _cursorIndexOfMsId = 4;
      final int _cursorIndexOfSyncId = 5;
      final int _cursorIndexOfType = 6;
      while (_stmt.step()) {
        final long _tmpKey = _stmt.getLong(_stmtKeyIndex);
        final ArrayList<GiftCardRoom> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_cursorIndexOfId);
          final long _tmpDemandActionId;
          _tmpDemandActionId = _stmt.getLong(_cursorIndexOfDemandActionId);
          final String _tmpNumber;
          if (_stmt.isNull(_cursorIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _stmt.getText(_cursorIndexOfNumber);
          }
          final BigDecimal _tmpPaymentSum;
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfPaymentSum)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfPaymentSum);
          }
          _tmpPaymentSum = __bigDecimalTypeConverter.stringToBigDecimal(_tmp);
          final IdRoom _tmpId_1;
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
          _tmpId_1 = new IdRoom(_tmpMsId,_tmpSyncId,_tmpType);
          // The gift card's IdRoom is built even if msId, syncId and type are all NULL.
          _tmpRelation.add(new GiftCardRoom(_tmpId,_tmpDemandActionId,_tmpId_1,_tmpNumber,_tmpPaymentSum));
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Mirrors the DemandPositionSyncAction fetcher column for column, reading from
  // DemandRefundPositionSyncAction instead. Keep both in step when the position columns change.
  private void __fetchRelationshipDemandRefundPositionSyncActionAscomEvdanoMobileApiImplDatabaseEntitiesDemandDemandRefundPositionSyncActionRoom(
      final SQLiteConnection _connection,
      final LongSparseArray<ArrayList<DemandRefundPositionSyncActionRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipDemandRefundPositionSyncActionAscomEvdanoMobileApiImplDatabaseEntitiesDemandDemandRefundPositionSyncActionRoom(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `_id`,`actionId`,`quantity`,`price`,`discount`,`vat`,`vatEnabled`,`reserve`,`marks`,`productId_msId`,`productId_syncId`,`productId_type`,`pack_id`,`pack_name`,`pack_quantity`,`pack_barcode` FROM `DemandRefundPositionSyncAction` WHERE `actionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      final int _stmtKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "actionId");
      if (_stmtKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfActionId = 1;
      final int _cursorIndexOfQuantity = 2;
      final int _cursorIndexOfPrice = 3;
      final int _cursorIndexOfDiscount = 4;
      final int _cursorIndexOfVat = 5;
      final int _cursorIndexOfVatEnabled = 6;
      final int _cursorIndexOfReserve = 7;
      final int _cursorIndexOfMarks = 8;
      final int _cursorIndexOfMsId = 9;
      final int _cursorIndexOfSyncId = 10;
      final int _cursorIndexOfType = 11;
      final int _cursorIndexOfId_1 = 12;
      final int _cursorIndexOfName = 13;
      final int _cursorIndexOfQuantity_1 = 14;
      final int _cursorIndexOfBarCode = 15;
      while (_stmt.step()) {
        final long _tmpKey = _stmt.getLong(_stmtKeyIndex);
        final ArrayList<DemandRefundPositionSyncActionRoom> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_cursorIndexOfId);
          final long _tmpActionId;
          _tmpActionId = _stmt.getLong(_cursorIndexOfActionId);
          final BigDecimal _tmpQuantity;
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfQuantity)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfQuantity);
          }
          _tmpQuantity = __bigDecimalTypeConverter.stringToBigDecimal(_tmp);
          final BigDecimal _tmpPrice;
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfPrice)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfPrice);
          }
          _tmpPrice = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_1);
          final BigDecimal _tmpDiscount;
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfDiscount)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfDiscount);
          }
          _tmpDiscount = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_2);
          final BigDecimal _tmpVat;
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfVat)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfVat);
          }
          _tmpVat = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_3);
          final boolean _tmpVatEnabled;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfVatEnabled));
          _tmpVatEnabled = _tmp_4 != 0;
          final BigDecimal _tmpReserve;
          final String _tmp_5;
          if (_stmt.isNull(_cursorIndexOfReserve)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfReserve);
          }
          _tmpReserve = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_5);
          final List<String> _tmpMarks;
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfMarks)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfMarks);
          }
          _tmpMarks = __listTypeConverter.stringToList(_tmp_6);
          final IdRoom _tmpProductId;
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
          _tmpProductId = new IdRoom(_tmpMsId,_tmpSyncId,_tmpType);
          final PackRoom _tmpPack;
          if (_stmt.isNull(_cursorIndexOfId_1) && _stmt.isNull(_cursorIndexOfName) && _stmt.isNull(_cursorIndexOfQuantity_1) && _stmt.isNull(_cursorIndexOfBarCode)) {
            _tmpPack = null;
          } else {
            final String _tmpId_1;
            if (_stmt.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _stmt.getText(_cursorIndexOfId_1);
            }
            final String _tmpName;
            if (_stmt.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_cursorIndexOfName);
            }
            final BigDecimal _tmpQuantity_1;
            final String _tmp_7;
            if (_stmt.isNull(_cursorIndexOfQuantity_1)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getText(_cursorIndexOfQuantity_1);
            }
            _tmpQuantity_1 = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_7);
            final String _tmpBarCode;
            if (_stmt.isNull(_cursorIndexOfBarCode)) {
              _tmpBarCode = null;
            } else {
              _tmpBarCode = _stmt.getText(_cursorIndexOfBarCode);
            }
            _tmpPack = new PackRoom(_tmpId_1,_tmpName,_tmpQuantity_1,_tmpBarCode);
          }
          _tmpRelation.add(new DemandRefundPositionSyncActionRoom(_tmpId,_tmpActionId,_tmpProductId,_tmpQuantity,_tmpPrice,_tmpDiscount,_tmpVat,_tmpVatEnabled,_tmpReserve,_tmpMarks,_tmpPack));
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // No type converters need to be supplied from outside this DAO. The ones it uses are created in
  // its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Stored text must match a constant name exactly. Any other value throws
  // IllegalArgumentException, and a null value throws NullPointerException from the string switch.
  // Renaming a constant breaks reading rows written with the old name.
  private TaxSystemRoom __TaxSystemRoom_stringToEnum(final String _value) {
    switch (_value) {
      case "OSN": return TaxSystemRoom.OSN;
      case "USN_INCOME": return TaxSystemRoom.USN_INCOME;
      case "USN_INCOME_OUTCOME": return TaxSystemRoom.USN_INCOME_OUTCOME;
      case "ESHN": return TaxSystemRoom.ESHN;
      case "ENVD": return TaxSystemRoom.ENVD;
      case "PATENT": return TaxSystemRoom.PATENT;
      case "FROM_KKM": return TaxSystemRoom.FROM_KKM;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Writes the constant name, the exact inverse of the method above. A null enum throws
  // NullPointerException.
  private String __TaxSystemRoom_enumToString(final TaxSystemRoom _value) {
    switch (_value) {
      case OSN: return "OSN";
      case USN_INCOME: return "USN_INCOME";
      case USN_INCOME_OUTCOME: return "USN_INCOME_OUTCOME";
      case ESHN: return "ESHN";
      case ENVD: return "ENVD";
      case PATENT: return "PATENT";
      case FROM_KKM: return "FROM_KKM";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Same rules as the TaxSystemRoom mapping: only exact names are accepted, unknown text throws
  // IllegalArgumentException, and null throws NullPointerException.
  private RecentChequeTypeRoom __RecentChequeTypeRoom_stringToEnum(
      final String _value) {
    switch (_value) {
      case "INCOME": return RecentChequeTypeRoom.INCOME;
      case "INCOME_RETURN": return RecentChequeTypeRoom.INCOME_RETURN;
      case "OUTCOME": return RecentChequeTypeRoom.OUTCOME;
      case "OUTCOME_RETURN": return RecentChequeTypeRoom.OUTCOME_RETURN;
      case "CLOSED": return RecentChequeTypeRoom.CLOSED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Writes the constant name, the inverse of the method above. A null enum throws
  // NullPointerException.
  private String __RecentChequeTypeRoom_enumToString(
      final RecentChequeTypeRoom _value) {
    switch (_value) {
      case INCOME: return "INCOME";
      case INCOME_RETURN: return "INCOME_RETURN";
      case OUTCOME: return "OUTCOME";
      case OUTCOME_RETURN: return "OUTCOME_RETURN";
      case CLOSED: return "CLOSED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
