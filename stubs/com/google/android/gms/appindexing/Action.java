// Stand-in for Google Play services app indexing (no registry serves it here): holds nothing.
package com.google.android.gms.appindexing;

public class Action {
    public static class Builder {
        public Builder(String actionType) {
        }

        public Builder setObject(Thing thing) {
            return this;
        }

        public Builder setActionStatus(String status) {
            return this;
        }

        /**
         * This stub drops everything set, which the real Action keeps.
         */
        public Action build() {
            return new Action();
        }
    }
}
