package cn.com.galrelio.onlinehospital.common.impl;

import com.bumptech.glide.load.model.GlideUrl;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.netease.nim.uikit.support.glide.NIMGlideModule;

import java.io.InputStream;

import network.OkHttpClientProvider;

// 使用okHttp扩展glide 这样咱们自己的okHttp对象就能被使用了
public class OkHttpGlideModule extends NIMGlideModule {

    /**
     * Pairs GlideUrl with InputStream through an OkHttp loader built on the client from
     * OkHttpClientProvider.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(OkHttpClientProvider.getClient()));
    }
}
