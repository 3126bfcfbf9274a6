/*
 * Holds shared top-level constants: string keys and tokens, and integer codes grouped into
 * families such as request codes, failure codes, validation levels and view types. Each is a const
 * val, so its value is copied into every use at compile time and a changed value only takes effect
 * in code rebuilt against it. Strings compare exactly, case included, so two names with the same
 * text act as one key wherever they meet, and some integer families reuse the same numbers.
 */
package ir.zentevia.core.constants

const val PREFERENCE_NAME = "esam_pref"

const val KEY_EXPIRE_IN = "expire_in"
const val KEY_LOGIN_SUCCESSFULL = "login_successfull"

const val KEY_REFERRAL_SELLER = "SELLER"
const val KEY_REFERRAL_BUYER = "BUYER"

const val KEY_MESSAGE_ID = "msgId"
const val KEY_LAST_UPDATE_USER_INFO = "last_update_user_info"

const val KEY_ACTION_HOME = "home"
const val KEY_ACTION_CATEGORY = "category"

const val KEY_ACTION_CREATE_PRODUCT = "createProduct"
const val KEY_ACTION_MYESAM = "myesam"

const val KEY_ACTION_MESSAGE = "message"
const val KEY_MULTI_SELECT = "multi_select_key"
const val KEY_DRAFT_ITEM_ID = "draft_item_id"
const val KEY_ORIGINAL_ITEM_ID = "orginal_item_id"
const val KEY_SHOW_BID_VERIFICATION = "bid_verification"
const val KEY_PRIVATE_NOTIFICATION_TOKEN_CATCH_TIME ="private_notification_token_catch_time"
const val KEY_PUBLIC_NOTIFICATION_TOKEN_CATCH_TIME ="public_notification_token_catch_time"

/**
 * KEY_ACCESS_TOKEN and ARG_ACCESS_TOKEN share the text access_token, so both address the same
 * entry in any one key-value store.
 */
const val KEY_REFRESH_TOKEN = "refresh_token"
const val KEY_ACCESS_TOKEN = "access_token"
const val KEY_NOTIFICATION_TOKEN = "notification_token"

const val KEY_NEW_PRODUCT = 2
const val KEY_LIKE_NEW_PRODUCT = 3

//--------Sell types --------
const val SELL_TYPE_FIX_PRICE = "fixprice"
/**
 * Sell types are exact lower-case strings; a value in any other case matches neither.
 */
const val SELL_TYPE_AUCTION = "auction"

/**
 * Item types are plain values, not bit flags: ITEM_TYPE_PHYSICAL or ITEM_TYPE_VIRTUAL combined
 * bitwise gives 1, not ITEM_TYPE_BOTH's 2.
 */
const val ITEM_TYPE_PHYSICAL = 0
const val ITEM_TYPE_VIRTUAL = 1
const val ITEM_TYPE_BOTH = 2

// Search
const val KEY_SEARCH_CATEGORYـTERM = "kw"
const val KEY_SEARCH_CATEGORY = "cc"
const val MESSAGE = "Messages"
const val MYESAM = "MyEsam"
const val KEY_CATEGORY_CHILD = "CHILD"

const val KEY_CATEGORY_CHILD_PRODUCT = "CHILD_PRODUCT"
const val KEY_CATEGORY_ALL = "ALL"

// permissions
const val PERMISSION_REQUEST_STORAGE = 100
/**
 * Permission request codes are 100, 200 and 300, distinct from each other and from every request
 * code below.
 */
const val PERMISSION_FINE_LOCATION = 200
const val PERMISSION_ACCESS_COARSE_LOCATION = 300

const val TARGET_TYPE = "target_type"
const val TARGET = "target"
const val FRAGMENT = "fragment"
const val ARG_ACTION_TYPE = "action_type"
const val URL = "url"

const val ARG_NAME = "name"
const val ARG_TITLE = "title"
const val ARG_CAT_ID = "cat_id"
const val ARG_CAT_NAME = "cat_name"
const val ARG_SEARCH_PHRASE = "searchPhrase"
/**
 * Unlike most argument keys, these two values are PascalCase, so they must be matched exactly as
 * written.
 */
const val ARG_SEARCH_QUERY_STRING = "SearchParameter"
const val ARG_SEARCH_FILTER = "ViewAllApplicationParameters"
const val ARG_ORIGINAL_ID = "original_id"
const val ARG_ACCESS_TOKEN = "access_token"
const val ARG_PASSWORD = "password"

const val ARG_SELECTION_NAME = "selection_name"
const val ARG_EXTRA = "extra"
const val ARG_TYPE = "arg_type"


const val ARG_PRODUCT = "product"
const val ARG_PRODUCT_ID = "product_id"
const val ARG_PRODUCT_NAME = "product_name"

const val ARG_VERSION = "version"
const val ARG_VERSION_NAME = "version_name"
const val ARG_VERSION_NOTES = "version_notes"
const val ARG_FORCE = "force"
const val ARG_CRITICAL = "critical"
const val ARG_LINK = "link"

const val ARG_ACTION = "action"
const val ARG_ID = "id"
const val ARG_STATE = "state"

const val ARG_ASPECT_RATION = "aspect_ratio"
const val ARG_FRAGMENT_NAME = "fragment_name"
const val ARG_SHOW_QUESTION = "show_questions"
const val ARG_HIDE_BOTTOM_NAVIGATION = "hide_bottom_navigation"
const val ARG_OPEN_FROM_LOGIN = "open_from_login"
const val ARG_FILTER = "filter"
const val ARG_FILTER_MODEL = "filter_model"
const val ARG_MODE = "mode"
const val ARG_TAG = "tag"
const val ARG_CLOSE = "close"
const val ARG_POSITIVE_BUTTON_TITLE = "positive_button_title"
const val ARG_NEGATIVE_BUTTON_TITLE = "negative_button_title"

const val ARG_ADDRESS = "address"
const val ARG_CONFIRM_EDITED_PHONE_NUMBER = "active_edited_phone_number"
const val ARG_PHONE_NUMBER = "phone_number"

//AUCTION AND DIRECT_SALE
const val ARG_CAT_CODE = "catCode"
const val ARG_CAT_CODE_LIST = "catCodeList"
const val ARG_IS_AUCTION = "is_auction"
const val ARG_ATTRIBUTE = "attribute"
const val ARG_SCHEDULE = "schedule"
const val ARG_POST_PRICE = "post_price"
const val ARG_TAX = "tax"
const val ARG_COUNT = "count"
const val ARG_SELLER_ID = "seller_id"
const val ARG_POSTAL_CODE = "postal_code"
const val ARG_CONDITION = "condition"
const val ARG_REMAIN_COUNT = "remain_count"
const val ARG_TOTAL_QUANTITY = "total_quantity"
const val ARG_BID_TYPE = "bid_type"
const val ARG_MESSAGE = "postPrice"
const val ARG_SELLER_WAGE = "seller_wage"
// Request codes
const val REQUEST_CODE_DEFAULT = 1000
/**
 * Together with REQUEST_CODE_DEFAULT these step by 1000 from 1000 to 14000, all distinct and all
 * under 65536, which keeps them within the lower 16 bits that androidx fragment requests accept.
 */
const val REQUEST_CODE_GOOGLE_LOGIN = 2000
const val REQUEST_CODE_SUBMIT_BID = 3000
const val REQUEST_CODE_ENTER_RECEIPT = 4000
const val REQUEST_CODE_REMOVE = 5000
const val REQUEST_CODE_GALLERY = 6000
const val REQUEST_CODE_MAP = 7000
const val REQUEST_CODE_CAMERA = 8000
const val REQUEST_CODE_ATTRIBUTE = 9000
const val REQUEST_CODE_DESC = 10000
const val REQUEST_CODE_SELLING_METHOD = 11000
const val REQUEST_CODE_SHIPPING_METHOD = 12000
const val REQUEST_CODE_SUBMIT_PRODUCT = 13000
const val REQUEST_CODE_UPDATE = 14000

/**
 * INVALID_NUM and FAILED_API_VALIDATION_CODE are both -100, so a check for one value also matches
 * the other.
 */
const val INVALID_NUM = -100
/**
 * Failure codes here are all negative, so zero or any positive result never equals one of them.
 */
const val DEFAULT_FAILED_CODE = -1234
const val FAILED_CODE = -1
const val FAILED_UNKNOWN_HOST_CODE = -200
const val FAILED_TIMEOUT_HOST_CODE = -300
const val FAILED_API_VALIDATION_CODE = -100
const val EMPTY_LIST_CODE = -2
const val EMPTY_OBJECT_CODE = -3

/**
 * Validation levels are plain values 1 to 5, not flags: VALIDATE_USER_INFO_AND_ADDRESS is 4,
 * whereas adding VALIDATE_USER_INFO and VALIDATE_ADDRESS gives 5, which is VALIDATE_PHONE_NUMBER.
 */
const val VALIDATE_LOGIN = 1
const val VALIDATE_USER_INFO = 2
const val VALIDATE_ADDRESS = 3
const val VALIDATE_USER_INFO_AND_ADDRESS = 4
const val VALIDATE_PHONE_NUMBER = 5

/**
 * These error codes are positive, so they never equal the negative failure codes above.
 */
const val ERROR_SUBMIT_BID_CODE = 2008
const val ERROR_SELL_LOCK_CODE = 4001
const val ERROR_NOT_ENOUGH_CHARGE = 4034

const val ANDROID_OS_CODE = 1
const val TRUE_ANDROID_OS_CODE = 2

/**
 * View types -1 to -3 are the same numbers as FAILED_CODE, EMPTY_LIST_CODE and EMPTY_OBJECT_CODE,
 * so a value from one family cannot be told from the other by number alone.
 */
const val VIEW_TYPE_NO_RESULT = -1
const val VIEW_TYPE_STATUS = -2
const val VIEW_TYPE_ITEM = -3

const val STORE_CAFEBAZAAR = "cafebazaar"
const val STORE_GOOGLE_PLAY = "play_store"
const val STORE_MYKET = "myket"
const val STORE_IRANAPPS = "iranapps"

const val HOST_1 = "marketplace.example"
const val HOST_2 = "www.marketplace.example"
const val HOST_3 = "marketplace"

const val SEARCH = "search"
const val ORDER_ID = "oid"
const val ORDER_ID_SOLD = "IdSold"
const val URL_TARIFF_HELP = "https://marketplace.example"
const val URL_RESERVE_HELP = "https://marketplace.example"

//online pay
const val ON_LINE_PAY = "onlinepay"

/**
 * Post payment types run 1 to 4; zero is not one of them.
 */
const val POST_PAYMENT_TYPE_BY_PURCHASER = 1
const val POST_PAYMENT_TYPE_FREE = 2
const val POST_PAYMENT_TYPE_PASKERAYE = 3
const val POST_PAYMENT_TYPE_FILE = 4

/**
 * Feedback values are signed so the sign alone separates them: -1 dissatisfied, 0 neutral, 1
 * satisfied.
 */
const val FEEDBACK_NEUTRAL = 0
const val FEEDBACK_SATISFIED = 1
const val FEEDBACK_DISSATISFIED = -1

/**
 * EXTRA is plural while ARG_EXTRA is singular, so the two are different keys.
 */
const val EXTRA = "extras"
const val ITEM = "item"
const val SELECTION = "selection"
const val SHORTCUT = "shortcut"

/**
 * The ten slugs pair by suffix with the ten EVENT_ names below; each slug is a distinct string
 * that must be matched exactly.
 */
const val SLUG_ADD_ADDRESS = "hzzok"
const val SLUG_ADD_TO_CART = "korpr"
const val SLUG_CART_REVIEW = "wjfsp"
const val SLUG_COMPLETE_PROFILE = "fpamp"
const val SLUG_LOGIN = "arhjg"
const val SLUG_PRODUCT = "rsbof"
const val SLUG_PURCHASE_COMPLETE = "lpcbi"
const val SLUG_REGISTER ="ietnk"
const val SLUG_SEARCH = "tzjor"
const val SLUG_SUBMIT_PRODUCT = "vpftf"

const val PAGE = "page"
/**
 * For example, 120 items at this size span three pages holding 50, 50 and 20.
 */
const val DEFAULT_PAGING_SIZE = 50


// Events
const val EVENT_SEARCH = "search"
/**
 * Event values do not always follow their constant names: EVENT_SUBMIT_PRODUCT is register_product
 * and EVENT_COMPLETE_PROFILE is profile, so trace them by value.
 */
const val EVENT_SUBMIT_PRODUCT = "register_product"
const val EVENT_REGISTER = "register"
const val EVENT_COMPLETE_PROFILE = "profile"
/**
 * EVENT_ADD_ADDRESS shares its text with ARG_ADDRESS, and EVENT_PRODUCT shares its text with
 * ARG_PRODUCT.
 */
const val EVENT_ADD_ADDRESS = "address"
const val EVENT_LOGIN = "login"
const val EVENT_PRODUCT = "product"
const val EVENT_CART_REVIEW = "cart"
const val EVENT_ADD_TO_CART = "add_to_cart"
const val EVENT_PURCHASE_COMPLETE = "purchase_complete"


/**
 * EVENT_PROPERTY_PRICE equals ARG_PRICE and EVENT_PROPERTY_NAME equals ARG_NAME as strings.
 */
const val EVENT_PROPERTY_PRICE = "price"
const val EVENT_PROPERTY_CATEGORY_ID = "category_id"
const val EVENT_PROPERTY_NAME = "name"
const val EVENT_PROPERTY_ITEM_TYPE = "item_type"
const val EVENT_PROPERTY_ITEM_PRICE = "item_price"
const val EVENT_PROPERTY_ITEM_COUNT = "item_count"
const val EVENT_PROPERTY_ITEM_ID = "item_id"


const val ARG_INCLUDE_DESCRIPTION = "includeDescription"
const val ARG_ORDER = "order"
/**
 * ARG_PAGE has the same text as PAGE.
 */
const val ARG_PAGE = "page"
const val ARG_USER_ID = "user_id"
const val ARG_PURCHASER_ID = "purchaser_id"
const val ARG_TIME = "time"
const val ARG_INDEX = "index"
const val ARG_POST_TYPE = "post_type"
const val ARG_LATITUDE = "lat"
const val ARG_LONGITUDE = "lng"
const val ARG_SCORE = "score"
const val ARG_COUPON = "coupon"
const val ARG_GAP = "gap"
const val ARG_CHANGES = "changes"
const val ARG_DAMAGED_AUCTION = "damaged_auction"
const val ARG_PROFESSIONAL_DISCOUNT = "professional_discount"
const val ARG_PUR_PAY_ITEM_ID = "id_pur_pay_item"
/**
 * ARG_ORDER_ID is order_id while ORDER_ID is oid, so they are separate keys.
 */
const val ARG_ORDER_ID = "order_id"
const val ARG_DATA = "data"
/**
 * ARG_URL has the same text as URL.
 */
const val ARG_URL = "url"
const val ARG_IMAGE = "image"
const val ARG_LEVEL = "level"
const val ARG_RESERVE_PRICE = "reserve_price"
const val ARG_PRICE = "price"
const val ARG_OLD_PRICE = "old_price"
const val ARG_POST = "post"
const val ARG_RECEIPT = "receipt"
const val ARG_USERNAME = "username"
const val ARG_IS_READ_MESSAGE ="isReadMessage"
const val ARG_PUR_PAY_ID = "pur_pay_id"
/**
 * ARG_MESSAGE_ID and KEY_MESSAGE_ID hold different text, so they are separate keys.
 */
const val ARG_MESSAGE_ID = "id_message"
const val ARG_DISCOUNT = "discount"
const val ARG_DESTINATION = "destination"
const val ARG_POSITION = "position"
const val ARG_EDITABLE = "editable"
const val ARG_STATUS = "status"
const val ARG_WAGE = "wage"
const val ARG_DURATION = "duration"
const val ARG_DESC = "description"
const val ARG_SELLER_PUR_PAY_ID = "seller_pur_pay_id"
const val ARG_PRICE_ID = "price_id"
const val ARG_AUCTION_OR_FIX_PRICE_ID = "arg_auction_or_fix_price_id"
const val ARG_SIMILAR_PRODUCT_SERVICE_PRICE = "similar_product_service_price"
