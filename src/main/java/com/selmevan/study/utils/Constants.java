package com.selmevan.study.utils;

import com.selmevan.study.R;

/**
 * App switches and the Schulte tiles of the free training ground.
 */
public class Constants {

    /**
     * true: a system course's live-class time is chosen after paying (SelectDirectClassesActivity
     * books it); false: it is chosen on the pay screen before paying.
     */
    public static boolean SELECT_LIVE_TIME_AFTER_PAY = true;

    /**
     * true: the Schulte tiles open the app's own ShulteActivity; false: the WeChat mini program.
     */
    public static boolean NATIVE_SHULTE = true;

    /**
     * Single-player tiles; url is the mini program page (used when NATIVE_SHULTE is false), type
     * the ShulteActivity enterType. The four arrays go index by index.
     */
    public static String[] shulteSingleUrl = {"pages/schulte/index?type=SHULTE_NUM",
            "pages/schulte/index?type=SHULTE_LETTER", "pages/schulte/index?type=SHULTE_POETRY"};
    public static int[] shulteSingleImage = {R.mipmap.ic_shulte_h5_1_1, R.mipmap.ic_shulte_h5_1_2,
            R.mipmap.ic_shulte_h5_1_3};
    public static String[] shulteSingleName = {"数字舒尔特", "字母舒尔特", "诗词舒尔特"};
    public static String[] shulteSingleType = {"SHULTE_NUM", "SHULTE_LETTER", "SHULTE_POETRY"};

    /**
     * PK tiles; a url containing "sharePk" is shared as an invitation (a FIGHT page under
     * ConfigUtil.RefuseFightIp) instead of being opened.
     */
    public static String[] shulteFightUrl = {"sharePk", "pages/schulte/index?type=SHULTE_FACE_PK",
            "pages/schulte/index?type=SHULTE_CHILD_PK"};
    public static int[] shulteFightImage = {R.mipmap.ic_shulte_h5_2_1, R.mipmap.ic_shulte_h5_2_2,
            R.mipmap.ic_shulte_h5_2_3};
    public static String[] shulteFightName = {"邀请好友PK", "面对面PK", "亲子PK"};
    public static String[] shulteFightType = {"SHULTE_SHARE_PK", "SHULTE_FACE_PK", "SHULTE_CHILD_PK"};
}
