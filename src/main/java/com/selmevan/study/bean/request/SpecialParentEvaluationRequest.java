package com.selmevan.study.bean.request;

import lombok.Data;

import java.util.List;

@Data
public class SpecialParentEvaluationRequest {
    /**
     * childId (String, optional): 孩子ID ,
     * parentId (String, optional): 家长ID ,
     * abilityCode (String, optional): 能力编码 ,
     * itemId (String, optional): 试题维度ID,
     * itemRecordList (Array[自定义对象ListBean] ): 家长评测列表
     */
    private String childId;
    private String parentId;
    private String abilityCode;
    private String itemId;
    private List<ListBean> itemRecordList;


    @Data
    public static class ListBean {
        /**
         * itemDetailId (number, optional): 试题维度ID ,
         * score (string, optional): 未选中/选中 ,
         * selectedAnswerId (number, optional): 选中的家长评测对象的选项ID
         */

        private String itemDetailId;
        private String score;
        /**
         * This is a primitive int, so an unset option reads as 0.
         */
        private int selectedAnswerId;
        private String microDimName;

        /**
         * Declaring toString stops Lombok from generating its own, so any field added to ListBean
         * must also be added here by hand.
         */
        @Override
        public String toString() {
            return "SpecialParentEvaluationRequest.ListBean(itemDetailId=" + this.getItemDetailId() + ", score=" + this.getScore() + ", selectedAnswerId=" + this.getSelectedAnswerId() + ", microDimName=" + this.getMicroDimName() + ")";
        }
    }
}
