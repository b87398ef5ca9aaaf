/*
 * Stores and reads tracking types in the single table MinPriceTrackingRoom, whose rows hold an
 * `_id` and a `trackingType` kept as the enum constant's name in text. All three operations hand a
 * lambda to DBUtil.performSuspending on the shared database, so they run as suspending calls that
 * deliver their result through the given Continuation. saveAll writes through one insert adapter
 * built in the constructor, getAll rebuilds entities row by row, and deleteAll empties the table.
 * The two private switch helpers convert the enum to text and back, and they must list the same
 * constants for a saved row to read back.
 */
package com.evdano.mobile.settings.database.legalinformation;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.evdano.mobile.settings.data.SettingsTrackingType;
import com.evdano.mobile.settings.database.legalinformation.entity.MinPriceTrackingRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MinPriceTrackingDao_Impl implements MinPriceTrackingDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every saveAll call; the placeholder order in its
  // query must match the indexes used in bind.
  private final EntityInsertAdapter<MinPriceTrackingRoom> __insertAdapterOfMinPriceTrackingRoom;

  public MinPriceTrackingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMinPriceTrackingRoom = new EntityInsertAdapter<MinPriceTrackingRoom>() {
      @Override
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity with _id 0 is written without an id
        // of its own, while any other id is kept; OR REPLACE makes a row that clashes on a unique
        // key overwrite the old row instead of failing the insert.
        return "INSERT OR REPLACE INTO `MinPriceTrackingRoom` (`_id`,`trackingType`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MinPriceTrackingRoom entity) {
        // Index 1 is the first placeholder, `_id`; index 2 below takes the type's name, so SHOES
        // is bound as the text "SHOES".
        statement.bindLong(1, entity.get_id());
        statement.bindText(2, __SettingsTrackingType_enumToString(entity.getTrackingType()));
      }
    };
  }

  @Override
  public Object saveAll(@NonNull final List<MinPriceTrackingRoom> items,
      @NonNull final Continuation<? super List<Long>> $completion) {
    // false marks the work as a write and true runs it in a transaction, so the whole list is
    // inserted as one unit; the result holds one row id per item, in input order.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfMinPriceTrackingRoom.insertAndReturnIdsList(_connection, items);
    }, $completion);
  }

  @Override
  public Object getAll(
      @NonNull final Continuation<? super List<MinPriceTrackingRoom>> $completion) {
    final String _sql = "SELECT * FROM MinPriceTrackingRoom";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name, so the column order of SELECT * does not matter; a missing
        // column throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfTrackingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackingType");
        final List<MinPriceTrackingRoom> _result = new ArrayList<MinPriceTrackingRoom>();
        // Each step moves to the next row; an empty table ends the loop at once and yields an
        // empty list.
        while (_stmt.step()) {
          final MinPriceTrackingRoom _item;
          final long _tmp;
          _tmp = _stmt.getLong(_columnIndexOfId);
          final SettingsTrackingType _tmp_1;
          final String _tmp_2;
          _tmp_2 = _stmt.getText(_columnIndexOfTrackingType);
          // Text that matches no constant throws IllegalArgumentException and fails the whole
          // read, not just that row.
          _tmp_1 = __SettingsTrackingType_stringToEnum(_tmp_2);
          _item = new MinPriceTrackingRoom(_tmp,_tmp_1);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in finally so the statement is released even when a conversion throws mid-loop.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(@NonNull final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM MinPriceTrackingRoom";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE returns no rows, so one step runs it; it runs in a write transaction and the
        // caller gets Unit.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Empty because the enum column is converted by the private helpers below rather than by
  // separate converter classes.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each constant to the exact text of its name, e.g. TIRES to "TIRES"; a constant with no
  // case here reaches default and throws, so a new SettingsTrackingType value needs a case here
  // and in the reverse helper before saveAll can store it.
  private String __SettingsTrackingType_enumToString(@NonNull final SettingsTrackingType _value) {
    switch (_value) {
      case NOT_TRACKED: return "NOT_TRACKED";
      case TOBACCO: return "TOBACCO";
      case SHOES: return "SHOES";
      case LP_CLOTHES: return "LP_CLOTHES";
      case LP_LINENS: return "LP_LINENS";
      case ELECTRONICS: return "ELECTRONICS";
      case PERFUMERY: return "PERFUMERY";
      case TIRES: return "TIRES";
      case OTP: return "OTP";
      case MILK: return "MILK";
      case UNKNOWN: return "UNKNOWN";
      case NICOTINE_CONTAINING: return "NICOTINE_CONTAINING";
      case WATER: return "WATER";
      case SANITIZER: return "SANITIZER";
      case FOOD_SUPPLEMENT: return "FOOD_SUPPLEMENT";
      case BEER_ALCOHOL: return "BEER_ALCOHOL";
      case MEDICAL_DEVICES: return "MEDICAL_DEVICES";
      case SOFT_DRINKS: return "SOFT_DRINKS";
      case BEER_NON_ALCOHOL: return "BEER_NON_ALCOHOL";
      case VETPHARMA: return "VETPHARMA";
      case BICYCLE: return "BICYCLE";
      case SEAFOOD: return "SEAFOOD";
      case PET_FOOD: return "PET_FOOD";
      case VEGETABLE_OIL: return "VEGETABLE_OIL";
      case AUTO_FLUIDS: return "AUTO_FLUIDS";
      case CHEMISTRY: return "CHEMISTRY";
      case FURSLP: return "FURSLP";
      case UZ_TOBACCO: return "UZ_TOBACCO";
      case UZ_WATER: return "UZ_WATER";
      case UZ_HOME_APPLIANCE: return "UZ_HOME_APPLIANCE";
      case UZ_ALCOHOL: return "UZ_ALCOHOL";
      case UZ_BEER: return "UZ_BEER";
      case GROCERY: return "GROCERY";
      case TOYS: return "TOYS";
      case CONSERVE: return "CONSERVE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverse of the helper above; matching is exact and case-sensitive, so "tires" reaches default
  // and throws.
  @NonNull
  private SettingsTrackingType __SettingsTrackingType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "NOT_TRACKED": return SettingsTrackingType.NOT_TRACKED;
      case "TOBACCO": return SettingsTrackingType.TOBACCO;
      case "SHOES": return SettingsTrackingType.SHOES;
      case "LP_CLOTHES": return SettingsTrackingType.LP_CLOTHES;
      case "LP_LINENS": return SettingsTrackingType.LP_LINENS;
      case "ELECTRONICS": return SettingsTrackingType.ELECTRONICS;
      case "PERFUMERY": return SettingsTrackingType.PERFUMERY;
      case "TIRES": return SettingsTrackingType.TIRES;
      case "OTP": return SettingsTrackingType.OTP;
      case "MILK": return SettingsTrackingType.MILK;
      case "UNKNOWN": return SettingsTrackingType.UNKNOWN;
      case "NICOTINE_CONTAINING": return SettingsTrackingType.NICOTINE_CONTAINING;
      case "WATER": return SettingsTrackingType.WATER;
      case "SANITIZER": return SettingsTrackingType.SANITIZER;
      case "FOOD_SUPPLEMENT": return SettingsTrackingType.FOOD_SUPPLEMENT;
      case "BEER_ALCOHOL": return SettingsTrackingType.BEER_ALCOHOL;
      case "MEDICAL_DEVICES": return SettingsTrackingType.MEDICAL_DEVICES;
      case "SOFT_DRINKS": return SettingsTrackingType.SOFT_DRINKS;
      case "BEER_NON_ALCOHOL": return SettingsTrackingType.BEER_NON_ALCOHOL;
      case "VETPHARMA": return SettingsTrackingType.VETPHARMA;
      case "BICYCLE": return SettingsTrackingType.BICYCLE;
      case "SEAFOOD": return SettingsTrackingType.SEAFOOD;
      case "PET_FOOD": return SettingsTrackingType.PET_FOOD;
      case "VEGETABLE_OIL": return SettingsTrackingType.VEGETABLE_OIL;
      case "AUTO_FLUIDS": return SettingsTrackingType.AUTO_FLUIDS;
      case "CHEMISTRY": return SettingsTrackingType.CHEMISTRY;
      case "FURSLP": return SettingsTrackingType.FURSLP;
      case "UZ_TOBACCO": return SettingsTrackingType.UZ_TOBACCO;
      case "UZ_WATER": return SettingsTrackingType.UZ_WATER;
      case "UZ_HOME_APPLIANCE": return SettingsTrackingType.UZ_HOME_APPLIANCE;
      case "UZ_ALCOHOL": return SettingsTrackingType.UZ_ALCOHOL;
      case "UZ_BEER": return SettingsTrackingType.UZ_BEER;
      case "GROCERY": return SettingsTrackingType.GROCERY;
      case "TOYS": return SettingsTrackingType.TOYS;
      case "CONSERVE": return SettingsTrackingType.CONSERVE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
