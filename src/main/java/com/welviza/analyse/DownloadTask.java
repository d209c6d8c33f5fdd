/*
 * Network task that passes the entity stream and the request's extra data to
 * DownloadHelper.downFile and reports only its int result as UTF-8 text.
 */
package com.welviza.analyse;

import android.os.Handler;

import java.io.IOException;

import org.apache.http.HttpEntity;

public class DownloadTask extends NetworkTask {

    public DownloadTask(HttpRequest request, Handler handler, NetworkListener listener, RequestDispatcher dispatcher) {
        super(request, handler, listener, dispatcher);
    }

    @Override
    protected byte[] getEntityData(HttpEntity entity) throws IOException {
        int length = -1;
        // No entity, an unknown length (-1) or a length of 24 or less leaves the result at -1.
        if (entity != null && entity.getContentLength() > 24) {
            length = DownloadHelper.downFile(entity.getContent(), request.getExtData());
        }

        // Example: downFile returning 1000 yields the bytes of "1000".
        return String.valueOf(length).getBytes("UTF-8");
    }

}
