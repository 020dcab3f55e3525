/*
 * Stores and reads BuryingPointResponse records in the local greenDAO database through the session
 * of the shared DaoManager. Inserts are queued on an async session and return at once, while
 * queries, updates and deletes run on the calling thread. The update and delete methods catch
 * their own exceptions, print them and return false, so callers learn of failure only from the
 * boolean. The constructor has to run first, since it initialises the shared manager with a
 * context before any session is used.
 */
package com.selmevan.study.greendao.daoUtils;

import android.content.Context;

import com.selmevan.study.bean.response.BuryingPointResponse;
import com.selmevan.study.greendao.gen.BuryingPointResponseDao;

import java.util.List;

import org.greenrobot.greendao.async.AsyncSession;

public class BuryingPointResponseDaoUtils {
    private static final String TAG = BuryingPointResponseDaoUtils.class.getSimpleName();
    private DaoManager mManager;

    /**
     * The manager is a singleton, so every helper instance in this package works on the same
     * session.
     */
    public BuryingPointResponseDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * 保存
     *
     * @param list
     * @return
     */
    public AsyncSession insertAllBuryingPointInfo(final List<BuryingPointResponse> list) {
        // Returns before any row is written, so callers that need the rows must wait on the
        // returned session. Exceptions are rethrown from the task, so the session reports them
        // as failures.
        AsyncSession asyncSession = mManager.getDaoSession().startAsyncSession();
        // The task runs later on greenDAO's async worker inside one transaction, so a failed
        // insert leaves no partial set of rows.
        asyncSession.runInTx(new Runnable() {
            @Override
            public void run() {
                try {
                    mManager.getDaoSession().getBuryingPointResponseDao().insertInTx(list);

                    // Clearing the session's entity cache after the insert makes later queries
                    // build fresh objects from the stored rows rather than return cached ones.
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
     * 查询全部
     *
     * @return
     */
    public List<BuryingPointResponse> getAllBuryingPointInfoList() {
        // Loads every row into memory at once; an empty table gives an empty list.
        return mManager.getDaoSession().queryBuilder(BuryingPointResponse.class).list();
    }

    /**
     * 查询所有的数据的条数
     *
     * @return
     */
    public long getAllBuryingPointInfoCount() {
        // Counts rows in the database without building any entities.
        return mManager.getDaoSession().queryBuilder(BuryingPointResponse.class).count();
    }

    /**
     * 通过menuType和pageCode查询
     *
     * @return
     */
    public List<BuryingPointResponse> getBuryingPointInfoListByPageCode(String menuType,String pageCode) {
        // The two where clauses are combined with AND, so a row matches only when both menuType
        // and pageCode equal the arguments.
        return mManager.getDaoSession().queryBuilder(BuryingPointResponse.class)
                .where(BuryingPointResponseDao.Properties.MenuType.eq(menuType))
                .where(BuryingPointResponseDao.Properties.PageCode.eq(pageCode))
                .build().list();
    }

    /**
     * 通过videoLink查询
     *
     * @return
     */
    public List<BuryingPointResponse> getBuryingPointInfoListByVideoLink(String videoLink) {
        // Only rows whose videoLink equals the argument exactly are returned.
        return mManager.getDaoSession().queryBuilder(BuryingPointResponse.class)
                .where(BuryingPointResponseDao.Properties.VideoLink.eq(videoLink))
                .build().list();
    }

    /**
     * 删除列表中的数据
     * @param list
     * @return
     */
    public boolean deleteAllBuryingPointInfo(final List<BuryingPointResponse> list) {
        try {
            // The DAO deletes each entity by its key inside the session transaction; if any delete
            // throws, the transaction is rolled back and the method returns false.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    mManager.getDaoSession().getBuryingPointResponseDao().deleteInTx(list);
                }
            });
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
            // Removes every row of the table in one call; the result is false only if the session
            // throws.
            mManager.getDaoSession().deleteAll(BuryingPointResponse.class);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 修改
     *
     * @param response
     * @return
     */
    public boolean updateBuryingPointInfo(BuryingPointResponse response) {
        try {
            // Writes all columns of the entity to the row with the same key; any exception from
            // the DAO is printed and turned into false.
            mManager.getDaoSession().getBuryingPointResponseDao().update(response);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
