package com.quavalix.api.main;

import android.content.Context;

/** What the app offers its modules, found through AutoServiceProducerUtil. */
public interface IMainActivityApi {
    void showCommH5Activity(Context context, String url, String title);
}
