/*
 * Builds the short list of pack choices for a product. Each pack is mapped to a ProductPack and a
 * custom-count entry is put first. Long lists are trimmed while the pack chosen by the current
 * Count stays visible.
 */
package com.evdano.mobile.cart.uc

import com.evdano.mobile.cart.model.Count
import com.evdano.mobile.cart.model.ProductPack
import com.evdano.mobile.domain.Pack
import javax.inject.Inject

class GetShortPacksListUC @Inject constructor() : IGetShortPacksListUC {
	override fun execute(packs: List<Pack>, count: Count): List<ProductPack> {
		val productPacks = packs.map { pack ->
			ProductPack.Pack(
				id = pack.msId,
				name = pack.name,
				quantity = pack.quantity
			)
		}
		// A pack is selected when its id matches the Count's selected pack id. The custom entry is
		// selected when the count is typed in.
		fun isSelected(
			productPack: ProductPack
		) = when (productPack) {
			is ProductPack.CustomCount -> count is Count.Input
			is ProductPack.Pack -> productPack.id == (count as? Count.Pack)?.selectedPackId
		}
		return when {
			productPacks.isEmpty() -> {
				productPacks
			}
			// Up to five packs are all shown after the custom entry.
			productPacks.size <= 5 -> {
				listOf(ProductPack.CustomCount("CUSTOM_COUNT_ID")) + productPacks
			}
			// With a typed count no pack is selected, so the first four packs fill the list.
			count is Count.Input -> {
				listOf(ProductPack.CustomCount("CUSTOM_COUNT_ID")) + productPacks.take(4)
			}
			else -> {
				val shortPacks = productPacks.take(3)
				// If the selection is among the first three, the fourth pack takes the last slot;
				// otherwise the selected pack does. For example, with eight packs and the sixth
				// chosen, the list is custom, 1, 2, 3, 6; with none selected, only three packs
				// follow.
				val lastPack = if (shortPacks.any(::isSelected)) {
					productPacks.getOrNull(3)
				} else {
					productPacks.firstOrNull(::isSelected)
				}
				listOf(ProductPack.CustomCount("CUSTOM_COUNT_ID")) +
					shortPacks + listOfNotNull(lastPack)
			}
		}
	}
}
