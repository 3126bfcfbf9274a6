/*
 * Orders photos so the main one leads.
 */
package ir.zentevia.submit

import ir.zentevia.submit.entity.SubmitPhotoEntity

/**
 * Sorts the main photo first, with true before false, the reverse of
 * SubmitPhotoAdapter.getSortedImages.
 */
class SubmitProductFragmentMainPhotoFirstComparator : Comparator<SubmitPhotoEntity> {
    /**
     * e.g. main against non-main gives compareValues(false, true), a negative value, so the main
     * photo sorts first.
     */
    override fun compare(o1: SubmitPhotoEntity, o2: SubmitPhotoEntity): Int =
        compareValues(o2.isMain, o1.isMain)
}
