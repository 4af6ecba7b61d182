/*
 * Writes and reads diagnostic log rows through the greenDAO session held by MainApplication. The
 * tables cover crashes, API calls, ride jobs, notifications and locations. Each save stamps the
 * row with the current time in whole seconds, stored as a string, and passes a null id so the DAO
 * assigns the key. Reads return rows in ascending timestamp order, optionally filtered by ride,
 * time range or API text. Location rows start with sync flag false. saveLocationLogs returns the
 * new row id, and passing that id to updateLocationSyncStatus changes the flag.
 */
package com.ixromex.multiserviceoperator.managers;

import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.db.ApiLogTable;
import com.ixromex.multiserviceoperator.db.ApiLogTableDao;
import com.ixromex.multiserviceoperator.db.CrashLogTable;
import com.ixromex.multiserviceoperator.db.CrashLogTableDao;
import com.ixromex.multiserviceoperator.db.LocationLogTable;
import com.ixromex.multiserviceoperator.db.LocationLogTableDao;
import com.ixromex.multiserviceoperator.db.NotificationLogTable;
import com.ixromex.multiserviceoperator.db.NotificationLogTableDao;
import com.ixromex.multiserviceoperator.db.RideJobsLogsTable;
import com.ixromex.multiserviceoperator.db.RideJobsLogsTableDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class AnalyticsDbManager {

    public final static String TAG = "AnalyticsDbManager";
    public AnalyticsDbManager() {

    }

    public void saveCrashLog(String crashMessage) {
        // Integer division truncates to whole seconds, for example 12345678 ms becomes "12345".
        // Rows saved within the same second share a timestamp, so their relative order is not set
        // by the sort.
        String timestamp = "" + System.currentTimeMillis() / 1000;
        // The "" + prefixes turn null arguments into the text "null" rather than a database NULL.
        MainApplication.getDaoSession().getCrashLogTableDao().
                insert(new CrashLogTable(null, "" + timestamp, "" + crashMessage));
    }

    public void saveApiLog(String apiName, String apiRequest, String apiBaesUrl, String apiStatusCode, String apiResponse) {
        String timestamp = "" + System.currentTimeMillis() / 1000;
        // The constructor takes the base URL before the request, which is the opposite of this
        // method's parameter order.
        MainApplication.getDaoSession().getApiLogTableDao().
                insert(new ApiLogTable(null, "" + timestamp,
                        "" + apiName,
                        "" + apiBaesUrl,
                        "" + apiRequest,
                        "" + apiStatusCode,
                        "" + apiResponse
                ));
    }

    public void saveRideJobLog(String rideId, String jobType, String jobDetails) {
        String timestamp = "" + System.currentTimeMillis() / 1000;
        MainApplication.getDaoSession().getRideJobsLogsTableDao().
                insert(new RideJobsLogsTable(null,
                        "" + timestamp,
                        "" + rideId,
                        "" + jobType,
                        "" + jobDetails
                ));
    }

    public void saveNotificationLog(String notiTitle, String notiMessage) {
        String timestamp = "" + System.currentTimeMillis() / 1000;
        MainApplication.getDaoSession().getNotificationLogTableDao().
                insert(new NotificationLogTable(null,
                        "" + timestamp,
                        "" + notiTitle,
                        "" + notiMessage
                ));
    }

    public long saveLocationLogs(String rideId, String latitude, String longitude, String accuracy, String speed) {
        String timestamp = "" + System.currentTimeMillis() / 1000;
        // Returns the row id that insert assigns; keep it to mark the row synced later. speed has
        // no "" + prefix, so a null speed is stored as null.
        return MainApplication.getDaoSession().getLocationLogTableDao().
                insert(new LocationLogTable(null,
                        "" + rideId,
                        "" + latitude,
                        "" + longitude,
                        "" + accuracy,
                        "" + timestamp, false,
                        speed
                ));
    }

    public void updateLocationSyncStatus(long id, boolean isSynced) {
        // The row is looked up by id; if no row matches, nothing is updated and no error is
        // raised.
        QueryBuilder<LocationLogTable> qb = MainApplication.getDaoSession().getLocationLogTableDao().queryBuilder();
        qb.where(LocationLogTableDao.Properties.Id.eq(id));
        List<LocationLogTable> events = qb.list();
        if (events.size() > 0) {
            LocationLogTable locationLogTable = events.get(0);
            locationLogTable.setSyncAtBe(isSynced);
            MainApplication.getDaoSession().getLocationLogTableDao().update(locationLogTable);
        }
    }

    public List<LocationLogTable> getLocationLog(String rideId) {
        QueryBuilder queryBuilder = MainApplication.getDaoSession().getLocationLogTableDao().
                queryBuilder();
        // Only rows for this ride are returned, oldest first.
        queryBuilder.where(LocationLogTableDao.Properties.RideId.eq(rideId));
        queryBuilder.orderAsc(LocationLogTableDao.Properties.Timestamp);
        return queryBuilder.build().list();
    }

    public List<LocationLogTable> getLocationLog(String rideId, String fromTime, String toTime) {
        QueryBuilder queryBuilder = MainApplication.getDaoSession().getLocationLogTableDao().
                queryBuilder();
        // Both bounds are inclusive. Timestamps are stored as text, so ge and le compare strings:
        // they follow numeric order only while values have the same number of digits, and "999"
        // sorts after "1000".
        queryBuilder.where(LocationLogTableDao.Properties.Timestamp.ge(fromTime),
                LocationLogTableDao.Properties.Timestamp.le(toTime));
        queryBuilder.orderAsc(LocationLogTableDao.Properties.Timestamp);
        return queryBuilder.build().list();
    }

    public List<ApiLogTable> getApiLogs(String trxn) {
        QueryBuilder queryBuilder = MainApplication.getDaoSession().getApiLogTableDao().
                queryBuilder();
        // Match the text against either the API name or the URL
        // Substring match on either the name or the URL, with '%' on both sides. A '%' or '_'
        // inside trxn acts as a wildcard, and a null trxn becomes the pattern "%null%".
        queryBuilder.whereOr(
                ApiLogTableDao.Properties.Apiname.like("%" + trxn + "%"),
                ApiLogTableDao.Properties.Url.like("%" + trxn + "%"));
        queryBuilder.orderAsc(ApiLogTableDao.Properties.Tmestamp);
        // Matches are sorted oldest first by the API log timestamp column.
        return queryBuilder.list();
    }

    /**
     * Loads every API log row at once with no limit.
     */
    public List<ApiLogTable> getApiLogs() {
        QueryBuilder<ApiLogTable> queryBuilder = MainApplication.getDaoSession().getApiLogTableDao().
                queryBuilder();
        queryBuilder.orderAsc(ApiLogTableDao.Properties.Tmestamp);
        return queryBuilder.list();
    }

    /**
     * Loads every crash row, oldest first.
     */
    public List<CrashLogTable> getCrashogs() {
        QueryBuilder<CrashLogTable> queryBuilder = MainApplication.getDaoSession().getCrashLogTableDao().
                queryBuilder();
        queryBuilder.orderAsc(CrashLogTableDao.Properties.Tmestamp);
        return queryBuilder.list();
    }
    public List<RideJobsLogsTable> getRidejobLogs() {
        // Loads every ride job row across all rides.
        QueryBuilder<RideJobsLogsTable> queryBuilder = MainApplication.getDaoSession().getRideJobsLogsTableDao().
                queryBuilder();
        queryBuilder.orderAsc(RideJobsLogsTableDao.Properties.Tmestamp);
        return queryBuilder.list();
    }

    /**
     * Loads every notification row, oldest first.
     */
    public  List<NotificationLogTable> getNotificationLogs() {
        QueryBuilder<NotificationLogTable> queryBuilder = MainApplication.getDaoSession().getNotificationLogTableDao().
                queryBuilder();
        queryBuilder.orderAsc(NotificationLogTableDao.Properties.Tmestamp);
        return queryBuilder.list();
    }

    /**
     * Loads every location row across all rides, oldest first, whether synced or not.
     */
    public List<LocationLogTable> getFullLocationLogs() {
        QueryBuilder<LocationLogTable> queryBuilder = MainApplication.getDaoSession().getLocationLogTableDao().
                queryBuilder();
        queryBuilder.orderAsc(LocationLogTableDao.Properties.Timestamp);
        return queryBuilder.list();
    }


}
