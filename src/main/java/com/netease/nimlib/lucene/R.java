package com.netease.nimlib.lucene;

public final class R {
    public static final class string {
        public static int app_name = 2131820639;

        private string() {
        }
    }

    private R() {
    }
}
