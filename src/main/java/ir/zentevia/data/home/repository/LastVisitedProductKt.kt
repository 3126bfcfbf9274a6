package ir.zentevia.data.home.repository

import ir.zentevia.data.home.dao.LastVisitedProductDao

/** A stored last-visit row as the id of the visited product. */
fun LastVisitedProductDao.Dto.Item.toDomain(): Long = productId
