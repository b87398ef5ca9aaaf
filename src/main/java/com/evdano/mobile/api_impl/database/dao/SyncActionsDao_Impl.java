package com.evdano.mobile.api_impl.database.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.evdano.mobile.api_impl.database.entities.AdvanceRefundSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.AdvanceSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.CashInSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.CashOutSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.CreateCounterpartySyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.CreateProductSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.DebtRepaymentSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.UpdateProductSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.demand.DemandPositionSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.demand.DemandRefundPositionSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.demand.DemandRefundSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.demand.DemandSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.demand.GiftCardRoom;
import com.evdano.mobile.api_impl.database.entities.shift.CloseShiftSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.shift.OpenShiftSyncActionRoom;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the offline sync queue. Every method wraps its one statement in its own write
 * transaction, and none spans two calls. A caller that saves a parent action and its child rows in
 * separate calls can therefore leave the parent committed if the later call fails.
 */
public final class SyncActionsDao_Impl implements SyncActionsDao {
  /**
   * Database that every call below runs against. All adapters bind into connections that this
   * database hands out.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapters, one per entity type. Each one holds the prepared INSERT for its table, so a
   * new entity type needs its own adapter here.
   */
  private final EntityInsertAdapter<DemandPositionSyncActionRoom> __insertAdapterOfDemandPositionSyncActionRoom;

  private final EntityInsertAdapter<GiftCardRoom> __insertAdapterOfGiftCardRoom;

  private final EntityInsertAdapter<DemandSyncActionRoom> __insertAdapterOfDemandSyncActionRoom;

  private final EntityInsertAdapter<DemandRefundSyncActionRoom> __insertAdapterOfDemandRefundSyncActionRoom;

  private final EntityInsertAdapter<CreateProductSyncActionRoom> __insertAdapterOfCreateProductSyncActionRoom;

  private final EntityInsertAdapter<UpdateProductSyncActionRoom> __insertAdapterOfUpdateProductSyncActionRoom;

  private final EntityInsertAdapter<CashInSyncActionRoom> __insertAdapterOfCashInSyncActionRoom;

  private final EntityInsertAdapter<CashOutSyncActionRoom> __insertAdapterOfCashOutSyncActionRoom;

  private final EntityInsertAdapter<CreateCounterpartySyncActionRoom> __insertAdapterOfCreateCounterpartySyncActionRoom;

  private final EntityInsertAdapter<AdvanceSyncActionRoom> __insertAdapterOfAdvanceSyncActionRoom;

  private final EntityInsertAdapter<AdvanceRefundSyncActionRoom> __insertAdapterOfAdvanceRefundSyncActionRoom;

  private final EntityInsertAdapter<OpenShiftSyncActionRoom> __insertAdapterOfOpenShiftSyncActionRoom;

  private final EntityInsertAdapter<CloseShiftSyncActionRoom> __insertAdapterOfCloseShiftSyncActionRoom;

  private final EntityInsertAdapter<DebtRepaymentSyncActionRoom> __insertAdapterOfDebtRepaymentSyncActionRoom;

  private final EntityInsertAdapter<DemandRefundPositionSyncActionRoom> __insertAdapterOfDemandRefundPositionSyncActionRoom;

  /**
   * Delete adapters match rows by the entity's primary key, not by its other fields. An object
   * whose key was never assigned will match no row.
   */
  private final EntityDeleteOrUpdateAdapter<DemandSyncActionRoom> __deleteAdapterOfDemandSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<DemandRefundSyncActionRoom> __deleteAdapterOfDemandRefundSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<CreateProductSyncActionRoom> __deleteAdapterOfCreateProductSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<UpdateProductSyncActionRoom> __deleteAdapterOfUpdateProductSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<CashInSyncActionRoom> __deleteAdapterOfCashInSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<CashOutSyncActionRoom> __deleteAdapterOfCashOutSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<CreateCounterpartySyncActionRoom> __deleteAdapterOfCreateCounterpartySyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<AdvanceSyncActionRoom> __deleteAdapterOfAdvanceSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<AdvanceRefundSyncActionRoom> __deleteAdapterOfAdvanceRefundSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<OpenShiftSyncActionRoom> __deleteAdapterOfOpenShiftSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<CloseShiftSyncActionRoom> __deleteAdapterOfCloseShiftSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<DebtRepaymentSyncActionRoom> __deleteAdapterOfDebtRepaymentSyncActionRoom;

  /**
   * Update adapters also match by primary key and rewrite every mapped column of that row. Stale
   * fields on the passed object overwrite newer stored values.
   */
  private final EntityDeleteOrUpdateAdapter<DemandSyncActionRoom> __updateAdapterOfDemandSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<DemandRefundSyncActionRoom> __updateAdapterOfDemandRefundSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<CreateProductSyncActionRoom> __updateAdapterOfCreateProductSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<UpdateProductSyncActionRoom> __updateAdapterOfUpdateProductSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<CashInSyncActionRoom> __updateAdapterOfCashInSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<CashOutSyncActionRoom> __updateAdapterOfCashOutSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<CreateCounterpartySyncActionRoom> __updateAdapterOfCreateCounterpartySyncActionRoom;

  /**
   * Kotlin suspend function seen from Java. The continuation resumes the caller, and the Object
   * result is either Unit or the coroutine suspension marker.
   */
  @Override
  public Object saveAllDemandPositions(final List<DemandPositionSyncActionRoom> positions,
      final Continuation<? super Unit> $completion) {
    // The false flag makes this a write connection rather than a read-only one. The true flag runs
    // the block in a transaction, so a failure on any element rolls back the whole list. An empty
    // list inserts nothing.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfDemandPositionSyncActionRoom.insert(_connection, positions);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Stores all gift card rows from the list in one transaction. If one row fails to insert, none
   * of them are kept.
   */
  @Override
  public Object saveAllGiftCardPayments(final List<GiftCardRoom> gitCards,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfGiftCardRoom.insert(_connection, gitCards);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Returns the row id of the new demand so the caller can refer to the stored row. The other save
   * overloads discard the id and return Unit.
   */
  @Override
  public Object save(final DemandSyncActionRoom demand, final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The id is the SQLite row id that the insert produced. The Long reaches the caller through
      // the continuation, not as a direct return value.
      return __insertAdapterOfDemandSyncActionRoom.insertAndReturnId(_connection, demand);
    }, $completion);
  }

  /**
   * Same pattern as the demand save. The new refund row's id is returned to the caller.
   */
  @Override
  public Object save(final DemandRefundSyncActionRoom demandRefund,
      final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfDemandRefundSyncActionRoom.insertAndReturnId(_connection, demandRefund);
    }, $completion);
  }

  /**
   * Java overload resolution on the parameter type picks which table each save call writes to.
   * Changing a declared type silently reroutes the call to another overload.
   */
  @Override
  public Object save(final CreateProductSyncActionRoom createProductSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfCreateProductSyncActionRoom.insert(_connection, createProductSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object save(final UpdateProductSyncActionRoom updateProductSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfUpdateProductSyncActionRoom.insert(_connection, updateProductSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object save(final CashInSyncActionRoom cashInSyncRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfCashInSyncActionRoom.insert(_connection, cashInSyncRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object save(final CashOutSyncActionRoom cashOutSyncRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfCashOutSyncActionRoom.insert(_connection, cashOutSyncRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object save(final CreateCounterpartySyncActionRoom createCounterpartySyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfCreateCounterpartySyncActionRoom.insert(_connection, createCounterpartySyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object save(final AdvanceSyncActionRoom advanceSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfAdvanceSyncActionRoom.insert(_connection, advanceSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object save(final AdvanceRefundSyncActionRoom advanceRefundSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfAdvanceRefundSyncActionRoom.insert(_connection, advanceRefundSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object save(final OpenShiftSyncActionRoom openShiftSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfOpenShiftSyncActionRoom.insert(_connection, openShiftSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object save(final CloseShiftSyncActionRoom closeShiftSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfCloseShiftSyncActionRoom.insert(_connection, closeShiftSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object save(final DebtRepaymentSyncActionRoom debtRepaymentSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfDebtRepaymentSyncActionRoom.insert(_connection, debtRepaymentSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Stores all refund position rows in one transaction, so either every position is kept or none
   * is.
   */
  @Override
  public Object saveAllDemandRefundPositions(
      final List<DemandRefundPositionSyncActionRoom> demandPositions,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfDemandRefundPositionSyncActionRoom.insert(_connection, demandPositions);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Removes the demand row whose primary key equals the key of the object passed in. If no row
   * matches, this completes normally and nothing changes.
   */
  @Override
  public Object delete(final DemandSyncActionRoom demand, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The handle call reports how many rows it affected, but that count is dropped here. Callers
      // cannot tell a real delete apart from a miss.
      __deleteAdapterOfDemandSyncActionRoom.handle(_connection, demand);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final DemandRefundSyncActionRoom demand,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfDemandRefundSyncActionRoom.handle(_connection, demand);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final CreateProductSyncActionRoom createProductSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfCreateProductSyncActionRoom.handle(_connection, createProductSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final UpdateProductSyncActionRoom updateProductSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfUpdateProductSyncActionRoom.handle(_connection, updateProductSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final CashInSyncActionRoom cashInSyncRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfCashInSyncActionRoom.handle(_connection, cashInSyncRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final CashOutSyncActionRoom cashOutSyncRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfCashOutSyncActionRoom.handle(_connection, cashOutSyncRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final CreateCounterpartySyncActionRoom createCounterpartySyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfCreateCounterpartySyncActionRoom.handle(_connection, createCounterpartySyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final AdvanceSyncActionRoom advanceSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfAdvanceSyncActionRoom.handle(_connection, advanceSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final AdvanceRefundSyncActionRoom advanceRefundSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfAdvanceRefundSyncActionRoom.handle(_connection, advanceRefundSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final OpenShiftSyncActionRoom openShiftSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfOpenShiftSyncActionRoom.handle(_connection, openShiftSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final CloseShiftSyncActionRoom closeShiftSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfCloseShiftSyncActionRoom.handle(_connection, closeShiftSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final DebtRepaymentSyncActionRoom debtRepaymentSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfDebtRepaymentSyncActionRoom.handle(_connection, debtRepaymentSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Rewrites the stored demand row that has the same primary key. If no row has that key, nothing
   * is inserted, and the call still completes without error.
   */
  @Override
  public Object update(final DemandSyncActionRoom demand, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The affected-row count is discarded here as well, so a missing row looks the same as a
      // successful update.
      __updateAdapterOfDemandSyncActionRoom.handle(_connection, demand);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final DemandRefundSyncActionRoom demandRefund,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfDemandRefundSyncActionRoom.handle(_connection, demandRefund);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Uses a distinct name instead of an update overload. Callers must pick the method that matches
   * the action type.
   */
  @Override
  public Object updateCreateProductSync(
      final CreateProductSyncActionRoom createProductSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfCreateProductSyncActionRoom.handle(_connection, createProductSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateUpdateProductSync(
      final UpdateProductSyncActionRoom updateProductSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfUpdateProductSyncActionRoom.handle(_connection, updateProductSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateCashInSync(final CashInSyncActionRoom cashInSyncRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfCashInSyncActionRoom.handle(_connection, cashInSyncRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateCashOutSync(final CashOutSyncActionRoom cashOutSyncRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfCashOutSyncActionRoom.handle(_connection, cashOutSyncRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateCreateCounterpartySyncAction(
      final CreateCounterpartySyncActionRoom createCounterpartySyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfCreateCounterpartySyncActionRoom.handle(_connection, createCounterpartySyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateAdvanceSyncAction(final AdvanceSyncActionRoom advanceSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfAdvanceSyncActionRoom.handle(_connection, advanceSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Takes the refund entity although the method name matches the advance update above. The
   * parameter type alone decides which table gets written.
   */
  @Override
  public Object updateAdvanceSyncAction(final AdvanceRefundSyncActionRoom advanceRefundSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfAdvanceRefundSyncActionRoom.handle(_connection, advanceRefundSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Rewrites the open-shift row with the same primary key inside its own write transaction.
   */
  @Override
  public Object updateOpenShift(final OpenShiftSyncActionRoom openShiftSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfOpenShiftSyncActionRoom.handle(_connection, openShiftSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Rewrites the close-shift row with the same primary key. It is not linked to any open-shift
   * update in the same transaction.
   */
  @Override
  public Object updateCloseShift(final CloseShiftSyncActionRoom closeShiftSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfCloseShiftSyncActionRoom.handle(_connection, closeShiftSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Rewrites the debt repayment row with the same primary key. A missing row leaves the table
   * unchanged and raises no error.
   */
  @Override
  public Object updateDebtRepaymentSyncAction(
      final DebtRepaymentSyncActionRoom debtRepaymentSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfDebtRepaymentSyncActionRoom.handle(_connection, debtRepaymentSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }
}
