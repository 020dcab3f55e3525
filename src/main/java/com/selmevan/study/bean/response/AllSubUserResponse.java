/*
 * Plain data holder pairing a code and name with three counts and a list of nested sub-user
 * entries.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

@Data
public class AllSubUserResponse {

    private String cooperateTypeCode;
    private String cooperateTypeName;
    /**
     * Counts are typed as String, so any arithmetic needs parsing first.
     */
    private String cterminalUserCount;
    private String myTeamCount;
    private String otherUserCount;
    private List<SubuserListBean> subuserList;

    @Data
    public static class SubuserListBean {

        private String identityType;
        private String imUserId;
        private String name;
        private String phone;
        private String subParentId;
    }
}
