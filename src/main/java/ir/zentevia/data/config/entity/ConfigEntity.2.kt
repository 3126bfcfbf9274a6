package ir.zentevia.data.config.entity

import ir.zentevia.domain.config.entity.ConfigModel

/**
 * Copies the domain error report field by field into the request body sent by the API.
 */
fun ConfigModel.BodyError.toData() = ConfigEntity.BodyError(type, userId, emailOrPhone, description, deviceInfo)
