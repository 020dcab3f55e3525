package com.selmevan.study.presenter;

/**
 * 添加孩子
 */
public interface AddChildPresenter {

    /**
     * 家长端查询孩子列表
     * @param parentId
     */
    void upAbiEvaluChildList(String parentId);

    /**
     * 年级列表
     */
    void selectUpAbiChildGrade();

    /**
     * 家长端家长开始测评
     * @param parentId
     * @param evaluId
     */
    void beginEvalu(String parentId,String evaluId);

    /**
     * 家长发起测评孩子调用
     * @param parentId
     * @param childId
     * @param evaluId
     */
    void beginChildEvalu(String parentId, String childId, String evaluId);

    /**
     * 家长端保存Child
     * @param childName
     * @param gender
     * @param birthday
     * @param grade
     * @param school
     * @param avatar
     * @param remark
     */
    void saveChildInfo(String childName, String gender, String birthday, String grade, String school, String avatar, String remark);

    /**
     * 先保存再添加测试
     * @param childId
     * @param childName
     * @param gender
     * @param birthday
     * @param grade
     * @param school
     * @param avatar
     * @param remark
     */
    void upAbiEvaluChildUpdate(String childId, String childName, String gender, String birthday, String grade, String school, String avatar, String remark);
}
