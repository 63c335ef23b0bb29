// Stand-in for Google Play services app indexing (no registry serves it here): takes the calls, indexes nothing.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;

public final class AppIndex {
    public static final Object API = new Object();
    public static final IndexApi AppIndexApi = new IndexApi();

    public static class IndexApi {
        /**
         * This stub does nothing, unlike the real index API.
         */
        public void start(GoogleApiClient client, Action action) {
        }

        public void end(GoogleApiClient client, Action action) {
        }
    }
}
