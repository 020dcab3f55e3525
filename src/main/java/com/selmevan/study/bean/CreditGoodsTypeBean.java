package com.selmevan.study.bean;

import java.util.List;

import lombok.Data;

/**
 * 文件描述：商品类型标签
 */

@Data
public class CreditGoodsTypeBean {

    /**
     * 标签分类
     */
    private String typeName;
    /**
     * 标签列表
     */
    private List<TypeLabelBean> list;

}
