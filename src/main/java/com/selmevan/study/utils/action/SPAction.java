/*
 * Default methods that give any implementing class read access to parent and child profile values
 * in the "user" SharedPreferences file, through SPUtils and ContentUtils' context. Each method
 * returns the stored value's string form, or an empty string when the key is absent. The interface
 * keeps no state of its own.
 */
package com.selmevan.study.utils.action;

import com.selmevan.baselibrary.utils.ContentUtils;
import com.selmevan.study.utils.SPUtils;

/**
 * 功能: SP操作类
 */

public interface SPAction {

    //获取家长Id
    default String getParentId(){
        Object parentId = SPUtils.get(ContentUtils.getContext(), "user", "parentId", "");
        return parentId.toString();
    }


    //获取学生Id
    default String getChildId(){
        Object childId = SPUtils.get(ContentUtils.getContext(), "user", "childId", "");
        return childId.toString();
    }

    //获取学生姓名
    default String getChildName(){
        Object childName = SPUtils.get(ContentUtils.getContext(), "user", "childName", "");
        return childName.toString();
    }

    //获取家长电话
    default String getParentPhone(){
        Object parentPhone = SPUtils.get(ContentUtils.getContext(), "user", "parentPhone", "");
        return parentPhone.toString();
    }

    //获取学生年龄
    default String getChildAge(){
        // This method and getAge both read the "age" key, so they always return the same value.
        Object age = SPUtils.get(ContentUtils.getContext(), "user", "age", "");
        return age.toString();
    }

    //获取token
    default String getToken(){
        Object token = SPUtils.get(ContentUtils.getContext(), "user", "token", "");
        return token.toString();
    }

    //获取学生性别
    default String getSex(){
        Object sex = SPUtils.get(ContentUtils.getContext(), "user", "sex", "");
        return sex.toString();
    }

    //获取学生性别code
    default String getSexCode(){
        // "sexCode" is a separate key from "sex", so each one must be written on its own.
        Object sexCode = SPUtils.get(ContentUtils.getContext(), "user", "sexCode", "");
        return sexCode.toString();
    }

    //获取学生年龄
    default String getAge(){
        Object age = SPUtils.get(ContentUtils.getContext(), "user", "age", "");
        return age.toString();
    }

    //获取学生年级
    default String getGrade(){
        Object grade = SPUtils.get(ContentUtils.getContext(), "user", "grade", "");
        return grade.toString();
    }

    //获取学生年级code
    default String getGradeCode(){
        // The "gradeCode" key is stored apart from "grade", so updating one leaves the other
        // unchanged.
        Object grade = SPUtils.get(ContentUtils.getContext(), "user", "gradeCode", "");
        return grade.toString();
    }




}
