/*
 * Collects the fields of an item draft through the nested Builder, then turns them into either a
 * request map or a list of validation messages. Callers set values on a Builder and call build,
 * then use getRequestBody to get a HashMap keyed by the server's field names, or hasError to get
 * localized messages for missing input. Both methods branch on itemType: 0 takes the
 * physical-product path with condition, shipping and auction or fixed-price keys, and any other
 * value takes the virtual-product path with file name, format and links. Neither method changes
 * the draft's fields, but hasError appends to a list kept on the instance.
 */
package ir.zentevia.app.utility;

import android.content.Context;
import android.text.TextUtils;

import ir.zentevia.app.R;
import ir.zentevia.app.model.SubmitPhotoModel;
import ir.zentevia.app.model.SubmitSellingMethodModel;
import ir.zentevia.app.model.SubmitShippingMethodModel;
import ir.zentevia.app.model.response.DraftResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class is to create JSOn body of POST draft of item
 */

public class RegisterItemDraftBodyUtility {

    /**
     * Public key names; getRequestBody writes KEY_IS_FAKE on every call, sending null when
     * originality was not answered.
     */
    public static final String KEY_DRAFT_ITEM_ID = "draft_item_id";
    public static final String KEY_ORIGINAL_ITEM_ID = "orginal_item_id";
    public static final String KEY_IS_FAKE = "isfake";

    /**
     * Private key names used as map keys by getRequestBody; the string values are what goes to the
     * server, so changing a value changes the request, not just the code.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_ITEM_ID = "id_item";
    private static final String KEY_IMAGE_1 = "image1";
    private static final String KEY_IMAGE_2 = "image2";
    private static final String KEY_IMAGE_3 = "image3";
    private static final String KEY_IMAGE_4 = "image4";
    private static final String KEY_IMAGE_5 = "image5";
    private static final String KEY_ITEM_MORE_DETAIL = "item_more_detail";
    private static final String KEY_PASKERYE = "passkerayeh";
    /**
     * Receives 1, 2 or 3 for physical items depending on the shipping payment type, and always 2
     * for virtual items.
     */
    private static final String KEY_POST_PAYMENT_TYPE = "post_payment_type";
    private static final String KEY_FILE_NAME = "file_name_if_file";
    private static final String KEY_LINKS = "links";
    private static final String KEY_FILE_FORMAT = "file_formatIf_file";
    private static final String KEY_MODE = "mode";
    private static final String KEY_WEIGHT = "weight";
    private static final String KEY_ORGINAL_ID = "orginal_id";
    private static final String KEY_REGISTER_VIA = "Registervia";
    private static final String KEY_ITEM_CATEGORY_ID = "id_item_category";
    private static final String KEY_ITEM_NAME = "item_name";
    private static final String KEY_ITEM_DETAIL = "item_detail";
    private static final String KEY_PRIVATE_ITEM_UID = "private_item_uid";
    /**
     * Holds a filtered list of attributes rather than a single value: only attributes with a
     * nonzero value id are sent.
     */
    private static final String KEY_ATTRIBUTES = "attribute_table_type";
    private static final String KEY_DURATION = "duration";
    private static final String KEY_NEW_OR_OLD = "noorkohneh";
    private static final String KEY_AUCTION_OR_FIX_PRICE = "auctionorfixprice";
    private static final String KEY_SHIPPING_TYPE = "id_shipping_type";
    private static final String KEY_ITEM_TYPE = "item_type";
    private static final String KEY_START_PRICE = "start_priceifa";
    private static final String KEY_BEGIN_DATE = "begin_date";
    private static final String KEY_BUY_NOW_PRICE = "buy_now_priceifa";
    private static final String KEY_RESERVE_PRICE = "reserveprice";
    private static final String KEY_FREE_SHIPPING = "free_shipping";
    private static final String KEY_FREE_SHIPPING_CITIZEN = "free_shipping_citizen";
    private static final String KEY_PRICE = "price_iffp";
    private static final String KEY_NUMBER_OF_ITEM = "number_of_itemIffp";
    private static final String KEY_NUMBER_OF_REMAIN = "number_of_remain";
    private static final String KEY_ALLOW_BEST_OFFER = "best_offeriffp";
    private static final String KEY_WITH_VALIDATION = "with_validation";
    /**
     * Copied from the Builder and sent unchanged under with_validation; false when the Builder
     * never set it.
     */
    private boolean withValidation;
    private long itemCategoryId;
    /**
     * Gets the Builder's mode field; it is sent under the mode key even when null, since HashMap
     * accepts null values.
     */
    private String mod;
    /**
     * The value -100 keeps orginal_id out of the request; any other value, including the Builder
     * default of 0, is sent.
     */
    private long originalId;
    private String itemName;
    private String itemDetail;
    /**
     * Three states: null means the originality question was not answered, which hasError reports
     * when isOriginalityRequired is true.
     */
    private Boolean isFake = null;
    private SubmitSellingMethodModel sellMethod;
    private SubmitShippingMethodModel shippingMethod;
    private String itemMoreDetail;
    private String status;
    private String content;
    private String format;
    private List<DraftResponse.Attribute> attributes;
    /**
     * The value -100 keeps both id and id_item out of the request; any other value is written
     * under both keys.
     */
    private long itemId;
    private ArrayList<String> links;
    /**
     * Zero means no private uid is sent; for physical items whose sell type is not fixprice it is
     * removed again after being added.
     */
    private long privateItemUid;
    private int id;
    private List<SubmitPhotoModel> images;
    /**
     * Zero selects the physical-product rules in both getRequestBody and hasError; every other
     * value selects the virtual-product rules.
     */
    private int itemType;
    private boolean isOriginalityRequired;
    /**
     * Created once per instance and returned by reference from hasError, so changes the caller
     * makes to the returned list are still there on the next call.
     */
    private List<String> validationError = new ArrayList<>();

    /**
     * Private so that instances only come from Builder.build.
     */
    private RegisterItemDraftBodyUtility() {
    }

    /**
     * Mutable collector for the draft fields; unset fields keep Java defaults (false, 0, null), so
     * isFake starts as null.
     */
    public static class Builder {
        private boolean withValidation;
        private long itemCategoryId;
        private String mode;
        private long originalId;
        private String itemName;
        private String itemDetail;
        private Boolean isFake = null;
        private SubmitSellingMethodModel sellMethod;
        private SubmitShippingMethodModel shippingMethod;
        private String itemMoreDetail;
        private String status;
        private String format;
        private String content;
        private List<DraftResponse.Attribute> attributes;
        private ArrayList<String> links;
        private long itemId;
        private List<SubmitPhotoModel> images;
        private int itemType;
        private boolean isOriginalityRequired;
        private long privateItemUid;

        /**
         * Copies every Builder field into a new instance; lists and models are shared by
         * reference, so editing them after build also changes the built draft, while later setter
         * calls on the Builder do not.
         */
        public RegisterItemDraftBodyUtility build() {
            RegisterItemDraftBodyUtility bodyUtility = new RegisterItemDraftBodyUtility();
            bodyUtility.withValidation = this.withValidation;
            bodyUtility.itemCategoryId = this.itemCategoryId;
            bodyUtility.mod = this.mode;
            bodyUtility.originalId = this.originalId;
            bodyUtility.itemName = this.itemName;
            bodyUtility.itemType = this.itemType;
            bodyUtility.itemDetail = this.itemDetail;
            bodyUtility.status = this.status;
            bodyUtility.isOriginalityRequired = this.isOriginalityRequired;
            bodyUtility.isFake = this.isFake;
            bodyUtility.content = this.content;
            bodyUtility.format = this.format;
            bodyUtility.privateItemUid = this.privateItemUid;
            bodyUtility.attributes = this.attributes;
            bodyUtility.itemMoreDetail = this.itemMoreDetail;
            bodyUtility.sellMethod = this.sellMethod;
            bodyUtility.shippingMethod = this.shippingMethod;
            bodyUtility.images = this.images;
            bodyUtility.itemId = this.itemId;
            bodyUtility.links = this.links;
            return bodyUtility;

        }

        /**
         * Lets the caller read back what it has set before calling build.
         */
        public List<SubmitPhotoModel> getImages() {
            return images;
        }

        public long getItemId() {
            return itemId;
        }

        /**
         * Sets both originality fields in one call because hasError checks them together: with
         * isOriginalityRequired true and isFake null, the originality message is added.
         */
        public Builder isFake(boolean isOriginalityRequired, Boolean isFake) {
            this.isOriginalityRequired = isOriginalityRequired;
            this.isFake = isFake;
            return this;
        }

        public Builder setAttributes(List<DraftResponse.Attribute> attributes) {
            this.attributes = attributes;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setFormat(String format) {
            this.format = format;
            return this;
        }

        public Builder setImages(List<SubmitPhotoModel> images) {
            this.images = images;
            return this;
        }

        public Builder setItemCategoryId(long itemCategoryId) {
            this.itemCategoryId = itemCategoryId;
            return this;
        }

        public Builder setItemDetail(String itemDetail) {
            this.itemDetail = itemDetail;
            return this;
        }

        /**
         * Pass -100 to leave the id and id_item keys out of the request body.
         */
        public Builder setItemId(long itemId) {
            this.itemId = itemId;
            return this;
        }


        public Builder setItemMoreDetail(String itemMoreDetail) {
            this.itemMoreDetail = itemMoreDetail;
            return this;
        }

        public Builder setItemName(String itemName) {
            this.itemName = itemName;
            return this;
        }

        public Builder setItemType(int itemType) {
            this.itemType = itemType;
            return this;
        }

        public Builder setLinks(ArrayList<String> links) {
            this.links = links;
            return this;
        }

        /**
         * Stored on the built instance in its mod field.
         */
        public Builder setMode(String mode) {
            this.mode = mode;
            return this;
        }

        public Builder setOriginalId(long originalId) {
            this.originalId = originalId;
            return this;
        }

        /**
         * Zero leaves private_item_uid out of the request body.
         */
        public Builder setPrivateItemUid(long privateItemUid) {
            this.privateItemUid = privateItemUid;
            return this;
        }

        public Builder setSellMethod(SubmitSellingMethodModel sellMethod) {
            this.sellMethod = sellMethod;
            return this;
        }

        public Builder setShippingMethod(SubmitShippingMethodModel shippingMethod) {
            this.shippingMethod = shippingMethod;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder setWithValidation(boolean withValidation) {
            this.withValidation = withValidation;
            return this;
        }
    }

    /**
     * Builds a new map on each call from the current fields; optional keys are added only when
     * their value is set (non-empty text, nonzero number, non-null model), while several keys are
     * always present, some with null or zero values.
     */
    public HashMap<String, Object> getRequestBody() {
        HashMap<String, Object> body = new HashMap<>();
        // The fixed value 2 goes out on every request; the next four keys are also written
        // unconditionally.
        body.put(KEY_REGISTER_VIA, 2);
        body.put(KEY_WITH_VALIDATION, withValidation);
        body.put(KEY_ITEM_CATEGORY_ID, itemCategoryId);
        body.put(KEY_ITEM_TYPE, itemType);
        body.put(KEY_MODE, mod);
        // Example: itemId 57 puts 57 under both id and id_item, while itemId -100 puts neither.
        if (itemId != -100) {
            body.put(KEY_ID, itemId);
            body.put(KEY_ITEM_ID, itemId);
        }
        body.put(KEY_ITEM_NAME, itemName);
        if (originalId != -100)
            body.put(KEY_ORGINAL_ID, originalId);
        // TextUtils.isEmpty is true for both null and an empty string, so either leaves the key
        // out.
        if (!TextUtils.isEmpty(itemDetail))
            body.put(KEY_ITEM_DETAIL, itemDetail);
        if (privateItemUid != 0)
            body.put(KEY_PRIVATE_ITEM_UID, privateItemUid);
        // Attributes whose value id is 0 are dropped; for example value ids 5, 0 and 7 send a list
        // of two, and all zeros leave the key out entirely.
        if (attributes != null && attributes.size() > 0) {
            List<DraftResponse.Attribute> validAttributes = new ArrayList<>();
            for (DraftResponse.Attribute attr : attributes) {
                if (attr.getAttributeValueId() != 0) {
                    validAttributes.add(attr);
                }
            }
            if (validAttributes.size() > 0)
                body.put(KEY_ATTRIBUTES, validAttributes);
        }

        if (!TextUtils.isEmpty(itemMoreDetail))
            body.put(KEY_ITEM_MORE_DETAIL, itemMoreDetail);

        // Applies to both item types; the virtual branch below writes the same duration under the
        // same key again.
        if (sellMethod != null && sellMethod.getDuration() != 0)
            body.put(KEY_DURATION, sellMethod.getDuration());

        // Written even when null, so the key is present whether or not originality was answered.
        body.put(KEY_IS_FAKE, isFake);
        if (itemType == 0) {

            /**
             * for product
             */
            if (!TextUtils.isEmpty(status))
                body.put(KEY_NEW_OR_OLD, status);
            if (sellMethod != null) {
                // A null sell type throws a NullPointerException at the equals call below.
                body.put(KEY_AUCTION_OR_FIX_PRICE, sellMethod.getSellType());

                // Only the exact string fixprice takes this branch; any other sell type, such as
                // auction, takes the else branch.
                if (sellMethod.getSellType().equals("fixprice")) {

                    if (sellMethod.getPrice() != 0)
                        body.put(KEY_PRICE, sellMethod.getPrice());

                    // The remaining count is sent under both the remain key and the item-count
                    // key.
                    if (sellMethod.getRemainCount() != 0) {
                        body.put(KEY_NUMBER_OF_REMAIN, sellMethod.getRemainCount());
                        body.put(KEY_NUMBER_OF_ITEM, sellMethod.getRemainCount());
                    }

                    // Only true is ever sent; false leaves the key out.
                    if (sellMethod.getAllowRequestDiscount())
                        body.put(KEY_ALLOW_BEST_OFFER, sellMethod.getAllowRequestDiscount());
                } else {
                    // Must stay after the earlier private_item_uid put, since it undoes that put
                    // for sales that are not fixprice.
                    body.remove(KEY_PRIVATE_ITEM_UID);
                    if (sellMethod.getStartPrice() != 0)
                        body.put(KEY_START_PRICE, sellMethod.getStartPrice());
                    // The begin date key is always present in this branch: an empty string when no
                    // date is set.
                    if (TextUtils.isEmpty(sellMethod.getBeginDate())) {
                        body.put(KEY_BEGIN_DATE, "");
                    } else {
                        body.put(KEY_BEGIN_DATE, sellMethod.getBeginDate());
                    }

                    // Buy-now and reserve prices are sent even when zero.
                    body.put(KEY_BUY_NOW_PRICE, sellMethod.getBuyNowPrice());
                    body.put(KEY_RESERVE_PRICE, sellMethod.getReservePrice());
                }
            }


            // Weight is sent whenever a shipping method exists. Payment type 3 adds passkerayeh
            // true, 2 adds free_shipping true, and any other value, for example 0 or 1, is sent as
            // type 1 along with the citizen free-shipping flag.
            if (shippingMethod != null) {
                body.put(KEY_WEIGHT, shippingMethod.getWeight());

                if (shippingMethod.getShippingPaymentType() == 3) {
                    body.put(KEY_PASKERYE, true);
                    body.put(KEY_POST_PAYMENT_TYPE, 3);
                } else if (shippingMethod.getShippingPaymentType() == 2) {
                    body.put(KEY_FREE_SHIPPING, true);
                    body.put(KEY_POST_PAYMENT_TYPE, 2);
                } else {
                    body.put(KEY_POST_PAYMENT_TYPE, 1);
                    body.put(KEY_FREE_SHIPPING_CITIZEN, shippingMethod.isShippingFreeForCitizen());
                }
            }

        } else {
            /**
             * for virtual product
             */
            body.put(KEY_POST_PAYMENT_TYPE, 2);
            // Virtual items always get payment type 2, a file name only when non-empty, and the
            // links list, which is sent even when null.
            if (!TextUtils.isEmpty(content))
                body.put(KEY_FILE_NAME, content);

            body.put(KEY_LINKS, links);
            if (!TextUtils.isEmpty(format))
                body.put(KEY_FILE_FORMAT, format);

            // Virtual items are always sent as fixprice with free shipping, whatever sell type the
            // sell method holds.
            body.put(KEY_AUCTION_OR_FIX_PRICE, "fixprice");
            body.put(KEY_FREE_SHIPPING, true);

            if (sellMethod != null) {
                // With properties, both count keys are 0 and no single price is sent; otherwise
                // price and count follow the same nonzero rules as physical fixprice items.
                if (sellMethod.getHasProperty()) {
                    body.put(KEY_NUMBER_OF_REMAIN, 0);
                    body.put(KEY_NUMBER_OF_ITEM, 0);

                } else {
                    if (sellMethod.getPrice() != 0)
                        body.put(KEY_PRICE, sellMethod.getPrice());

                    if (sellMethod.getRemainCount() != 0) {
                        body.put(KEY_NUMBER_OF_REMAIN, sellMethod.getRemainCount());
                        body.put(KEY_NUMBER_OF_ITEM, sellMethod.getRemainCount());
                    }
                }

                if (sellMethod.getDuration() != 0)
                    body.put(KEY_DURATION, sellMethod.getDuration());

                // Best offer is sent only when allowed, as in the physical branch.
                if (sellMethod.getAllowRequestDiscount())
                    body.put(KEY_ALLOW_BEST_OFFER, sellMethod.getAllowRequestDiscount());

            }

        }

        // Each image address has every _th removed and only the text after the last slash kept;
        // for example, an address ending in items/12/pic_th.jpg gives pic.jpg. At most the first
        // five entries are used.
        if (images != null) {
            if (images.size() >= 1) {
                String[] url = images.get(0).getImageAddress().replace("_th", "").split("/");
                body.put(KEY_IMAGE_1, url[url.length - 1]);
            }
            if (images.size() >= 2) {
                String[] url = images.get(1).getImageAddress().replace("_th", "").split("/");
                body.put(KEY_IMAGE_2, url[url.length - 1]);
            }

            if (images.size() >= 3) {
                String[] url = images.get(2).getImageAddress().replace("_th", "").split("/");
                body.put(KEY_IMAGE_3, url[url.length - 1]);
            }

            if (images.size() >= 4) {
                String[] url = images.get(3).getImageAddress().replace("_th", "").split("/");
                body.put(KEY_IMAGE_4, url[url.length - 1]);
            }
            // image5 is written only when the list has exactly five entries; with six or more,
            // only image1 to image4 are set.
            if (images.size() == 5) {
                String[] url = images.get(4).getImageAddress().replace("_th", "").split("/");
                body.put(KEY_IMAGE_5, url[url.length - 1]);
            }

        }
        return body;
    }

    /**
     * Appends to the same list on every call, so calling twice repeats messages. A null
     * attributes or links list is treated as empty.
     */
    public List<String> hasError(Context context) {

        // A null or empty image list gives the image message.
        if (images == null || images.size() == 0)
            validationError.add(context.getString(R.string.err_sell_validation_image));

        // The name is trimmed first, so a whitespace-only name counts as missing.
        if (itemName == null || TextUtils.isEmpty(itemName.trim()))
            validationError.add(context.getString(R.string.err_sell_validation_item_name));

        if (attributes != null)
        for (DraftResponse.Attribute attr : attributes) {
            // Gives one message no matter how many mandatory attributes lack a value, because the
            // loop stops at the first one.
            if (attr.isMandatory() && attr.getAttributeValueId() == 0) {
                validationError.add(context.getString(R.string.err_sell_validation_attribute));
                break;
            }
        }


        // True and false both count as answered; only null fails, and only when originality is
        // required.
        if (isOriginalityRequired && isFake == null)
            validationError.add(context.getString(R.string.err_sell_validation_originality));

        if (itemType == 0) {

            if (TextUtils.isEmpty(status))
                validationError.add(context.getString(R.string.err_sell_validation_status));

            // At most one shipping message is added: a missing method takes precedence, and weight
            // is checked only when a method is present.
            if (shippingMethod == null)
                validationError.add(context.getString(R.string.err_sell_validation_select_shipping_method));
            else if (shippingMethod.getWeight() == 0) {
                validationError.add(context.getString(R.string.product_wight));
            }

            if (sellMethod == null) {
                validationError.add(context.getString(R.string.err_sell_validation_select_price_method));
            } else {
                // The start price check covers only the exact sell type auction; a null sell type
                // throws here.
                if (sellMethod.getSellType().equals("auction") &&
                        sellMethod.getStartPrice() == 0)
                    validationError.add(context.getString(R.string.err_sell_validation_start_price));
            }
        } else {

            // Virtual items need a format, plus either a file name or at least one link.
            if (TextUtils.isEmpty(format))
                validationError.add(context.getString(R.string.err_sell_validation_file_format));

            if (TextUtils.isEmpty(content) && (links == null || links.size() == 0))
                validationError.add(context.getString(R.string.err_sell_validation_file_content));
        }

        // These fixed-price checks run for both item types. Example: fixprice without properties,
        // with price 0, remain count 0 and duration 0, adds three messages; with properties, only
        // a null or empty prices list and a zero duration are reported.
        if (sellMethod != null && sellMethod.getSellType().equals("fixprice")) {
            if (sellMethod.getHasProperty()) {
                if (sellMethod.getPrices() == null || sellMethod.getPrices().size() == 0)
                    validationError.add(context.getString(R.string.err_sell_validation_price));
            } else {

                if (sellMethod.getRemainCount() == 0)
                    validationError.add(context.getString(R.string.err_sell_validation_num_of_remain));

                if (sellMethod.getPrice() == 0)
                    validationError.add(context.getString(R.string.err_sell_validation_price));
            }

            if (sellMethod.getDuration() == 0)
                validationError.add(context.getString(R.string.err_sell_validation_duration));
        }
        // Returns the instance's own list, including messages from earlier calls.
        return validationError;
    }
}
