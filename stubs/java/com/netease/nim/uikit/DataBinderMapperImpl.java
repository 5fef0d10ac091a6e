// Stand-in for the data-binding mapper the NetEase IM UI kit's build generates
// (com.netease.nim.uikit.DataBinderMapperImpl, named by the app's
// DataBinderMapperImpl.collectDependencies). The kit's layouts have no bindings, so it maps
// nothing: a merged mapper that holds no mapper answers null / 0 for every layout and BR id.
package com.netease.nim.uikit;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
