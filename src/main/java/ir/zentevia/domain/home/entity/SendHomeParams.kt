package ir.zentevia.domain.home.entity

import ir.zentevia.domain.home.usecase.GetHomeListUseCaseParams

/** The home list request as HomeRepositoryImpl names it: the use case's params. */
typealias SendHomeParams = GetHomeListUseCaseParams
