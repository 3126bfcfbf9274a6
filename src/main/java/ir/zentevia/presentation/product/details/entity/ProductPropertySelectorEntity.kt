/*
 * Describes one selectable color, size or guaranty option that can be passed through a Parcel;
 * equality and hashing look only at the three ids.
 */
package ir.zentevia.presentation.product.details.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductPropertySelectorEntity(
        val colorId: Long,
        val title: String,
        val sizeId: Long = 0,
        val guarantyId: Long = 0,
        val colorCode: String = ""
) : Parcelable {
    // Equality only considers the ids; title and colorCode are ignored
    override fun equals(other: Any?): Boolean {
        // The runtime classes must match exactly, so an instance of any other class is never
        // equal; after that only colorId, sizeId and guarantyId are compared.
        return other != null &&
                other::class.java == ProductPropertySelectorEntity::class.java &&
                (other as ProductPropertySelectorEntity).let {
                    it.colorId == this.colorId &&
                            it.sizeId == this.sizeId &&
                            it.guarantyId == this.guarantyId
                }
    }

    /**
     * Hashes the same three ids that equals compares, so equal entries always hash alike; for
     * example, ids 1, 2 and 3 give 31 * (31 * 1 + 2) + 3 = 1026.
     */
    override fun hashCode(): Int =
            31 * (31 * colorId.hashCode() + sizeId.hashCode()) + guarantyId.hashCode()
}
