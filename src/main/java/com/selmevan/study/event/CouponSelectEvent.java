package com.selmevan.study.event;

import com.selmevan.study.bean.response.CouponResponse;
import com.selmevan.study.net.event.IBus;

import java.util.List;

/**
 * The coupons picked on the coupon screen and how many were picked.
 */
public class CouponSelectEvent implements IBus.IEvent {

    public List<CouponResponse> couponList;
    public int selectCount;

    public CouponSelectEvent(List<CouponResponse> couponList, int selectCount) {
        this.couponList = couponList;
        this.selectCount = selectCount;
    }

    @Override
    public int getTag() {
        return 0;
    }
}
