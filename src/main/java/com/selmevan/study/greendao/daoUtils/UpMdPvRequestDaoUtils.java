/*
 * Manages UpMdPvRequest rows in the local greenDAO database through the shared DaoManager session.
 * Records arrive through async single or bulk inserts and are later picked out by DELETE_FLAG,
 * which can be set to '1' in bulk or used to delete matching rows. Queries, updates and deletes
 * run synchronously on the caller's thread; updates and deletes print any exception and return
 * false. Constructing an instance initialises the shared manager with a context, which has to
 * happen before any other call.
 */
package com.selmevan.study.greendao.daoUtils;

import android.content.Context;

import com.selmevan.study.bean.request.UpMdPvRequest;
import com.selmevan.study.greendao.gen.UpMdPvRequestDao;

import java.util.List;

import org.greenrobot.greendao.async.AsyncSession;

public class UpMdPvRequestDaoUtils {
    private static final String TAG = UpMdPvRequestDaoUtils.class.getSimpleName();
    private DaoManager mManager;

    public UpMdPvRequestDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * 保存
     *
     * @param list
     * @return
     */
    public AsyncSession insertAllUpMdUvRequestInfo(final List<UpMdPvRequest> list) {
        // The insert runs asynchronously, so the method returns before it completes. Exceptions
        // are printed and rethrown so the async operation fails.
        AsyncSession asyncSession = mManager.getDaoSession().startAsyncSession();
        // The bulk insert and cache clear execute together in one transaction on greenDAO's async
        // worker thread.
        asyncSession.runInTx(new Runnable() {
            @Override
            public void run() {
                try {
                    mManager.getDaoSession().getUpMdPvRequestDao().insertInTx(list);
                    // Emptying the session cache makes the next query read the new rows from the
                    // database rather than reuse cached entities.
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
     * @param upMdPvRequest
     * @return
     */
    public AsyncSession insertUpMdPvRequestInfo(final UpMdPvRequest upMdPvRequest) {
        // Single-record version of the bulk insert; the row may not be written yet when this
        // returns, so callers needing it must wait on the returned session.
        AsyncSession asyncSession = mManager.getDaoSession().startAsyncSession();
        asyncSession.runInTx(new Runnable() {
            @Override
            public void run() {
                try {
                    mManager.getDaoSession().getUpMdPvRequestDao().insert(upMdPvRequest);
                    mManager.getDaoSession().clear();
                } catch (Exception e) {
                    e.printStackTrace();
                    // The rethrown exception is what makes the async session record this operation
                    // as failed.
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
    public List<UpMdPvRequest> getAllUpMdPvRequestInfoList() {
        // Loads all rows, whatever their flag.
        return mManager.getDaoSession().queryBuilder(UpMdPvRequest.class).list();
    }

    /**
     * 查询所有的数据的条数
     *
     * @return
     */
    public long getUpMdPvRequestInfoCount() {
        // Counts all rows without loading them.
        return mManager.getDaoSession().queryBuilder(UpMdPvRequest.class).count();
    }

    /**
     * 通过deleteFlag查询
     *
     * @return
     */
    public List<UpMdPvRequest> getUpMdPvRequestListByDeleteFlag(String deleteFlag) {
        // Rows are selected by an exact match on DELETE_FLAG.
        return mManager.getDaoSession().queryBuilder(UpMdPvRequest.class)
                .where(UpMdPvRequestDao.Properties.DeleteFlag.eq(deleteFlag))
                .build().list();
    }

    /**
     * 批量修改deleteFlag
     *
     * @param deleteFlag
     * @return
     */
    public boolean updateUpMdPvRequestByDeleteFlag(String deleteFlag) {
        try {
            // Sets the flag to '1' on every row whose flag equals the argument; with flags "0",
            // "2" and "1", passing "0" yields "1", "2" and "1".
            String sql = "UPDATE UP_MD_PV_REQUEST SET DELETE_FLAG = '1' WHERE DELETE_FLAG = ?";
            mManager.getDaoSession().getDatabase().execSQL(sql, new Object[]{deleteFlag});
            // Because the UPDATE ran as raw SQL, cached entities would still show the old flag;
            // clearing the session makes later reads fetch the new value.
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
    public boolean updateUpMdPvRequest(List<UpMdPvRequest> list) {
        try {
            // Updates each entity by key in a single transaction; if one fails, all are rolled
            // back and false is returned.
            mManager.getDaoSession().getUpMdPvRequestDao().updateInTx(list);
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
            // Deletes every row in the table regardless of flag.
            mManager.getDaoSession().deleteAll(UpMdPvRequest.class);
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
            // The flag is passed as a bound argument; only rows with exactly that flag are
            // removed.
            String sql = "DELETE FROM UP_MD_PV_REQUEST WHERE DELETE_FLAG = ?";
            // The delete runs on the raw database, outside the DAO and its entity cache.
            mManager.getDaoSession().getDatabase().execSQL(sql, new Object[]{deleteFlag});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
