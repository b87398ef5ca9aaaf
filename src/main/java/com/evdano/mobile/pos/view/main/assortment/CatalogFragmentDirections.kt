/*
 * Builds the navigation directions for two catalog actions, each carrying an optional folder id.
 * Callers get them through the companion factories as plain NavDirections, and navigation reads
 * the action id and argument bundle. Both actions pack folderId the same way: as a Parcelable if
 * BaseId implements Parcelable, otherwise as a Serializable, otherwise not at all.
 */
package com.evdano.mobile.pos.view.main.assortment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.R
import java.io.Serializable

class CatalogFragmentDirections private constructor() {
    private data class ActionShowCatalog(val folderId: BaseId? = null) : NavDirections {
        override val actionId: Int get() = R.id.action_show_catalog

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check runs on the BaseId class, not on the stored value, so the chosen branch is
            // the same for every instance, and a null id is still written under the key.
            if (Parcelable::class.java.isAssignableFrom(BaseId::class.java)) {
                result.putParcelable("folderId", this.folderId as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
                result.putSerializable("folderId", this.folderId as Serializable?)
            }
            return result
        }
    }

    /**
     * Identical to ActionShowCatalog except for the action id it reports.
     */
    private data class ActionShowRootCatalog(val folderId: BaseId? = null) : NavDirections {
        override val actionId: Int get() = R.id.action_show_root_catalog

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BaseId::class.java)) {
                result.putParcelable("folderId", this.folderId as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
                result.putSerializable("folderId", this.folderId as Serializable?)
            }
            return result
        }
    }

    companion object {
        fun actionShowCatalog(folderId: BaseId? = null): NavDirections = ActionShowCatalog(folderId)

        fun actionShowRootCatalog(folderId: BaseId? = null): NavDirections =
            ActionShowRootCatalog(folderId)
    }
}
