/*
 * Reads, updates and deletes UpMdUvRequest rows by their deleteFlag through the shared session
 * held by DaoManager. The constructor must run first, because it hands the context to DaoManager
 * before any session is opened. Each write reports failure as false instead of throwing.
 */
package com.selmevan.study.greendao.daoUtils;

import android.content.Context;

import com.selmevan.study.bean.request.UpMdUvRequest;
import com.selmevan.study.greendao.gen.UpMdUvRequestDao;

import java.util.List;

/**
 * Helpers for UpMdUvRequest rows, the same as UpMdUserRequestDaoUtils for user rows.
 */
public class UpMdUvRequestDaoUtils {
    private DaoManager mManager;

    /**
     * init keeps only the first context it receives, so a later caller's context is ignored.
     */
    public UpMdUvRequestDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * 通过deleteFlag查询
     */
    public List<UpMdUvRequest> getUpMdUserRequestListByDeleteFlag(String deleteFlag) {
        // Builds a fresh query on every call; a flag that no row carries yields an empty list.
        return mManager.getDaoSession().queryBuilder(UpMdUvRequest.class)
                .where(UpMdUvRequestDao.Properties.DeleteFlag.eq(deleteFlag))
                .build().list();
    }

    /**
     * 批量修改
     */
    public boolean updateUpMdUvRequest(List<UpMdUvRequest> list) {
        try {
            // updateInTx runs all the updates in one transaction, so one failing row rolls back
            // the whole batch.
            mManager.getDaoSession().getUpMdUvRequestDao().updateInTx(list);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 通过flag删除
     */
    public boolean deleteByFlag(String deleteFlag) {
        try {
            // Deletes in one statement without loading any rows; the flag is bound as a parameter,
            // not pasted into the SQL.
            String sql = "DELETE FROM UP_MD_UV_REQUEST WHERE DELETE_FLAG = ?";
            mManager.getDaoSession().getDatabase().execSQL(sql, new Object[]{deleteFlag});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
