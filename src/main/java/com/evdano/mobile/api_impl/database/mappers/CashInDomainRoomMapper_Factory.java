/*
 * Builds CashInDomainRoomMapper from three sub-mappers, for ids, complex sums and uploading
 * status. The set is smaller than the advance mappers use, with no receipt, payment, environment
 * or tax mappers. get() resolves the three providers on each call and passes them to newInstance,
 * which constructs a new mapper. Each call therefore yields a separate instance.
 */
package com.evdano.mobile.api_impl.database.mappers;

import com.evdano.mobile.core_room.mappers.ComplexSumDomainRoomMapper;
import com.evdano.mobile.core_room.mappers.IdDomainRoomMapper;
import com.evdano.mobile.core_room.mappers.UploadingStatusDomainRoomMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashInDomainRoomMapper_Factory implements Factory<CashInDomainRoomMapper> {
  private final Provider<IdDomainRoomMapper> idMapperProvider;

  private final Provider<ComplexSumDomainRoomMapper> sumDomainRoomMapperProvider;

  private final Provider<UploadingStatusDomainRoomMapper> uploadingStatusMapperProvider;

  public CashInDomainRoomMapper_Factory(Provider<IdDomainRoomMapper> idMapperProvider,
      Provider<ComplexSumDomainRoomMapper> sumDomainRoomMapperProvider,
      Provider<UploadingStatusDomainRoomMapper> uploadingStatusMapperProvider) {
    this.idMapperProvider = idMapperProvider;
    this.sumDomainRoomMapperProvider = sumDomainRoomMapperProvider;
    this.uploadingStatusMapperProvider = uploadingStatusMapperProvider;
  }

  @Override
  public CashInDomainRoomMapper get() {
    // The three lookups happen in the order id, sum, status before construction. A failure in any
    // one of them stops the call.
    return newInstance(idMapperProvider.get(), sumDomainRoomMapperProvider.get(), uploadingStatusMapperProvider.get());
  }

  public static CashInDomainRoomMapper_Factory create(Provider<IdDomainRoomMapper> idMapperProvider,
      Provider<ComplexSumDomainRoomMapper> sumDomainRoomMapperProvider,
      Provider<UploadingStatusDomainRoomMapper> uploadingStatusMapperProvider) {
    return new CashInDomainRoomMapper_Factory(idMapperProvider, sumDomainRoomMapperProvider, uploadingStatusMapperProvider);
  }

  /**
   * Direct constructor call with the three mappers in the constructor's order. Callers holding
   * ready mappers can use it without providers.
   */
  public static CashInDomainRoomMapper newInstance(IdDomainRoomMapper idMapper,
      ComplexSumDomainRoomMapper sumDomainRoomMapper,
      UploadingStatusDomainRoomMapper uploadingStatusMapper) {
    return new CashInDomainRoomMapper(idMapper, sumDomainRoomMapper, uploadingStatusMapper);
  }
}
