/*
 * Carries a list of child records, each holding descriptive strings paired with code strings plus
 * evaluation and selection flags; Lombok's @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

@Data
public class ChildInfoResponse {
    private List<ResultBean> result;

    @Data
    public static class ResultBean {
        /**
         * age : 11岁
         * birthday :
         * birthdayCode :
         * childId :
         * grade : 小五
         * gradeCode :
         * name :
         * sex : 男
         * sexCode : 1
         * type : 学生辅导生
         * typeCode : COACHING
         */
        private String age;
        private String birthday;
        private String birthdayCode;
        private String childId;
        private String grade;
        private String gradeCode;
        private String name;
        private String sex;
        private String sexCode;
        private String type;
        private String typeCode;
        /**
         * These boolean flags default to false when never set.
         */
        private boolean parentEvaluated;
        private boolean childEvaluated;
        /**
         * Lombok names this boolean's accessors isSelect() and setSelect().
         */
        private boolean isSelect;
    }
}
