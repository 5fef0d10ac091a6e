package androidx.databinding;

/** The app-level mapper DataBindingUtil instantiates: it merges the app's mapper (and, through it, its dependencies). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.com.galrelio.onlinehospital.DataBinderMapperImpl());
    }
}
