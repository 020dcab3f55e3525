package com.selmevan.study.presenter;

/**
 * Sign-in calls earnPoints with type 3 and sonDataId 0, per the comment below. Its eventId differs
 * from the one in CreditEarnPresenter.
 */
public interface CreditSignPresenter {
    /**
     * 使用积分的地方对应的接口
     *
     * @param parentId
     * @param eventId  特别注意  这里的eventID 对应的是签到CreditSignPresenterImpl 不一样
     * @param editID
     * @param position
     */
    void getInstanceDayHistory(String parentId, String eventId, String editID, int position);

    /**
     * type： 1-答题 2-挑战中 3-签到 4-游戏中 5-分享
     * dataId：1(7入1出) 2(7入2出) 3(6入2出) 4(6入3出)
     * sonDataId：0-正确 1-错误
     * 签到的时候  给 3 和正确参数
     */
    void earnPoints(String userId, String type, String dataId, String sonDataId);
}
