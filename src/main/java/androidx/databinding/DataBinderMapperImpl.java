/*
 * Both mappers are added in the constructor, so they are registered before any lookup can reach
 * this mapper.
 */
package androidx.databinding;

/** The mapper DataBindingUtil loads: the base adapters' and the app's layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new com.norvitec.smartlife.DataBinderMapperImpl());
    }
}
