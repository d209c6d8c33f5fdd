/*
 * Request queue that creates a DownloadTask for every request; the download registry reaches it
 * through the lazily created instance from getEngine.
 */
package com.welviza.analyse;

public class DefaultEngine extends RequestQueue2 {

    private static RequestQueue2 instance = null;

    public DefaultEngine(RequestExecutor mRequestExecutor) {
        super(mRequestExecutor);
    }

    /**
     * Hides rather than overrides RequestQueue2.getEngine, so callers of RequestQueue2.getEngine
     * do not receive this engine.
     */
    public static RequestQueue2 getEngine(){
        if(instance==null){
            instance = new DefaultEngine(new DefaultRequestExecutor());
        }
        return instance;
    }

    @Override
    public NetworkTask CreateNetworkTask(HttpRequest mRequest,
                                         NetworkListener listener) {
        return new DownloadTask(mRequest, getNetworkHandler(), listener, this);
    }

}
