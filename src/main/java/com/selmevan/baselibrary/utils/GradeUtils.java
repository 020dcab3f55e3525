/*
 * Turns Chinese grade labels into numeric code strings. The labels run from "学龄前" (0) through the
 * kindergarten classes (1 to 3), the primary grades (4 to 9) and the junior-middle grades (10 to
 * 12) to "成人" (13).
 */
package com.selmevan.baselibrary.utils;

public class GradeUtils {

    /**
     * Matching is exact, with no trimming. Unknown labels return "". A null str throws
     * NullPointerException, because a switch on a null String does.
     */
    public static String gradeCode(String str){
        String code = "";
        switch (str){
            case "小班":
                code = "1";
                break;
            case "中班":
                code = "2";
                break;
            case "大班":
                code = "3";
                break;
            case "一年级":
                code = "4";
                break;
            case "二年级":
                code = "5";
                break;
            case "三年级":
                code = "6";
                break;
            case "四年级":
                code = "7";
                break;
            case "五年级":
                code = "8";
                break;
            case "六年级":
                code = "9";
                break;
            case "初一":
                code = "10";
                break;
            case "初二":
                code = "11";
                break;
            case "初三":
                code = "12";
                break;
            case "成人":
                code = "13";
                break;
            case "学龄前":
                code = "0";
                break;
        }

        return code;
    }
}
