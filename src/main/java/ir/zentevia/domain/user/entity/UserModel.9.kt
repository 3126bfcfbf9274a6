package ir.zentevia.domain.user.entity

/**
 * Pairs the user's auth with their User record.
 */
data class UserModel(
    val auth: Auth,
    val data: User
) {
    /**
     * Settings nest as sections, then items, then options; each option pairs one delivery channel
     * with its own on/off flag.
     */
    data class AlarmSettings(
        val sections: List<Section>
    ) {
        data class Section(
            val title: String,
            val items: List<Item>
        ) {
            data class Item(
                val title: String,
                val desc: String,
                val options: List<Option>
            ) {
                data class Option(
                    val type: AlarmSettingOptionType,
                    val title: String,
                    val isActive: Boolean
                )
            }
        }
    }

    /**
     * melliCode and mobile are held as Long, so any leading zero in the entered digits is not
     * kept; render them with padding if the full digit string is needed.
     */
    data class ProfileInfo(
        val activeEmail: Boolean,
        val birthDatePersian: String,
        val email: String,
        val family: String,
        val gender: String,
        val isEditedInfo: Boolean,
        val melliCode: Long,
        val mobile: Long,
        val name: String,
        val profilePic: String,
        val profilePicUrl: String,
        val tel: String,
        val userId: Int,
        val username: String,
        val isMobileActive: Boolean,
        val isBirthdayEditable: Boolean,
        val isFamilyEditable: Boolean,
        val isNameEditable: Boolean,
        val isNationalCodeEditable: Boolean,
        val isUsernameEditable: Boolean,
        val isMobileEditable: Boolean
    )

    /**
     * The channels an alarm option can be delivered through.
     */
    enum class AlarmSettingOptionType {
        Email, Notification, SMS
    }
}
