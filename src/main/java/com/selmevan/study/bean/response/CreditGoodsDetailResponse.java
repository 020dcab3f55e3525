/*
 * Holds the detail of one goods item as a plain data holder. The outer class carries scalar fields
 * and lists of five nested holder types, and each class gets getters, setters, equals, hashCode
 * and toString from Lombok's @Data. No class here has logic or shared state, so values only move
 * in and out through those accessors.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

@Data
public class CreditGoodsDetailResponse {

    private String shoppingGoodsId;
    private String goodName;
    private String goodLabel;
    private String onSaleFlag;
    private String goodImage;
    private String chargeState;
    /**
     * Even fields that look numeric are typed String, so any arithmetic or comparison needs
     * parsing first.
     */
    private String mallPoint;
    private String exchangePeople;
    private List<SpecCodeListBean> specCodeList;
    private List<ManageGoodAttributeListBean> manageGoodAttributeList;
    /**
     * The element type is left open, so readers get Object elements and must cast them.
     */
    private List<?> goodRecommendList;
    private List<GoodsConfigListBean> goodsConfigList;
    private List<ImageListBean> imageList;
    private List<StockListBean> stockList;
    private List<String> bannerList;

    @Data
    public static class SpecCodeListBean {

        private String pointGoodsSpecCode;
        private String dictionName;
    }

    @Data
    public static class ManageGoodAttributeListBean {

        /**
         * Typed Object, so it keeps whatever value is set without conversion.
         */
        private Object specCode;
        private String dictionName;
        private String pointGoodsAttributeId;
        private List<String> attributeList;
    }

    @Data
    public static class GoodsConfigListBean {

        private String shoppingGoodIntroduceId;
        private String shoppingGoodsId;
        private String goodIntroTitle;
        private String goodIntroContent;
        private String goodIntroSort;
        private String createDate;
        private String createBy;
        private String updateDate;
        private String updateBy;
    }

    @Data
    public static class ImageListBean {

        private String shoppingGoodImageId;
        private String shoppingGoodsId;
        private String goodImage;
        private String createDate;
        private String createBy;
        private String goodImageSort;
    }

    @Data
    public static class StockListBean {

        private String attributeFirstWord;
        private String attributeSecondWord;
        private String attributeThirdWord;
        /**
         * Stock and point values are strings here too, so callers must parse them before computing
         * with them.
         */
        private String goodPointStock;
        private String goodPoint;
        private String pointGoodsId;
    }
}
