/*
 * Holds the app-wide constants: request and permission codes, list view types, validation and
 * status codes, preference keys, analytics event names, slugs and properties, and bundle argument
 * keys. The preference helpers store under PREFERENCE_NAME using the KEY_ names, and the token
 * helpers use KEY_ACCESS_TOKEN, KEY_REFRESH_TOKEN and KEY_EXPIRE_IN. INVALID_NUM is the value
 * those helpers return for a missing number. Several string values repeat across groups, so a
 * value alone does not tell which constant produced it.
 */
package ir.zentevia.app.utility.global

/**
 * declare globale static use Const2 variable
 */

/*-------------------------------------------------------------------------------
        Request code variable for using any where, Most in direct request.
 */
const val REQUEST_CODE_DEFAULT: Int =
    1000
/**
 * Request codes are multiples of REQUEST_CODE_DEFAULT, so each is distinct; this one is 1000 * 2 =
 * 2000. A new code needs a multiplier not yet in use, or two results would share a code.
 */
const val REQUEST_CODE_GOOGLE_LOGIN: Int =
    REQUEST_CODE_DEFAULT * 2
const val REQUEST_CODE_SUBMIT_BID: Int =
    REQUEST_CODE_DEFAULT * 3
const val REQUEST_CODE_ENTER_RECEIPT: Int =
    REQUEST_CODE_DEFAULT * 4
const val REQUEST_CODE_REMOVE: Int =
    REQUEST_CODE_DEFAULT * 5
const val REQUEST_CODE_GALLERY: Int =
    REQUEST_CODE_DEFAULT * 6
/**
 * Multipliers are not in list order: camera uses 8 (8000) and map below uses 7 (7000), so check
 * the full set before picking a free multiplier.
 */
const val REQUEST_CODE_CAMERA: Int =
    REQUEST_CODE_DEFAULT * 8
const val REQUEST_CODE_MAP: Int =
    REQUEST_CODE_DEFAULT * 7
const val REQUEST_CODE_ATTRIBUTE: Int =
    REQUEST_CODE_DEFAULT * 9
const val REQUEST_CODE_DESC: Int =
    REQUEST_CODE_DEFAULT * 10
const val REQUEST_CODE_SELLING_METHOD: Int =
    REQUEST_CODE_DEFAULT * 11
const val REQUEST_CODE_SHIPPING_METHOD: Int =
    REQUEST_CODE_DEFAULT * 12
const val REQUEST_CODE_SUBMIT_PRODUCT: Int =
    REQUEST_CODE_DEFAULT * 13
const val REQUEST_CODE_UPDATE: Int =
    REQUEST_CODE_DEFAULT * 14


/*-------------------------------------------------------------------------------
        Permission code variable for using any where, Most in direct request.
 */
const val PERMISSION_REQUEST_STORAGE: Int = 100
/**
 * Permission codes step by 100 (100, 200, 300), so they never equal a request code, which are all
 * multiples of 1000 from 1000 up.
 */
const val PERMISSION_FINE_LOCATION: Int = 200
const val PERMISSION_ACCESS_COARSE_LOCATION: Int = 300




/**
 * The values are distinct, so a switch on view type can tell the three rows apart. A new type
 * needs another unused value.
 */
const val VIEW_TYPE_NO_RESULT: Int = -1          //use in no result layout
const val VIEW_TYPE_STATUS: Int = -2            //use in retry layout (loading, error, ...)
const val VIEW_TYPE_ITEM: Int = -3              //us in list item
const val DEFAULT_PAGING_SIZE: Int = 50         //default size of paged request

/**
 * Validation levels are plain values, not bit flags. VALIDATE_USER_INFO_AND_ADDRESS is 4, while 2
 * or 3 combined as bits gives 3, which is VALIDATE_ADDRESS.
 */
const val VALIDATE_LOGIN: Int = 1
const val VALIDATE_USER_INFO: Int = 2
const val VALIDATE_ADDRESS: Int = 3
const val VALIDATE_USER_INFO_AND_ADDRESS: Int = 4


//status code
const val ERROR_SUBMIT_BID_CODE: Int = 2008
const val ERROR_SELL_LOCK_CODE: Int = 4001
const val ERROR_NOT_ENOUGH_CHARGE: Int = 4034

/**
 * ANDROID_OS_CODE and TRUE_ANDROID_OS_CODE are different values, 1 and 2, so a comparison against
 * one never matches the other.
 */
const val ANDROID_OS_CODE: Int = 1
const val TRUE_ANDROID_OS_CODE = 2
/**
 * Feedback values are not ordered by sentiment: satisfied is 1, neutral 0 and dissatisfied 2.
 * Compare them for equality, not by size.
 */
const val FEEDBACK_SATISFIED: Int = 1
const val FEEDBACK_NEUTRAL: Int = 0
const val FEEDBACK_DISSATISFIED: Int = 2

const val HOST_1 = "market.example"
const val HOST_2 = "www.market.example"

/**
 * cacheAccessToken writes under these three keys and getAccessToken reads KEY_ACCESS_TOKEN.
 * Changing a value here orphans tokens already stored under the old key.
 */
const val KEY_ACCESS_TOKEN: String = "access_token"
const val KEY_REFRESH_TOKEN: String = "refresh_token"
const val KEY_EXPIRE_IN: String = "expire_in"
const val KEY_NOTIFICATION_TOKEN: String =
    "notification_token"
const val KEY_PRIVATE_NOTIFICATION_TOKEN_CATCH_TIME: String =
    "private_notification_token_catch_time"
const val KEY_PUBLIC_NOTIFICATION_TOKEN_CATCH_TIME: String =
    "public_notification_token_catch_time"
const val KEY_MULTI_SELECT: String = "multi_select_key"
const val KEY_SHOW_BID_VERIFICATION: String =
    "bid_verification"
const val KEY_LAST_UPDATE_USER_INFO: String =
    "last_update_user_info"
const val KEY_SHOW_VOTE_DIALOG: String =
    "show_vote_dialog"

/**
 * readIntFromCatch returns this when a key is absent, and readLongFromCatch returns it as -100L. A
 * stored -100 therefore cannot be told apart from a missing entry.
 */
const val INVALID_NUM: Int = -100

/**
 * This single file name is shared by the token and value helpers, and removeAccessToken clears
 * everything in it.
 */
const val PREFERENCE_NAME: String = "esam_pref"

const val TAG: String = "VERSION_ONE_TAG"
const val ARG_PRODUCT: String = "product"




/**
 * Event names are plain strings that can match other keys: EVENT_ADD_ADDRESS equals ARG_ADDRESS
 * and EVENT_PROPERTY_PRICE equals ARG_PRICE, so equal text does not mean the same role.
 */
const val EVENT_SEARCH: String = "search"
const val EVENT_ADD_TO_CART: String = "add_to_cart"
const val EVENT_VIEW_PRODUCT: String = "view_item"
const val EVENT_ADD_ADDRESS: String = "address"
const val EVENT_COMPLETE_PROFILE: String = "profile"
const val EVENT_REGISTER: String = "register"
const val EVENT_SUBMIT_PRODUCT: String = "register_product"
const val EVENT_LOGIN: String = "login"

const val EVENT_CART_REVIEW: String = "cart"
const val EVENT_PURCHASE_COMPLETE: String = "purchase_complete"

/**
 * These two are declared val, not const val, so they are not compile-time constants and cannot
 * appear where one is required, such as an annotation argument.
 */
val ARG_PUR_PAY_ITEM_ID: String = "id_pur_pay_item"
val ARG_MESSAGE_ID: String = "id_message"

//event schemas
const val SLUG_SEARCH: String = "tzjor"
/**
 * The slugs are opaque five-letter strings. Keep each exactly as written, since nothing in this
 * file derives them.
 */
const val SLUG_ADD_TO_CART: String = "korpr"
const val SLUG_ADD_ADDRESS: String = "hzzok"
const val SLUG_COMPLETE_PROFILE: String = "fpamp"
const val SLUG_REGISTER: String = "ietnk"
const val SLUG_SUBMIT_PRODUCT: String = "vpftf"
const val SLUG_LOGIN: String = "arhjg"
const val SLUG_PRODUCT: String = "rsbof"

const val SLUG_CART_REVIEW: String = "wjfsp"
const val SLUG_PURCHASE_COMPLETE: String = "lpcbi"


//event properties
const val EVENT_PROPERTY_ITEM_ID: String = "ITEM_ID"
/**
 * Property keys mix case: EVENT_PROPERTY_ITEM_PRICE is PRICE and EVENT_PROPERTY_PRICE is price,
 * which are different keys in any case-sensitive map.
 */
const val EVENT_PROPERTY_CATEGORY: String = "ITEM_CATEGORY"
const val EVENT_PROPERTY_NAME: String = "ITEM_NAME"
const val EVENT_PROPERTY_BRAND: String = "ITEM_BRAND"
const val EVENT_PROPERTY_ITEM_PRICE: String = "PRICE"
const val EVENT_PROPERTY_ITEM_TYPE: String = "item_type"
const val EVENT_PROPERTY_ITEM_COUNT: String = "item_count"
const val EVENT_PROPERTY_CATEGORY_ID: String = "category_id"
const val EVENT_PROPERTY_PRICE: String = "price"


/**
 * URL and ARG_URL both hold url, and PAGE and ARG_PAGE both hold page, so either name reads the
 * same bundle entry.
 */
const val FRAGMENT = "fragment"
const val ITEM = "item"
const val URL = "url"
const val EXTRA = "extras"
const val PAGE = "page"
const val ORDER_ID = "oid"
const val TARGET = "target"
const val ON_LINE_PAY = "onlinepay"
const val TARGET_TYPE = "target_type"
/**
 * The two help links differ only in the order query value.
 */
const val URL_TARIFF_HELP = "https://market.example/Service/Help.aspx?order=3_4"
const val URL_RESERVE_HELP = "https://market.example/Service/Help.aspx?order=3_13"
const val SELECTION = "selection"
const val ARG_CHANGES = "changes"
const val ARG_INCLUDE_DESCRIPTION = "includeDescription"
const val ARG_USERNAME = "username"
const val ARG_PASSWORD = "password"
const val ARG_ASPECT_RATION = "aspect_ratio"
const val ARG_OPEN_FROM_LOGIN = "open_from_login"
const val ARG_CLOSE = "close"
const val ARG_HIDE_BOTTOM_NAVIGATION = "hide_bottom_navigation"
const val ARG_ORDER = "order"

/*
-----------------------------------------------------------------------------------------------------------------
------------------------------------------------------StoreName-----------------------------------------------------------
--------------------------------------------------------------------------------------------------------------------
 */


const val STORE_MYKET = "myket"
const val STORE_CAFEBAZAAR = "cafebazaar"
const val STORE_GOOGLE_PLAY = "play_store"
const val STORE_IRANAPPS = "iranapps"


const val ARG_NAME = "name"
const val ARG_FILTER_MODEL = "filter_model"
const val ARG_ID = "id"
const val ARG_AUCTION_OR_FIX_PRICE_ID = "arg_auction_or_fix_price_id"
const val ARG_GAP = "gap"
const val ARG_TITLE = "title"
const val ARG_URL = "url"
const val ARG_POST = "post"
const val ARG_DESC = "description"
const val ARG_POSITION = "position"
const val ARG_SELECTION_NAME = "selection_name"
const val ARG_DATA = "data"
const val ARG_IS_AUCTION = "is_auction"
const val ARG_CRITICAL = "critical"
const val ARG_MODE = "mode"
const val ARG_COUPON = "coupon"
const val ARG_SELLER_WAGE = "seller_wage"
const val ARG_TAG = "tag"
const val ARG_SCORE = "score"
const val ARG_PRICE = "price"
const val ARG_LEVEL = "level"
const val ARG_POST_TYPE = "post_type"
/**
 * ARG_ACCESS_TOKEN has the same text as KEY_ACCESS_TOKEN, so the argument key and the preference
 * key coincide.
 */
const val ARG_ACCESS_TOKEN: String = "access_token"
/**
 * Sell types are compared as exact text, and fixprice has no separator.
 */
const val SELL_TYPE_AUCTION: String = "auction"
const val SELL_TYPE_FIX_PRICE: String = "fixprice"
const val ARG_PRICE_ID: String = "price_id"
const val ARG_PRODUCT_NAME: String = "product_name"
/**
 * ARG_SEARCH_PHRASE and ARG_SEARCH_QUERY_STRING use camel and Pascal case, unlike the snake_case
 * keys around them, so copy them exactly.
 */
const val ARG_SEARCH_PHRASE: String = "searchPhrase"

const val ARG_SELLER_PUR_PAY_ID: String = "seller_pur_pay_id"
const val ARG_OLD_PRICE: String = "old_price"
const val ARG_BID_TYPE: String = "bid_type"
const val ARG_PURCHASER_ID: String = "purchaser_id"
const val ARG_DISCOUNT: String = "discount"
const val ARG_SELLER_ID: String = "seller_id"
const val ARG_ORIGINAL_ID: String = "original_id"
const val ARG_POST_PRICE: String = "post_price"
const val ARG_TYPE = "arg_type"
const val ARG_CAT_NAME: String = "cat_name"
const val ARG_CAT_ID: String = "cat_id"
const val ARG_ADDRESS: String = "address"
const val ARG_POSTAL_CODE: String = "postal_code"
const val ARG_PHONE_NUMBER: String = "phone_number"
const val ARG_CAT_CODE: String = "catCode"
const val ARG_MESSAGE: String = "postPrice"
const val ARG_STATUS: String = "status"
const val ARG_ATTRIBUTE: String = "attribute"
const val ARG_TIME: String = "time"
const val ARG_DURATION: String = "duration"
const val ARG_VERSION: String = "version"
const val ARG_SIMILAR_PRODUCT_SERVICE_PRICE: String = "similar_product_service_price"
const val ARG_PUR_PAY_ID: String = "pur_pay_id"
const val ARG_PROFESSIONAL_DISCOUNT: String = "professional_discount"
const val ARG_PRODUCT_ID: String = "product_id"
const val ARG_WAGE: String = "wage"
const val ARG_COUNT: String = "count"
const val ARG_CONDITION: String = "condition"
const val ARG_TAX: String = "tax"
const val ARG_RESERVE_PRICE: String = "reserve_price"
const val ARG_DAMAGED_AUCTION: String = "damaged_auction"
const val ARG_REMAIN_COUNT: String = "remain_count"
const val ARG_INDEX: String = "index"
const val ARG_NEGATIVE_BUTTON_TITLE: String = "negative_button_title"
const val ARG_POSITIVE_BUTTON_TITLE: String = "positive_button_title"
const val ARG_SCHEDULE: String = "schedule"
const val ARG_FILTER: String = "filter"
const val ARG_EDITABLE: String = "editable"
const val ARG_CONFIRM_EDITED_PHONE_NUMBER: String =
    "active_edited_phone_number"
const val ARG_RECEIPT: String = "receipt"
const val ARG_FORCE: String = "force"
/**
 * Coordinates use the short keys lng and lat.
 */
const val ARG_LONGITUDE: String = "lng"
const val ARG_LATITUDE: String = "lat"
const val ARG_USER_ID: String = "user_id"
const val ARG_ORDER_ID: String = "order_id"
const val ARG_PAGE: String = "page"
const val ARG_LINK: String = "link"
const val ARG_ACTION: String = "action"
const val ARG_ACTION_TYPE: String = "action_type"
const val ARG_DESTINATION: String = "destination"
const val ARG_FRAGMENT_NAME: String = "fragment_name"
const val ARG_SEARCH_QUERY_STRING: String = "SearchParameter"
const val ARG_SHOW_QUESTION: String = "show_questions"
/**
 * Post payment types run from 1 to 4 but are declared out of order: by purchaser is 1, free 2,
 * PASKERAYE 3 and file 4.
 */
const val POST_PAYMENT_TYPE_PASKERAYE: Int = 3
const val POST_PAYMENT_TYPE_FREE: Int = 2
const val POST_PAYMENT_TYPE_BY_PURCHASER: Int = 1
const val POST_PAYMENT_TYPE_FILE: Int = 4
/**
 * Item types run from 0 to 2. ITEM_TYPE_BOTH is its own value, 2, not physical plus virtual (0 + 1
 * = 1).
 */
const val ITEM_TYPE_PHYSICAL: Int = 0
const val ITEM_TYPE_VIRTUAL: Int = 1
const val ITEM_TYPE_BOTH: Int = 2
