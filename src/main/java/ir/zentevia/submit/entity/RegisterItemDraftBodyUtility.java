/*
 * Holds the fields of an item draft, usually filled through the nested Builder, and turns them
 * into three outputs: a request map, a commission request body and a list of validation messages.
 * getRequestBody chooses its keys first by item type (physical or file) and then by the sell type
 * of sellMethod. -100 in itemId or originalId, and zero in most numeric fields, means the key is
 * left out. hasError adds to the shared errors list and never clears it, so a second call on the
 * same object returns the earlier messages again along with any new ones.
 */
package ir.zentevia.submit.entity;

import android.content.Context;
import android.text.TextUtils;

import ir.zentevia.core.constants.KeysKt;
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel;
import ir.zentevia.presentation.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RegisterItemDraftBodyUtility {

    public static final String KEY_DRAFT_ITEM_ID = "draft_item_id",
            KEY_IS_FAKE = "isfake",
            KEY_ORIGINAL_ITEM_ID = "orginal_item_id";
    /**
     * Sent as with_validation.
     */
    public boolean withValidation;
    public long itemCategoryId;
    public String mode;
    /**
     * -100 leaves orginal_id out of the request; any other value, including the Builder default of
     * 0, is sent.
     */
    public long originalId;
    public String itemName;
    public int itemType;
    public String itemDetail;
    public String status;
    /**
     * Set from Builder.isFake; when true, hasError requires fakeFlag to be non-null.
     */
    public boolean isOriginal;
    /**
     * null means the originality question has no answer; getRequestBody still sends it as isfake,
     * and the commission body treats null as false.
     */
    public Boolean fakeFlag = null;
    public String content;
    public String format;
    public long privateItemUid;
    public List<DraftEntity.Attribute> attributes;
    public String itemMoreDetail;
    public SubmitSellingMethodEntity sellMethod;
    public SubmitShippingMethodEntity shippingMethod;
    public List<SubmitPhotoEntity> images;
    public ArrayList<String> links;
    /**
     * -100 leaves id and id_item out; the Builder default is 0, so a caller must set -100
     * explicitly to omit them.
     */
    public long itemId;
    /**
     * Filled by hasError and returned by it as the same list object.
     */
    public ArrayList errors = new ArrayList();


    /**
     * Builds a new map on each call and leaves the fields unchanged. Keys set earlier can be
     * overwritten or removed by later branches, so the order of the steps matters.
     */
    public HashMap<String, Object> getRequestBody() {
        HashMap<String, Object> map = new HashMap<>();
        // Registervia, with_validation, id_item_category, item_type, mode and item_name are sent
        // on every call, even when their values are null or zero.
        map.put("Registervia", 2);
        map.put("with_validation", withValidation);
        map.put("id_item_category", itemCategoryId);
        map.put("item_type", itemType);
        map.put("mode", mode);

        if (itemId != -100) {
            map.put("id", itemId);
            map.put("id_item", itemId);
        }

        map.put("item_name", itemName);
        if (originalId != -100) {
            map.put("orginal_id", originalId);
        }
        if (!TextUtils.isEmpty(itemDetail)) {
            map.put("item_detail", itemDetail);
        }
        // 0 means no private uid. For a physical item whose sell type is not fixprice, the key is
        // removed again further down.
        if (privateItemUid != 0) {
            map.put("private_item_uid", privateItemUid);
        }
        if (attributes != null && attributes.size() > 0) {
            // Only attributes with a nonzero value id are sent; if none qualify,
            // attribute_table_type is left out entirely.
            ArrayList attribute_table_type = new ArrayList();
            for (DraftEntity.Attribute attr :
                    attributes) {
                if (attr.getValueId() != 0)
                    attribute_table_type.add(attr);
            }
            if (attribute_table_type.size() > 0)
                map.put("attribute_table_type", attribute_table_type);
        }

        if (!TextUtils.isEmpty(itemMoreDetail)) {
            map.put("item_more_detail", itemMoreDetail);
        }

        if (sellMethod != null && sellMethod.getDuration() != 0) {
            map.put("duration", sellMethod.getDuration());
        }
        // Put even when fakeFlag is null, so the key is always present.
        map.put("isfake", fakeFlag);
        if (itemType == KeysKt.ITEM_TYPE_PHYSICAL) {
            if (!TextUtils.isEmpty(status))
                map.put("noorkohneh", status);
            if (sellMethod != null) {
                map.put("auctionorfixprice", sellMethod.getSellType());
                // Any sell type other than fixprice takes the auction-style branch below.
                if (sellMethod.getSellType().equals("fixprice")) {
                    if (sellMethod.getPrice() != 0) {
                        map.put("price_iffp", sellMethod.getPrice());
                    }
                    if (sellMethod.getRemainCount() != 0) {
                        map.put("number_of_remain", sellMethod.getRemainCount());
                        map.put("number_of_itemIffp", sellMethod.getRemainCount());
                    }

                    if (sellMethod.getAllowRequestDiscount()) {
                        map.put("best_offeriffp", sellMethod.getAllowRequestDiscount());
                    }
                } else {
                    // This must run after the earlier put of private_item_uid; for these items the
                    // key is never sent.
                    map.remove("private_item_uid");
                    if (sellMethod.getStartPrice() != 0) {
                        map.put("start_priceifa", sellMethod.getStartPrice());
                    }
                    // An empty or null begin date is sent as "" rather than omitted.
                    if (TextUtils.isEmpty(sellMethod.getBeginDate())) {
                        map.put("begin_date", "");
                    } else {
                        map.put("begin_date", sellMethod.getBeginDate());
                    }
                    // Unlike the fixprice branch, these two prices are sent even when they are
                    // zero.
                    map.put("buy_now_priceifa", sellMethod.getBuyNowPrice());
                    map.put("reserveprice", sellMethod.getReservePrice());
                }
            }

            if (shippingMethod != null) {
                map.put("weight", shippingMethod.getWeight());
                // Pass-through payment sets passkerayeh and free shipping sets free_shipping. Any
                // other payment type is sent as paid by the purchaser, along with the
                // free-for-citizens flag.
                if (shippingMethod.getShippingPaymentType() == KeysKt.POST_PAYMENT_TYPE_PASKERAYE) {
                    map.put("passkerayeh", true);
                    map.put("post_payment_type", KeysKt.POST_PAYMENT_TYPE_PASKERAYE);
                } else if (shippingMethod.getShippingPaymentType() == KeysKt.POST_PAYMENT_TYPE_FREE) {
                    map.put("free_shipping", true);
                    map.put("post_payment_type", KeysKt.POST_PAYMENT_TYPE_FREE);
                } else {
                    map.put("post_payment_type", KeysKt.POST_PAYMENT_TYPE_BY_PURCHASER);
                    map.put("free_shipping_citizen", shippingMethod.isShippingFreeForCitizen());
                }
            }
        } else {
            // File items always go out as fixprice with free shipping and post_payment_type 2,
            // whatever sellMethod says about its sell type. links is sent even when it is null.
            map.put("post_payment_type", 2);
            if (!TextUtils.isEmpty(content)) {
                map.put("file_name_if_file", content);
            }
            map.put("links", links);
            if (!TextUtils.isEmpty(format)) {
                map.put("file_formatIf_file", format);
            }
            map.put("auctionorfixprice", "fixprice");
            map.put("free_shipping", true);
            if (sellMethod != null) {
                // An item with properties sends zero for both stock counts and no price_iffp.
                if (sellMethod.getHasProperty()) {
                    map.put("number_of_remain", 0);
                    map.put("number_of_itemIffp", 0);
                } else {
                    if (sellMethod.getPrice() != 0) {
                        map.put("price_iffp", sellMethod.getPrice());
                    }
                    if (sellMethod.getRemainCount() != 0) {
                        map.put("number_of_remain", sellMethod.getRemainCount());
                        map.put("number_of_itemIffp", sellMethod.getRemainCount());
                    }
                }
                if (sellMethod.getDuration() != 0) {
                    map.put("duration", sellMethod.getDuration());
                }
                if (sellMethod.getAllowRequestDiscount()) {
                    map.put("best_offeriffp", sellMethod.getAllowRequestDiscount());
                }
            }

        }
        // At most five images are sent. Each address has every "_th" removed and only the part
        // after the last "/" is kept, so "a/b/x_th.jpg" becomes "x.jpg". image5 needs exactly five
        // images, so with six or more, image1 to image4 are sent without image5.
        if (images != null) {
            if (images.size() >= 1) {
                String[] parts = images.get(0).getImageAddress().replace("_th", "").split("/");
                map.put("image1", parts[parts.length - 1]);
            }
            if (images.size() >= 2) {
                String[] parts = images.get(1).getImageAddress().replace("_th", "").split("/");
                map.put("image2", parts[parts.length - 1]);
            }
            if (images.size() >= 3) {
                String[] parts = images.get(2).getImageAddress().replace("_th", "").split("/");
                map.put("image3", parts[parts.length - 1]);
            }
            if (images.size() >= 4) {
                String[] parts = images.get(3).getImageAddress().replace("_th", "").split("/");
                map.put("image4", parts[parts.length - 1]);
            }
            if (images.size() == 5) {
                String[] parts = images.get(4).getImageAddress().replace("_th", "").split("/");
                map.put("image5", parts[parts.length - 1]);
            }
        }
        return map;
    }

    /**
     * The commission is asked for the start price of an auction, the default price of an item with
     * properties, or its one price otherwise.
     */
    public SubmitProductModel.BodyCommission requestBodyCalculateCommission(int idCondition) {
        // sellMethod must be non-null here. With properties, the first price marked default is
        // used, and a null price counts as 0; if no entry is marked default, the price stays 0.
        // For example, prices [300, 500 (default)] give 500.
        int price = sellMethod.getPrice();
        if ("auction".equals(sellMethod.getSellType())) {
            price = sellMethod.getStartPrice();
        } else if (sellMethod.getHasProperty()) {
            price = 0;
            for (SellMethodPricesEntity p : sellMethod.getPrices()) {
                if (Boolean.TRUE.equals(p.getSetDefault())) {
                    price = p.getPrice() == null ? 0 : p.getPrice();
                    break;
                }
            }
        }
        // The reserve price is passed whatever the sell type; a null fakeFlag counts as false.
        return new SubmitProductModel.BodyCommission(price, sellMethod.getReservePrice(), itemCategoryId,
                itemId, Boolean.TRUE.equals(fakeFlag), idCondition);
    }

    /**
     * Messages are added in a fixed order: images, name, attributes, originality, then the checks
     * for the item type, then the fixprice checks. An empty result means every check passed.
     */
    public List<String> hasError(Context context) {
        if (images == null || images.size() == 0) {
            errors.add(context.getString(R.string.err_sell_validation_image));
        }
        // A name made only of spaces and U+200F marks counts as empty.
        if (itemName == null || TextUtils.isEmpty(itemName.replace("\u200F", "").trim())) {
            errors.add(context.getString(R.string.err_sell_validation_item_name));
        }

        // A null attributes list counts as empty; only the first missing mandatory attribute adds
        // a message.
        if (attributes != null)
        for (DraftEntity.Attribute attr :
                attributes) {
            if (attr.isMandatory() && attr.getValueId() == 0) {
                errors.add(context.getString(R.string.err_sell_validation_attribute));
                break;
            }
        }

        // The question is required only when isOriginal is set, and either answer, true or false,
        // is accepted.
        if (isOriginal && fakeFlag == null) {
            errors.add(context.getString(R.string.err_sell_validation_originality));
        }

        if (itemType == KeysKt.ITEM_TYPE_PHYSICAL) {
            if (TextUtils.isEmpty(status))
                errors.add(context.getString(R.string.err_sell_validation_status));
            if (shippingMethod == null) {
                errors.add(context.getString(R.string.err_sell_validation_select_shipping_method));
            } else {
                // A zero weight reports the product_wight string.
                if (shippingMethod.getWeight() == 0) {
                    errors.add(context.getString(R.string.product_wight));
                }
            }

            if (sellMethod == null) {
                errors.add(context.getString(R.string.err_sell_validation_select_price_method));
            } else {
                // Only the auction sell type needs a start price here; other non-fixprice types
                // have no price check.
                if (sellMethod.getSellType().equals("auction")) {
                    if (sellMethod.getStartPrice() == 0) {
                        errors.add(context.getString(R.string.err_sell_validation_start_price));
                    }
                }
            }
        } else {
            if (TextUtils.isEmpty(format)) {
                errors.add(context.getString(R.string.err_sell_validation_file_format));
            }
            // For file items, either content or at least one link is enough; a null links list
            // counts as empty.
            if (TextUtils.isEmpty(content) && (links == null || links.size() == 0)) {
                errors.add(context.getString(R.string.err_sell_validation_file_content));
            }
        }

        // These checks run for both item types and depend on sellMethod's own sell type, not on
        // the fixprice value getRequestBody forces for file items.
        if (sellMethod != null && sellMethod.getSellType().equals("fixprice")) {
            // With properties, at least one entry in the price list is required; the remaining
            // count and the single price are not checked.
            if (sellMethod.getHasProperty()) {
                if (sellMethod.getPrices() == null || sellMethod.getPrices().size() == 0) {
                    errors.add(context.getString(R.string.err_sell_validation_price));
                }
            } else {
                if (sellMethod.getRemainCount() == 0) {
                    errors.add(context.getString(R.string.err_sell_validation_num_of_remain));
                }
                if (sellMethod.getPrice() == 0) {
                    errors.add(context.getString(R.string.err_sell_validation_price));
                }
            }
            // Duration is required for both kinds of fixprice item.
            if (sellMethod.getDuration() == 0) {
                errors.add(context.getString(R.string.err_sell_validation_duration));
            }
        }

        return errors;
    }

    /**
     * Collects the values with chained setters; build copies each field into a new body without
     * checking it. Lists are passed by reference, so later changes to them show up in the built
     * body.
     */
    public static class Builder {

        public boolean withValidation;
        public long itemCategoryId;
        public String mode;
        public long originalId;
        public String itemName;
        public int itemType;
        public String itemDetail;
        public String status;
        /**
         * Becomes isOriginal on the built body.
         */
        public boolean isFake;
        public Boolean fakeFlag = null;
        public String content;
        public String format;
        public long privateItemUid;
        public List<DraftEntity.Attribute> attributes;
        public String itemMoreDetail;
        public SubmitSellingMethodEntity sellMethod;
        public SubmitShippingMethodEntity shippingMethod;
        public List<SubmitPhotoEntity> images;
        public long itemId;
        public ArrayList<String> links;

        /**
         * Sets both originality values together: whether the question applies and the answer,
         * which may be null.
         */
        public Builder isFake(boolean isFake, Boolean fakeFlag) {
            this.isFake = isFake;
            this.fakeFlag = fakeFlag;
            return Builder.this;
        }

        public List<SubmitPhotoEntity> getImages() {
            return images;
        }

        public long getItemId() {
            return itemId;
        }

        public Builder setAttributes(List<DraftEntity.Attribute> attributes) {
            this.attributes = attributes;
            return Builder.this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return Builder.this;
        }

        public Builder setFormat(String format) {
            this.format = format;
            return Builder.this;
        }

        public Builder setImages(List<SubmitPhotoEntity> images) {
            this.images = images;
            return Builder.this;
        }

        public Builder setItemCategoryId(long itemCategoryId) {
            this.itemCategoryId = itemCategoryId;
            return Builder.this;
        }

        public Builder setItemDetail(String itemDetail) {
            this.itemDetail = itemDetail;
            return Builder.this;
        }

        public Builder setItemId(long itemId) {
            this.itemId = itemId;
            return Builder.this;
        }

        public Builder setItemMoreDetail(String itemMoreDetail) {
            this.itemMoreDetail = itemMoreDetail;
            return Builder.this;
        }

        public Builder setItemName(String itemName) {
            this.itemName = itemName;
            return Builder.this;
        }

        public Builder setItemType(int itemType) {
            this.itemType = itemType;
            return Builder.this;
        }

        public Builder setLinks(ArrayList<String> links) {
            this.links = links;
            return Builder.this;
        }

        public Builder setMode(String mode) {
            this.mode = mode;
            return Builder.this;
        }

        public Builder setOriginalId(long originalId) {
            this.originalId = originalId;
            return Builder.this;
        }

        public Builder setPrivateItemUid(long privateItemUid) {
            this.privateItemUid = privateItemUid;
            return Builder.this;
        }

        public Builder setSellMethod(SubmitSellingMethodEntity sellMethod) {
            this.sellMethod = sellMethod;
            return Builder.this;
        }

        public Builder setShippingMethod(SubmitShippingMethodEntity shippingMethod) {
            this.shippingMethod = shippingMethod;
            return Builder.this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return Builder.this;
        }

        public Builder setWithValidation(boolean withValidation) {
            this.withValidation = withValidation;
            return Builder.this;
        }

        /**
         * Can be called more than once, and each call returns a separate body from the current
         * values. The attributes, images and links lists are shared with the Builder rather than
         * copied.
         */
        public RegisterItemDraftBodyUtility build() {
            RegisterItemDraftBodyUtility body = new RegisterItemDraftBodyUtility();
            body.withValidation = withValidation;
            body.itemCategoryId = itemCategoryId;
            body.mode = mode;
            body.originalId = originalId;
            body.itemName = itemName;
            body.itemType = itemType;
            body.itemDetail = itemDetail;
            body.status = status;
            body.isOriginal = isFake;
            body.fakeFlag = fakeFlag;
            body.content = content;
            body.format = format;
            body.privateItemUid = privateItemUid;
            body.attributes = attributes;
            body.itemMoreDetail = itemMoreDetail;
            body.sellMethod = sellMethod;
            body.shippingMethod = shippingMethod;
            body.images = images;
            body.itemId = itemId;
            body.links = links;

            return body;
        }

    }
}
