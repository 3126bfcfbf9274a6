/*
 * Single-Int wrapper giving new-announcement page requests their own type.
 */
package ir.zentevia.domain.announcement.usecase

@JvmInline
value class GetListOfNewAnnouncementsUseCaseParams(val pageNumber: Int)
