/*
 * Orders sell-method prices on setDefault alone; two entries with the same flag compare as 0, so a
 * stable sort keeps their existing order.
 */
package ir.zentevia.submit

import ir.zentevia.submit.entity.SellMethodPricesEntity

class SubmitViewModelDefaultPriceFirstComparator : Comparator<SellMethodPricesEntity> {
    // موارد پیش‌فرض اول قرار می‌گیرند
    override fun compare(a: SellMethodPricesEntity, b: SellMethodPricesEntity): Int {
        // Arguments are swapped so entries with setDefault true come first.
        return compareValues(b.setDefault, a.setDefault)
    }
}
