package com.normenex.whatzapp_call_video;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.normenex.whatzapp_call_video.permission.C2D_MESSAGE";
    }
}
