/*
 * Manages UpMdUserRequest rows in the local greenDAO database through the shared DaoManager
 * session. Rows are added by async single or bulk inserts and can be looked up by menuType and
 * pageCode or by DELETE_FLAG. The flag can be set to '1' in bulk or used to delete matching rows,
 * and single or bulk updates rewrite rows by key. All updates and deletes run synchronously and
 * print any exception, returning false instead of throwing. The constructor initialises the shared
 * manager with a context, so it has to run before any other call.
 */
package com.selmevan.study.greendao.daoUtils;

import android.content.Context;

import com.selmevan.study.bean.request.UpMdUserRequest;
import com.selmevan.study.greendao.gen.UpMdUserRequestDao;

import java.util.List;

import org.greenrobot.greendao.async.AsyncSession;

public class UpMdUserRequestDaoUtils {
    private static final String TAG = UpMdUserRequestDaoUtils.class.getSimpleName();
    private DaoManager mManager;

    public UpMdUserRequestDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * 保存
     *
     * @param list
     * @return
     */
    public AsyncSession insertAllUpMdUserRequestInfo(final List<UpMdUserRequest> list) {
        // The insert runs asynchronously, so the method returns before it completes. Exceptions
        // are printed and rethrown so the async operation fails.
        AsyncSession asyncSession = mManager.getDaoSession().startAsyncSession();
        // The bulk insert and the cache clear are queued as one transaction on greenDAO's async
        // worker.
        asyncSession.runInTx(new Runnable() {
            @Override
            public void run() {
                try {
                    mManager.getDaoSession().getUpMdUserRequestDao().insertInTx(list);

                    // Clearing the session cache means later queries return entities rebuilt from
                    // the database, not cached instances.
                    mManager.getDaoSession().clear();
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RuntimeException(e);
                }
            }
        });
        return asyncSession;
    }

    /**
     * 保存
     *
     * @param upMdUserRequest
     * @return
     */
    public AsyncSession insertUpMdUserRequestInfo(final UpMdUserRequest upMdUserRequest) {
        // Inserts one record the same way as the bulk insert; the call returns before the write is
        // guaranteed, so callers must wait on the session to rely on it.
        AsyncSession asyncSession = mManager.getDaoSession().startAsyncSession();
        asyncSession.runInTx(new Runnable() {
            @Override
            public void run() {
                try {
                    mManager.getDaoSession().getUpMdUserRequestDao().insert(upMdUserRequest);

                    mManager.getDaoSession().clear();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Rethrowing marks the async operation as failed, so a caller waiting on the
                    // session can detect the error.
                    throw new RuntimeException(e);
                }
            }
        });
        return asyncSession;
    }

    /**
     * 查询全部
     *
     * @return
     */
    public List<UpMdUserRequest> getAllUpMdUserRequestInfoList() {
        // Loads all rows into one list.
        return mManager.getDaoSession().queryBuilder(UpMdUserRequest.class).list();
    }

    /**
     * 通过menuType和pageCode查询
     *
     * @return
     */
    public List<UpMdUserRequest> getUpMdUserRequestByPageCode(String menuType,String pageCode) {
        // Both conditions must hold: a row is returned only when menuType and pageCode both equal
        // the arguments.
        return mManager.getDaoSession().queryBuilder(UpMdUserRequest.class)
                .where(UpMdUserRequestDao.Properties.MenuType.eq(menuType))
                .where(UpMdUserRequestDao.Properties.PageCode.eq(pageCode))
                .build().list();
    }

    /**
     * 通过deleteFlag查询
     *
     * @return
     */
    public List<UpMdUserRequest> getUpMdUserRequestListByDeleteFlag(String deleteFlag) {
        // Rows are matched by exact DELETE_FLAG value.
        return mManager.getDaoSession().queryBuilder(UpMdUserRequest.class)
                .where(UpMdUserRequestDao.Properties.DeleteFlag.eq(deleteFlag))
                .build().list();
    }

    /**
     * 批量修改deleteFlag
     *
     * @param deleteFlag
     * @return
     */
    public boolean updateUpMdUserRequestByDeleteFlag(String deleteFlag) {
        try {
            // Every row whose flag equals the argument gets flag '1'; with flags "0", "0" and "1",
            // passing "0" leaves three rows flagged "1".
            String sql = "UPDATE UP_MD_USER_REQUEST SET DELETE_FLAG = '1' WHERE DELETE_FLAG = ?";
            mManager.getDaoSession().getDatabase().execSQL(sql, new Object[]{deleteFlag});
            // Raw SQL skips the entity cache, so clearing it stops later queries returning objects
            // with the old flag.
            mManager.getDaoSession().clear();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 批量修改
     * @param list
     * @return
     */
    public boolean updateUpMdUserRequest(List<UpMdUserRequest> list) {
        try {
            // The list is updated by key in one transaction; one failure rolls all of them back
            // and yields false.
            mManager.getDaoSession().getUpMdUserRequestDao().updateInTx(list);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 修改单个
     * @param upMdUserRequest
     * @return
     */
    public boolean updateSingleUpMdUserRequest(UpMdUserRequest upMdUserRequest) {
        try {
            // Rewrites the row with the same key as the given entity; any DAO exception is printed
            // and reported as false.
            mManager.getDaoSession().getUpMdUserRequestDao().update(upMdUserRequest);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 删除所有
     *
     * @return
     */
    public boolean deleteAll() {
        try {
            // Empties the whole table regardless of flag.
            mManager.getDaoSession().deleteAll(UpMdUserRequest.class);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 通过flag删除
     *
     * @return
     */
    public boolean deleteByFlag(String deleteFlag) {
        try {
            // The flag is bound as a parameter, so only rows whose flag equals it exactly are
            // deleted.
            String sql = "DELETE FROM UP_MD_USER_REQUEST WHERE DELETE_FLAG = ?";
            // The statement runs on the raw database, bypassing the DAO and the session's entity
            // cache.
            mManager.getDaoSession().getDatabase().execSQL(sql, new Object[]{deleteFlag});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
