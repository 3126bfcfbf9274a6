package ir.zentevia.domain.user.entity

class UserModel {
    data class ItemBlackList(
        val username:String,
        val id:Long,
        val blackListId:Long,
        val userId:Long,
    )

    /**
     * positionInList is an Int index, separate from the Long id of the removed item.
     */
    data class BodyRemoveBlackList(
        val blackListItemId: Long,
        val positionInList: Int
    )


    /**
     * Carries both code and newPassword together as one request body.
     */
    data class BodyPassword(
        val code:String,
        val newPassword:String,
    )

}
