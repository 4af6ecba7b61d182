/*
 * Builds the per-session DAOs from the configs that DaoMaster registered. Each config is cloned so
 * that this session gets its own identity-scope cache, then wrapped in its DAO. Each DAO is
 * registered under its entity class so the generic AbstractDaoSession methods can route an entity
 * to the right DAO. clear empties those caches without touching the database.
 */
package com.ixromex.multiserviceoperator.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per table, each with its own identity scope. Written in greenDAO's generated
 * form (no generator runs in this build).
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies; their identity scopes hold the cached entities that clear discards.
     */
    private final DaoConfig apiLogTableDaoConfig;
    private final DaoConfig crashLogTableDaoConfig;
    private final DaoConfig locationLogTableDaoConfig;
    private final DaoConfig notificationLogTableDaoConfig;
    private final DaoConfig rideJobsLogsTableDaoConfig;
    private final DaoConfig secretTableDaoConfig;

    private final ApiLogTableDao apiLogTableDao;
    private final CrashLogTableDao crashLogTableDao;
    private final LocationLogTableDao locationLogTableDao;
    private final NotificationLogTableDao notificationLogTableDao;
    private final RideJobsLogsTableDao rideJobsLogsTableDao;
    private final SecretTableDao secretTableDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must contain every DAO class, as DaoMaster's constructor registers them; a
        // missing entry makes get return null and the clone call fail. Cloning keeps this
        // session's cache apart from other sessions made from the same DaoMaster.
        apiLogTableDaoConfig = daoConfigMap.get(ApiLogTableDao.class).clone();
        // With IdentityScopeType.Session a cache is created; with None no cache is kept, and every
        // load builds a fresh object.
        apiLogTableDaoConfig.initIdentityScope(type);

        crashLogTableDaoConfig = daoConfigMap.get(CrashLogTableDao.class).clone();
        crashLogTableDaoConfig.initIdentityScope(type);

        locationLogTableDaoConfig = daoConfigMap.get(LocationLogTableDao.class).clone();
        locationLogTableDaoConfig.initIdentityScope(type);

        notificationLogTableDaoConfig = daoConfigMap.get(NotificationLogTableDao.class).clone();
        notificationLogTableDaoConfig.initIdentityScope(type);

        rideJobsLogsTableDaoConfig = daoConfigMap.get(RideJobsLogsTableDao.class).clone();
        rideJobsLogsTableDaoConfig.initIdentityScope(type);

        secretTableDaoConfig = daoConfigMap.get(SecretTableDao.class).clone();
        secretTableDaoConfig.initIdentityScope(type);

        // Each DAO is built only after its config's identity scope is set up, so the DAO works
        // with this session's cache.
        apiLogTableDao = new ApiLogTableDao(apiLogTableDaoConfig, this);
        crashLogTableDao = new CrashLogTableDao(crashLogTableDaoConfig, this);
        locationLogTableDao = new LocationLogTableDao(locationLogTableDaoConfig, this);
        notificationLogTableDao = new NotificationLogTableDao(notificationLogTableDaoConfig, this);
        rideJobsLogsTableDao = new RideJobsLogsTableDao(rideJobsLogsTableDaoConfig, this);
        secretTableDao = new SecretTableDao(secretTableDaoConfig, this);

        // These entries let session-level insert, update, load and delete calls find the DAO from
        // the entity's class.
        registerDao(ApiLogTable.class, apiLogTableDao);
        registerDao(CrashLogTable.class, crashLogTableDao);
        registerDao(LocationLogTable.class, locationLogTableDao);
        registerDao(NotificationLogTable.class, notificationLogTableDao);
        registerDao(RideJobsLogsTable.class, rideJobsLogsTableDao);
        registerDao(SecretTable.class, secretTableDao);
    }
    
    public void clear() {
        // Only the in-memory caches are emptied; rows in the database stay, and later loads read
        // them afresh.
        apiLogTableDaoConfig.clearIdentityScope();
        crashLogTableDaoConfig.clearIdentityScope();
        locationLogTableDaoConfig.clearIdentityScope();
        notificationLogTableDaoConfig.clearIdentityScope();
        rideJobsLogsTableDaoConfig.clearIdentityScope();
        secretTableDaoConfig.clearIdentityScope();
    }

    public ApiLogTableDao getApiLogTableDao() {
        return apiLogTableDao;
    }

    public CrashLogTableDao getCrashLogTableDao() {
        return crashLogTableDao;
    }

    public LocationLogTableDao getLocationLogTableDao() {
        return locationLogTableDao;
    }

    public NotificationLogTableDao getNotificationLogTableDao() {
        return notificationLogTableDao;
    }

    public RideJobsLogsTableDao getRideJobsLogsTableDao() {
        return rideJobsLogsTableDao;
    }

    public SecretTableDao getSecretTableDao() {
        return secretTableDao;
    }
}
