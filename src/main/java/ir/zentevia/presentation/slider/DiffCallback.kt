/*
 * Lets a list adapter diff two lists of slider products.
 */
package ir.zentevia.presentation.slider

import androidx.recyclerview.widget.DiffUtil
import ir.zentevia.presentation.slider.entity.SliderEntity

/**
 * Matches products by id for moves and reuse, then compares whole objects to decide whether a row
 * must be rebound.
 */
class DiffCallback : DiffUtil.ItemCallback<SliderEntity>() {
    /**
     * Equal ids keep the row in place even when other fields differ.
     */
    override fun areItemsTheSame(oldItem: SliderEntity, newItem: SliderEntity): Boolean = oldItem.id == newItem.id

    /**
     * Which fields count as a change is decided by SliderEntity's equals.
     */
    override fun areContentsTheSame(oldItem: SliderEntity, newItem: SliderEntity): Boolean = oldItem == newItem
}
