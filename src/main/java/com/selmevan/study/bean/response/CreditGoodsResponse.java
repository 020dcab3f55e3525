package com.selmevan.study.bean.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One page of the points shop's goods.
 */
@Data
public class CreditGoodsResponse {
    private String pageNum;
    private String pageSize;
    private String total;
    private String isLastPage;
    private List<ListBean> list;

    /**
     * goodImage may hold several URLs joined by commas.
     */
    @Data
    public static class ListBean implements Serializable {
        private String shoppingGoodsId;
        private String goodName;
        private String viceTitle;
        private String goodImage;
        private String goodsPoint;
        private String exchangePeople;
    }
}
