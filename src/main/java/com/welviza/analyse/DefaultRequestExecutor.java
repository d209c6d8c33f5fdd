/*
 * Runs HTTP GET or POST requests through Apache HttpClient and builds a fresh client for each
 * attempt. performRequest repeats sendMsg until it succeeds or the request's retry count runs out.
 * sendMsg builds a client with the request's timeouts and hands it to doHttpOperation.
 * doHttpOperation executes the call, classifies the status, reads the body on success and shuts
 * the client's connection manager down in all cases. The outcome is an HttpResult of the success
 * flag, status code and body bytes.
 */
package com.welviza.analyse;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class DefaultRequestExecutor implements RequestExecutor {

	/**
	 * Returns an empty array rather than null when there is no entity, so HttpResult always gets a
	 * body array.
	 */
	public byte[] getByteArray(HttpRequest request, HttpEntity entity) throws IOException
	{
		if(null != entity)
		{
		    return EntityUtils.toByteArray(entity);	
		}
		else
		{
			return new byte[0];
		}
	}
	
	protected HttpClient initHttpClient(HttpRequest request)
    {
        // Both timeouts come from the request and are in milliseconds, as HttpConnectionParams
        // expects.
        HttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, request.getConnecttionTomeOut());
        HttpConnectionParams.setSoTimeout(params, request.getSocketTimeOut());
        HttpConnectionParams.setTcpNoDelay(params, true);// 设置是否使用Nagle 算法 false是要使用Nagle
        return new DefaultHttpClient(params);
    }

	@Override
	public HttpResult performRequest(HttpRequest request) {
	    // Allows 1 + retry attempts with no pause between them. With retry 2 the checks are 2>0
	    // and 1>0, then 0>0 fails, so there are 3 sends. A retry of 0 or less gives a single
	    // attempt.
	    int retry = request.getRetryCount();
        HttpResult result;
        do {
            result = sendMsg(request);
            if (!result.isSuccess())
            {
                if (retry-- > 0)
                {
                    continue;
                }
            }

            break;

        } while (true);
        return result;
	}
	
	protected HttpResponse sendHttpRequest(HttpClient httpClient, HttpRequest request)
	        throws ClientProtocolException, IOException
    {
        HttpResponse httpResponse = null;
        // Method 1 is GET and 2 is POST. Any other value returns null, which makes getStatusLine
        // throw in doHttpOperation, so the result is failure with status 400.
        switch (request.getmMethod())
        {
            case 1:

                HttpGet get = new HttpGet(request.getmUrl());
                httpResponse = httpClient.execute(get);
                break;
            case 2:
                HttpPost post = new HttpPost(request.getmUrl());
                // The POST body is whatever entity the request carries.
                post.setEntity(request.getHttpEntity());
                httpResponse = httpClient.execute(post);

                break;

            default:
                break;
        }
        return httpResponse;
    }
	
	private HttpResult doHttpOperation(HttpRequest request ,HttpClient httpClient ){
	    boolean successful;
	    int statusCode;
	    byte  [] data=new byte[0];
	    try {
            HttpResponse httpResponse = sendHttpRequest(httpClient, request);
            statusCode = httpResponse.getStatusLine().getStatusCode();
            
            // Only 200 and 212 count as success; any other status returns an empty body.
            if (HttpURLConnection.HTTP_OK == statusCode || 212 == statusCode)
            {
                successful = true;
            }
            else {
                successful = false;
            }
            HttpLog.d("http ret status code "+statusCode );
            if (successful)
            {
                data = getByteArray(request, httpResponse.getEntity());
            }

        }
        catch (Exception e)
        {
            // Any exception, from the network, the status read or the body read, is reported as
            // failure with status 400 and an empty body.
            successful = false;
            statusCode = 400;
            HttpLog.e("http exception "+e.getMessage());
            
        }finally{
            // Runs after the body has been read inside try. It releases this one-shot client's
            // connections, since each client serves one attempt only.
            if (null != httpClient)
            {
                if (null != httpClient.getConnectionManager())
                {
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }
        return new HttpResult(successful, statusCode, data);
	}

	/**
	 * ####################################################################
	 * 通用HTTP请求接口
	 * ####################################################################
	 */
	public HttpResult sendMsg(HttpRequest request)
	{
	    HttpClient httpClient = initHttpClient(request);
	    return doHttpOperation(request, httpClient);
        
    }
}
