/*
 * Carries one result record, mostly as string fields, with Lombok @Data generating accessors,
 * equals, hashCode and toString. Only childId and classId are int, so an unset value there reads
 * as 0 rather than null.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

/*
能力评测结果上传
 */
@Data
public class UpAbilityResultRequest {
    private String angle;
    private String answer;
    private int childId;
    private int classId;
    private String chooseoption;
    private String errorcount;
    private String finishcount;
    private String finishtime;
    private String firsterrortime;
    private String isfinish;
    private String judge;
    private String listentime;
    private String misscount;
    private String remember;
    private String spinhands;
    private String target;
    private String totalcount;
    private String usetime;
}
