/*
 * Queues log lines in a local database table and uploads them in batches, oldest first. save
 * inserts a line, and pending reads the oldest lines by id. upload builds a JSON body from their
 * text, signs the request with the token headers, and deletes the batch ids only after the service
 * answers with "OK". The database must be open (init) before save, pending or upload, since dao()
 * reads the DAO session without a null check. start runs a single upload, so a backlog larger than
 * one batch needs repeated calls.
 */
package com.norvitec.smartlife.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norvitec.smartlife.dao.DaoManager;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ServerUrls;
import com.norvitec.smartlife.data.model.ObtainStsLogRoleTokenResponse;
import com.norvitec.smartlife.data.model.db.SLSLogDBBean;

import org.greenrobot.greendao.AbstractDao;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The log upload store: log lines wait in table_sls_log until uploaded. An upload takes a log
 * token from the cloud (getStsLogToken), sends the waiting lines to the log service with it and
 * deletes exactly the lines the service accepted; a failed upload keeps them for the next one.
 */
public class SlsLogUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * The most lines one upload sends: a backlog of 250 lines takes three uploads of 100, 100 and
     * 50.
     */
    private static final int BATCH = 100;

    @SuppressWarnings("unchecked")
    private static AbstractDao<SLSLogDBBean, Long> dao() {
        // The cast fixes the key type to Long, matching the ids that upload deletes.
        return (AbstractDao<SLSLogDBBean, Long>) DaoManager.getInstance().getDaoSession().getDao(SLSLogDBBean.class);
    }

    /** Opens the store (the log database) when the app has not yet. */
    public static void init() {
        // Once a session exists, further calls do nothing.
        if (DaoManager.getInstance().getDaoSession() == null) {
            DaoManager.getInstance().init(com.norvitec.smartlife.App.getContext());
        }
    }

    /** Uploads what is waiting, in the background. */
    public static void start() {
        // Each call starts a fresh thread that sends one batch; any failure, including a token or
        // network error, is swallowed and the lines stay queued.
        new Thread(() -> {
            try {
                upload();
            } catch (Exception ignored) {
                // Kept for the next upload.
            }
        }, "sls-log-upload").start();
    }

    public static void save(String line) {
        // A null line is dropped; the id is passed as null so the database assigns the next key.
        if (line != null) {
            dao().insert(new SLSLogDBBean(null, line));
        }
    }

    public static List<SLSLogDBBean> pending() {
        // Ascending id order makes the oldest lines leave first.
        return dao().queryBuilder().orderAsc(com.norvitec.smartlife.dao.SLSLogDBBeanDao.Properties.id).limit(BATCH).list();
    }

    /** The log service's address: the cloud setting's /sls/logs/ when set, else the cloud's. */
    static String endpoint() {
        String base = ServerUrls.baseUrl();
        // The slash is added only when missing, so a base x and a base x/ both give x/sls/logs/.
        return (base.endsWith("/") ? base : base + "/") + "sls/logs/";
    }

    /** Uploads one batch; returns how many lines left the store. */
    public static int upload() throws IOException {
        List<SLSLogDBBean> batch = pending();
        if (batch.isEmpty()) {
            return 0;
        }
        // blockingFirst blocks this thread until the token arrives; an error from the token call
        // is thrown here, before any line is deleted.
        ObtainStsLogRoleTokenResponse token = DataRepository.getInstance().getStsLogToken().blockingFirst();
        JsonArray logs = new JsonArray();
        List<Long> ids = new ArrayList<>();
        // ids collects exactly the lines put in the body, so lines saved while the upload runs are
        // not deleted with them.
        for (SLSLogDBBean bean : batch) {
            logs.add(bean.getLogStr());
            ids.add(bean.getId());
        }
        JsonObject body = new JsonObject();
        body.add("logs", logs);
        Request request = new Request.Builder().url(endpoint())
                .addHeader("x-acs-security-token", token.getSecurityToken())
                .addHeader("x-acs-accesskey-id", token.getAccessKeyId())
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            // Both a successful status and an "OK" somewhere in the body are required; anything
            // else throws and leaves the batch in the table.
            if (!response.isSuccessful() || !text.contains("\"OK\"")) {
                throw new IOException("log upload refused: " + response.code() + " " + text);
            }
        }
        // Deleting by key in one transaction removes the whole batch or none of it.
        dao().deleteByKeyInTx(ids);
        return ids.size();
    }
}
