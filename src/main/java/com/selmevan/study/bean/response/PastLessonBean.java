package com.selmevan.study.bean.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Past training lessons: one entry a day with the plans of that day.
 */
@Data
public class PastLessonBean {
    private List<ListBean> list;

    @Data
    public static class ListBean implements Serializable {
        private String planDate;
        private String totalCnt;
        private List<TrainingPlanResponseListBean> trainingPlanResponseList;

        /**
         * finishStatus "true" = done.
         */
        @Data
        public static class TrainingPlanResponseListBean implements Serializable {
            private String dimCode;
            private String itemName;
            private String smallPic;
            private String finishStatus;
        }
    }
}
