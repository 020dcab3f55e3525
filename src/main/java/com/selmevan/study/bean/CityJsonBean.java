/*
 * Three-level region tree mapped from JSON, where each node carries a code, a name and a status
 * flag.
 */
package com.selmevan.study.bean;

import java.util.List;

import lombok.Data;

@Data
public class CityJsonBean {


    private String code;
    private String name;
    private boolean status;
    private List<ChildrenBeanX> children;

    @Data
    public static class ChildrenBeanX {
        private String code;
        private String name;
        private boolean status;
        private List<ChildrenBean> children;

        @Data
        public static class ChildrenBean {
            private String code;
            private String name;
            private boolean status;
        }
    }
}
