/*
 * Wraps the version code as GetAppVersionUseCase's params type.
 */
package ir.zentevia.domain.config.usecase

@JvmInline
value class GetAppVersionUseCaseParams(val versionCode: Int)
