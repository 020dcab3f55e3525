/*
 * Decides whether a game's offline zip must be fetched again. The cached map under
 * "GAME_OFFLINE_VERSION" holds a version per game id. A download is needed when there is no cached
 * entry or when the bean's version is higher. A version that is not higher still needs a download
 * unless DownloadUtils reports the zip URL as COMPLETED.
 */
package com.selmevan.baselibrary.utils;

import com.liulishuo.okdownload.StatusUtil;
import com.selmevan.baselibrary.bean.GameOfflineBean;

import java.util.Map;

public class GameOfflineUtils {
    private static final String TAG = "GameOfflineUtils";
    public boolean needUpdate(GameOfflineBean gameOfflineBean){
        Map<String, Integer> map = null;

        boolean flagUpdate = true;
        try{
            map = (Map<String, Integer>) ACache.getInstance().getAsObject("GAME_OFFLINE_VERSION");
        }catch (Exception e){}
        if(map!=null&&map.get(gameOfflineBean.getGameId())!=null){
            LogUtils.d(TAG, "mapVersion:"+gameOfflineBean.getGameZipVersion()+","+map.get(gameOfflineBean.getGameId()));
            // Cached 3, bean 4: true. Cached 3, bean 3 or 2: false for now, then checked again
            // below.
            flagUpdate = gameOfflineBean.getGameZipVersion()>map.get(gameOfflineBean.getGameId());
        }else{
            LogUtils.d(TAG, "mapVersion null");
        }


        if(flagUpdate==false){
            //需要确认一下完整性
            flagUpdate = (StatusUtil.Status.COMPLETED==DownloadUtils.getStatus(gameOfflineBean.getGameZipUrl()))?false:true;
        }
        LogUtils.d(TAG, "flagUpdate:"+flagUpdate);



        return flagUpdate;

    }
}
