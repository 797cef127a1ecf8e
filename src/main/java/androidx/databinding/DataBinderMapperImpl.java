package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads: merges this app's mapper and the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dralavo.dakar.DataBinderMapperImpl());
    }
}
