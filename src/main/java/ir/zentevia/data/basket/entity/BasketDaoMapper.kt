package ir.zentevia.data.basket.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.data.basket.dao.BasketDao
import ir.zentevia.domain.basket.entity.BasketEntity

class BasketDaoMapper : Mapper<BasketEntity.ItemLocal, BasketDao.Dto.Item> {
    override fun map(obj: BasketEntity.ItemLocal): BasketDao.Dto.Item {
        // Named arguments make the listed order irrelevant, so this mapping stays correct even
        // though it differs from the constructor order.
        return BasketDao.Dto.Item(
            idProduct = obj.idProduct,
            idPrice = obj.idPrice,
            title = obj.title,
            subtitle = obj.subtitle,
            image = obj.image,
            price = obj.price,
            oldPrice = obj.oldPrice,
            idSeller = obj.idSeller,
            quantity = obj.quantity,
            username = obj.username,
            totalQuantity = obj.totalQuantity
        )
    }
}
