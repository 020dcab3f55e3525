/*
 * Manages UpMdOcRequest rows in the local greenDAO database through the shared DaoManager session.
 * Rows are written by async single or bulk inserts and can then be selected by their DELETE_FLAG
 * column, which can be rewritten to '1' in bulk or used to delete the matching rows. Updates and
 * deletes run on the caller's thread and turn any exception into a printed stack trace and a false
 * result. The constructor has to run before the other methods, because it initialises the shared
 * manager with a context.
 */
package com.selmevan.study.greendao.daoUtils;

import android.content.Context;

import com.selmevan.study.bean.request.UpMdOcRequest;
import com.selmevan.study.greendao.gen.UpMdOcRequestDao;

import java.util.List;

import org.greenrobot.greendao.async.AsyncSession;

public class UpMdOcRequestDaoUtils {
    private static final String TAG = UpMdOcRequestDaoUtils.class.getSimpleName();
    private DaoManager mManager;

    public UpMdOcRequestDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * 保存
     *
     * @param list
     * @return
     */
    public AsyncSession insertAllUpMdOcRequestInfo(final List<UpMdOcRequest> list) {
        // The insert runs asynchronously, so the method returns before it completes. Exceptions
        // are printed and rethrown so the async operation fails.
        AsyncSession asyncSession = mManager.getDaoSession().startAsyncSession();
        // Insert and cache clear run as one transaction on greenDAO's async worker.
        asyncSession.runInTx(new Runnable() {
            @Override
            public void run() {
                try {
                    mManager.getDaoSession().getUpMdOcRequestDao().insertInTx(list);
                    // Clearing the session cache afterwards makes later queries rebuild entities
                    // from the stored rows.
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
     * @param upMdOcRequest
     * @return
     */
    public AsyncSession insertUpMdOcRequestInfo(final UpMdOcRequest upMdOcRequest) {
        // Works like the bulk insert but for one record; control returns before the row is
        // necessarily written, so a caller that needs it must wait on the returned session.
        AsyncSession asyncSession = mManager.getDaoSession().startAsyncSession();
        asyncSession.runInTx(new Runnable() {
            @Override
            public void run() {
                try {
                    mManager.getDaoSession().getUpMdOcRequestDao().insert(upMdOcRequest);
                    mManager.getDaoSession().clear();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Rethrowing lets the async session mark the operation as failed instead of
                    // completed.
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
    public List<UpMdOcRequest> getAllUpMdOcRequestInfoList() {
        // Loads all rows regardless of their flag.
        return mManager.getDaoSession().queryBuilder(UpMdOcRequest.class).list();
    }

    /**
     * 查询所有的数据的条数
     *
     * @return
     */
    public long getUpMdOcRequestInfoCount() {
        // Counts every row, flagged or not.
        return mManager.getDaoSession().queryBuilder(UpMdOcRequest.class).count();
    }

    /**
     * 通过deleteFlag查询
     *
     * @return
     */
    public List<UpMdOcRequest> getUpMdOcRequestListByDeleteFlag(String deleteFlag) {
        // Returns only rows whose DELETE_FLAG equals the argument exactly.
        return mManager.getDaoSession().queryBuilder(UpMdOcRequest.class)
                .where(UpMdOcRequestDao.Properties.DeleteFlag.eq(deleteFlag))
                .build().list();
    }

    /**
     * 批量修改deleteFlag
     *
     * @param deleteFlag
     * @return
     */
    public boolean updateUpMdOcRequestByDeleteFlag(String deleteFlag) {
        try {
            // Every row whose flag equals the argument is set to '1'; with rows flagged "0", "0"
            // and "1", passing "0" leaves all three at "1", while passing "1" changes nothing.
            String sql = "UPDATE UP_MD_OC_REQUEST SET DELETE_FLAG = '1' WHERE DELETE_FLAG = ?";
            mManager.getDaoSession().getDatabase().execSQL(sql, new Object[]{deleteFlag});
            // The raw UPDATE bypasses the entity cache, so clearing it keeps later queries from
            // returning objects that still hold the old flag.
            mManager.getDaoSession().clear();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 批量修改
     *
     * @param list
     * @return
     */
    public boolean updateUpMdOcRequest(List<UpMdOcRequest> list) {
        try {
            // All entities are updated by key in one transaction, so a failing row means none are
            // changed and the result is false.
            mManager.getDaoSession().getUpMdOcRequestDao().updateInTx(list);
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
            // Removes every row, whatever its flag.
            mManager.getDaoSession().deleteAll(UpMdOcRequest.class);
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
            // The flag is bound as a parameter; rows with any other flag are kept.
            String sql = "DELETE FROM UP_MD_OC_REQUEST WHERE DELETE_FLAG = ?";
            // This statement goes directly to the database, so entities already cached in the
            // session are not touched.
            mManager.getDaoSession().getDatabase().execSQL(sql, new Object[]{deleteFlag});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
