/*
 * Persists image-loading records in the local greenDAO database through the shared DaoManager
 * session, with an async bulk insert and synchronous queries and deletes. Records are grouped by a
 * type column: they can be read or deleted by type, or read, counted and deleted all at once.
 * Delete failures are printed and reported as false rather than thrown.
 */
package com.selmevan.study.greendao.daoUtils;

import android.content.Context;

import com.selmevan.study.bean.response.LoadImageResponse;
import com.selmevan.study.greendao.gen.LoadImageResponseDao;

import java.util.List;

import org.greenrobot.greendao.async.AsyncSession;

public class LoadImageResponseDaoUtils {
    private static final String TAG = LoadImageResponseDaoUtils.class.getSimpleName();
    private DaoManager mManager;

    public LoadImageResponseDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * 保存
     * @param list
     * @return
     */
    public AsyncSession insertAllLoadImageResponseInfo(final List<LoadImageResponse> list) {
        // Returns before the insert finishes. Errors are printed inside the task and rethrown, so
        // the returned session reports them as failures.
        AsyncSession asyncSession = mManager.getDaoSession().startAsyncSession();
        // The insert and the cache clear run together inside one transaction on greenDAO's async
        // worker.
        asyncSession.runInTx(new Runnable() {
            @Override
            public void run() {
                try {
                    mManager.getDaoSession().getLoadImageResponseDao().insertInTx(list);
                    // Clears the session cache so later queries read the inserted rows from the
                    // database.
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
    public List<LoadImageResponse> getAllLoadImageResponseList() {
        // Reads all rows into one list, whatever their type.
        return mManager.getDaoSession().queryBuilder(LoadImageResponse.class).list();
    }

    /**
     * 查询所有的数据的条数
     *
     * @return
     */
    public long getLoadImageResponseCount() {
        return mManager.getDaoSession().queryBuilder(LoadImageResponse.class).count();
    }

    /**
     * 通过type查询
     *
     * @return
     */
    public List<LoadImageResponse> getLoadImageResponseListByType(String type) {
        // Only rows whose type equals the argument exactly are returned; with rows typed "A", "A"
        // and "B", passing "A" yields two records.
        return mManager.getDaoSession().queryBuilder(LoadImageResponse.class)
                .where(LoadImageResponseDao.Properties.Type.eq(type))
                .build().list();
    }

    /**
     * 删除所有
     *
     * @return
     */
    public boolean deleteAll() {
        try {
            mManager.getDaoSession().deleteAll(LoadImageResponse.class);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 通过type删除
     *
     * @return
     */
    public boolean deleteByFlag(String type) {
        try {
            // The type is bound as a parameter instead of being joined into the SQL text, so any
            // string can be passed as is.
            String sql = "DELETE FROM LOAD_IMAGE_RESPONSE WHERE TYPE = ?";
            // Raw SQL goes straight to the database and does not pass through the DAO or its
            // entity cache.
            mManager.getDaoSession().getDatabase().execSQL(sql, new Object[]{type});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
