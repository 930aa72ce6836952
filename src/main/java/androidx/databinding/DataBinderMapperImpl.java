package androidx.databinding;

/**
 * The mapper that DataBindingUtil asks: the app's own mapper and, through its dependencies, the
 * base adapters' one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.privevik.itrdc.cpexttools.DataBinderMapperImpl());
    }
}
