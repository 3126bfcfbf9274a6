/*
 * Single-Int wrapper giving old-announcement page requests a type distinct from new ones.
 */
package ir.zentevia.domain.announcement.usecase

@JvmInline
value class GetListOfOldAnnouncementsUseCaseParams(val pageNumber: Int)
